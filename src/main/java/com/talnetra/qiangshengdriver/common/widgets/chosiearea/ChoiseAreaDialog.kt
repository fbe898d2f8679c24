/*
 * A dialog fragment for picking a two-level area from a ReservationBean. The top-level children
 * fill the SliderView menu, and choosing a menu entry loads that entry's own children into the
 * content list. Every pick is written into one ChoisedArea. The reset and confirm buttons hand
 * that object to OnCommitClick and then dismiss. setAreaData has to be called before the view is
 * created, because the menu is bound in onViewCreated; with no data the slider stays empty. show
 * and dismiss are overridden so that showing and closing both allow state loss.
 */
package com.talnetra.qiangshengdriver.common.widgets.chosiearea

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.model.bean.Children
import com.talnetra.common.model.bean.ChoisedArea
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.sliderview.SliderView

class ChoiseAreaDialog : DialogFragment(), View.OnClickListener {

    /**
     * A single instance holds both levels of the selection across taps; reset clears it in place,
     * and the listener gets this same reference.
     */
    private lateinit var mChoisedArea: ChoisedArea
    private var mContext: Context? = null
    private var areaBean: ReservationBean? = null
    private var mOnCommitClick: OnCommitClick? = null
    private var window: Window? = null

    interface OnCommitClick {
        fun onCommitClick(bean: ChoisedArea)
    }

    init {
        mChoisedArea = ChoisedArea()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MapSearchDialogStyle)
    }

    /**
     * Dismisses and re-adds itself under the same tag, so the view is inflated and bound again for
     * the new configuration. mChoisedArea keeps its values because the fragment instance is
     * reused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
        show(requireFragmentManager(), tag)
    }

    fun setOnCommitClick(onCommitClick: OnCommitClick?) {
        mOnCommitClick = onCommitClick
    }

    fun setAreaData(bean: ReservationBean) {
        areaBean = bean
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCanceledOnTouchOutside(true)
            window = dialog.window
            window?.setWindowAnimations(R.style.TopAnimStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_choise_area, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    private fun initWidgets() {
        // The !! makes a missing view id throw instead of failing silently.
        view?.findViewById<CustomToolBar>(R.id.toolArea)!!.setLeftIconClickListener { closeDialog() }
        view?.findViewById<MaterialButton>(R.id.btnAreaReset)!!.setOnClickListener(this)
        view?.findViewById<MaterialButton>(R.id.btnAreaConfirm)!!.setOnClickListener(this)

        initSliderView()
    }

    /**
     * At construction mContext is still null, so initSliderView replaces this with a manager built
     * after onAttach. The content list reuses that one manager each time it is rebound.
     */
    private var layoutManager = LinearLayoutManager(mContext)

    private fun initSliderView() {
        layoutManager = LinearLayoutManager(mContext)
        areaBean?.let { areaBean ->
            view?.findViewById<SliderView>(R.id.sliderviewArea)!!.bindMenuView(count = areaBean.children.size, onBindView = { view, position ->
                view.findViewById<TextView>(R.id.menuItemTv)?.apply {
                    text = areaBean.children[position].name
                }
            }, onItemClick = { _, pos ->
                mChoisedArea.menuCode = areaBean.children[pos].code
                mChoisedArea.menuName = areaBean.children[pos].name
                view?.findViewById<MaterialButton>(R.id.btnAreaConfirm)!!.isEnabled = false
                showSubContents(pos, areaBean.children[pos].children)
            })
        }
    }

    /**
     * For example, a menu entry with 4 children gives 4 content rows; tapping row 2 stores that
     * child's code and name and turns confirm back on.
     */
    private fun showSubContents(position: Int, subChildren: List<Children>) {
        view?.findViewById<SliderView>(R.id.sliderviewArea)!!.bindContentView(count = subChildren.size, itemDecoration = null, layoutManager = layoutManager, onBindView = { viewSub, pos ->
            viewSub.findViewById<CheckedTextView>(R.id.subcontentTv)?.apply {
                text = subChildren[pos].name
            }
        }, onItemClick = { _, pos ->
            mChoisedArea.contentCode = subChildren[pos].code
            mChoisedArea.contentName = subChildren[pos].name
            view?.findViewById<MaterialButton>(R.id.btnAreaConfirm)!!.isEnabled = true
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reset clears the selection and still reports it, so the listener receives the
            // emptied area.
            R.id.btnAreaReset -> {
                mChoisedArea.reset()
                mOnCommitClick?.onCommitClick(mChoisedArea)
                dismiss()
            }
            R.id.btnAreaConfirm -> {
                mOnCommitClick?.onCommitClick(mChoisedArea)
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets DialogFragment's private dismissed and shown flags through reflection, then adds
        // the fragment with commitAllowingStateLoss, so showing after state is saved does not
        // throw. If those field names are absent, getDeclaredField throws NoSuchFieldException.
        val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
        dismissed.isAccessible = true
        dismissed[this] = false
        val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
        shown.isAccessible = true
        shown[this] = true
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every close path, including the buttons and the configuration change, goes through
        // dismissAllowingStateLoss.
        dismissAllowingStateLoss()
    }

    private fun closeDialog() {
        // The toolbar's back icon dismisses only while the dialog is actually showing.
        if (dialog != null && dialog!!.isShowing) {
            dismiss()
        }
    }
}
