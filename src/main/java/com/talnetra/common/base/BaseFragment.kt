/*
 * Base fragment that inflates the layout the subclass names, turns the immersion bar hook into a
 * no-op, and offers the same reusable progress dialog as BaseActivity.
 */
package com.talnetra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.components.ImmersionFragment
import com.talnetra.common.R
import com.talnetra.common.common.dialog.ProgressDialogFragment

abstract class BaseFragment: ImmersionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(layoutRes(), container, false)
    }

    /**
     * Left empty, so fragments do not style the system bars.
     */
    override fun initImmersionBar() {}

    /**
     * The default 0 is not a layout id, so subclasses relying on the inherited onCreateView must
     * override this.
     */
    open fun layoutRes(): Int = 0

    // progress bar
    private var progressDialogFragment: ProgressDialogFragment? = null

    fun showProgressDialog(message: Int?) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        if (!progressDialogFragment!!.isAdded) {
            // Shown through the host activity's fragment manager; requireActivity throws if the
            // fragment is not attached.
            progressDialogFragment!!.show(requireActivity().supportFragmentManager, message ?: R.string.loading, false)
        }
    }

    /**
     * Unlike the activity version, this checks the fragment's visibility rather than the dialog's
     * showing state.
     */
    open fun dismissProgressDialog() {
        progressDialogFragment?.let {
            if (it.isVisible) {
                progressDialogFragment?.dismissAllowingStateLoss()
            }
        }
    }

}
