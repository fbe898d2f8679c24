/*
 * Decides whether a menu function may be opened by reading the canEnter flag of that function's
 * entry in the user info, and tells the user why when it may not. The user info is read from
 * UserInfoStore by the first lookup and then cached in this object until release() clears it.
 * Later changes in the store are only seen after release(). A type with no entry is treated as
 * enabled.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left

import android.content.Context

import com.talnetra.common.common.dialog.MessageDialog
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.UserInfoBean
import com.talnetra.common.model.store.UserInfoStore

/**
 * description: 判断各功能 Item 是否可点击
 * 根据 UserInfoBean 内的功能列表中字段 "canEnter" 来判断
 */
object CanClickHelper {
    /**
     * Cached copy of the store's user info, null until the first lookup or after release().
     */
    private var userInfo : UserInfoBean? = null
    const val TYPE_SERVICE_CENTER = 1
    const val TYPE_MEMBER_BENEFITS = 2
    const val TYPE_CHAEGE = 3
    const val TYPE_BIG_BILL = 4
    const val TYPE_QUICK_MODE = 5
    const val TYPE_ONLINE_SERVER = 6
    const val TYPE_SERVICE_PHONE = 7

    /**
     * 会员方案是否灰色，如果灰度直接显示
     * @return  true:显示彩色  false：显示灰度
     */
    fun isHaveMemberBenefits(): Boolean {
        if (userInfo==null){
            userInfo = UserInfoStore.userInfo
        }
        // No user info, or no entry for this type, counts as enabled, so the item shows in colour.
        return userInfo?.getFunctionTypeData(TYPE_MEMBER_BENEFITS)?.isCanEnter ?: true
    }


    fun isCanEnter( context: Context,type: Int): Boolean {
        if (userInfo==null){
            userInfo = UserInfoStore.userInfo
        }
        val functionListBean = userInfo?.getFunctionTypeData(type)
        val defaultTxt = "服务暂未开放"
        fun showMessage(){
            // TYPE_MEMBER_BENEFITS matches the first branch, so it gets the prompt in a dialog, as
            // does TYPE_SERVICE_CENTER. Quick mode and online service return with no message, and
            // every other type gets a toast.
            val msg = when(type){
                TYPE_SERVICE_CENTER,
                TYPE_MEMBER_BENEFITS-> functionListBean?.disablePrompt ?: defaultTxt
                TYPE_QUICK_MODE,
                TYPE_ONLINE_SERVER,
                TYPE_MEMBER_BENEFITS-> {
                    return   //这里不需要显示msg，所以直接 return
                }
                else -> functionListBean?.disablePrompt ?: defaultTxt
            }

            if(type == TYPE_SERVICE_CENTER || type == TYPE_MEMBER_BENEFITS){
                showDialog(context,msg)
            }else{
                context.showToast(msg)
            }
        }
        //先判断它是否可以点击
        var isCanEnter = true
        // Only an existing entry can block entry. For example, canEnter false for
        // TYPE_SERVICE_PHONE shows a toast and returns false.
        if( functionListBean!=null){
            isCanEnter = functionListBean.isCanEnter
            if(!isCanEnter) {
                showMessage()
            }
        }
        return isCanEnter
    }

    /**
     *
     * 在线服务的时候，需要 getServicePhoneNo() 方法
     * @return 返回在线服务的手机号
     */
    fun getServicePhoneNo() : String{
        if (userInfo==null){
            userInfo = UserInfoStore.userInfo
        }
        return  userInfo?.customerPhone ?: ""
    }

    private fun showDialog(context: Context,content: String) {
        MessageDialog.Builder(context)
                .setContent(content)
                .showSingleButton(true)
                .setSingleConfirmText("知道了")
                .setCanceledOnTouchOutside(false)
                .setSingleConfirmClickListener { dialog,_ ->
                    dialog?.dismiss()
                }
                .show()
    }

    fun release(){
        userInfo = null
    }
}
