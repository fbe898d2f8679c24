/*
 * Bottom dialog for finding an address: each non-blank edit of the search field starts an AMap POI
 * keyword search, and the results are listed below it. Tapping a row passes that POI's
 * coordinates, title and snippet to the registered ItemClick. Text goes from the EditText through
 * onTextChanged into keyWordSearchMapLocale, and replies come back through onPoiSearched.
 * onPoiSearched drops any reply whose query string differs from latestKeyWord, then refills
 * dataList and notifies the adapter built over it.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.talnetra.common.base.BaseApplication
import com.talnetra.lib_common.app.base.BaseQuickAdapter
import com.talnetra.lib_common.ext.uiThreadDelay
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.order.adapter.SearchAddressAdapter

/**
 * 搜索地址对话框
 */
class SearchAddressDialog: DialogFragment(),
    TextWatcher,
    BaseQuickAdapter.OnItemClickListener,
    PoiSearch.OnPoiSearchListener{
    /**
     * 对话框窗口
     */
    private var window: Window? = null

    /**
     * Backing list for the adapter. onPoiSearched clears and refills it in place, and the click
     * handler indexes it by adapter position.
     */
    private val dataList = mutableListOf<PoiItem>()

    /**
     * Read only in initWidgets, where a value of 11 swaps the marker icon and the hint text, so it
     * must be set before the view is created.
     */
    private var type: Int = 0

    fun setType(type: Int) {
        this.type = type
    }

    private var mItemClick: ItemClick? = null

    private var mAdapter: SearchAddressAdapter? = null

    /**
     * Keyword of the most recent search. onPoiSearched compares each reply against it, so late
     * replies for older keywords are ignored.
     */
    private var latestKeyWord: String? = null

    private fun initList() {
        mAdapter= SearchAddressAdapter(requireContext(), dataList = dataList)
        val recycler = view?.findViewById<RecyclerView>(R.id.rvSearchAddress)
        recycler?.layoutManager = LinearLayoutManager(requireContext())
        recycler?.adapter = mAdapter
        // mItemClick is read when the row is tapped, so setOnItemClick may be called any time
        // before that; with no callback set, a tap does nothing.
        mAdapter?.setOnItemClickListener { view, position ->
            dataList[position]
            mItemClick?.onItemClick(
                dataList[position].latLonPoint.latitude,
                dataList[position].latLonPoint.longitude,
                dataList[position].title,
                dataList[position].snippet
            )
        }
    }

    fun setOnItemClick(itemClick: ItemClick) {
        this.mItemClick = itemClick
    }

    /**
     * The dialog exists by this point, so its window can take the bottom slide animation, and a
     * tap outside dismisses it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            window = it.window
            window?.setWindowAnimations(R.style.BottomAnimStyle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MapSearchDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_search_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidgets()
    }

    private fun initWidgets() {
        // Dismisses only a dialog that is still showing, so a repeated tap does nothing.
        view?.findViewById<TextView>(R.id.tvAddressCancel)?.setOnClickListener {
            dialog?.let { it1 ->
                if (it1.isShowing) {
                    it1.dismiss()
                }
            }
        }

        view?.findViewById<EditText>(R.id.etAdddressSearch)?.addTextChangedListener(this)
        // Clearing fires onTextChanged with blank text, which starts no search, so the previous
        // results stay listed.
        view?.findViewById<ImageView>(R.id.ivAdddressClear)?.setOnClickListener {
            view?.findViewById<EditText>(R.id.etAdddressSearch)?.setText("")
        }
        if(type == 11) {
            view?.findViewById<ImageView>(R.id.iv_address_info)?.setImageResource(R.drawable.shape_dot_blue)
            view?.findViewById<EditText>(R.id.etAdddressSearch)?.hint = "请输入目的地"
        }

        initList()
    }

    /**
     * Focus and keyboard are requested after show returns, through a delayed task, rather than
     * inside this call.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showInputKeyboard()
    }

    private fun showInputKeyboard() {
        // After 200 ms the search field takes focus and the soft keyboard is requested for it.
        uiThreadDelay(200L) {
            view?.findViewById<EditText>(R.id.etAdddressSearch)?.requestFocus()
            showInput(requireContext(), view?.findViewById<EditText>(R.id.etAdddressSearch)!!)
        }
    }

    /**
     * Each call starts an independent asynchronous search. Only the response for the latest
     * keyword updates the list.
     */
    private fun keyWordSearchMapLocale(keyWord:String) {
        //keyWord表示搜索字符串，
//第二个参数表示POI搜索类型，
//cityCode表示POI搜索区域
        val query= PoiSearch.Query(keyWord, "", "021")
        // Set before the async call so that even a fast reply for this keyword matches in
        // onPoiSearched.
        latestKeyWord = keyWord
        // Only the first page of up to 100 items is fetched; no later pages are requested.
        query.pageSize=100//设置每页最多返回多少条poiitem
        query.pageNum=1//设置查询页码
        // Limits results to the city code passed to the query.
        query.isCityLimit=true

        val poiSearch=
            PoiSearch(BaseApplication.instance,query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    /**
     * Any exception from the input method service is caught and printed instead of propagating.
     */
    fun showInput(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Each non-blank change searches the whole field text. Typing "abc" sends three searches, and
     * only the reply for "abc" is shown.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrBlank()) {
            keyWordSearchMapLocale(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onItemClick(view: View?, position: Int) {

    }

    override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
        // If "ab" and then "abc" were searched, a late reply for "ab" fails this check and is
        // dropped. A null result has a null query string, so it is also dropped once any search
        // has run.
        if (poiResult?.query?.queryString != latestKeyWord) return
        var itemPOis: MutableList<PoiItem>? = null
        try {
            itemPOis = poiResult?.pois?.toMutableList()
        }catch ( e : Exception ) {
            e.printStackTrace()
            itemPOis = mutableListOf()
        }
        // A null pois list leaves the current results as they are, while an exception during the
        // copy empties the list.
        itemPOis?.let {
            dataList.clear()
            dataList.addAll(it)
            mAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Receives the chosen POI's latitude, longitude, title and snippet, in that order.
     */
    interface ItemClick{
        fun onItemClick(endLat: Double, endLon: Double, addressName: String, address: String)
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }
}
