/*
 * Holds one bill's header fields and three optional detail lists, and merges the lists for
 * display, setting the split flag on the last entry before each later non-empty group so a divider
 * appears between groups.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.bean

/**
 * 大额记账详情基础信息
 */
data class BigBillDetailInfoBean (
    var account_period: String?,//发货日期
    var create_time: String?,//下单时间
    var driver_name: String?,//司机名称
    var id: String?,//大额记账单id
    var id_card: String?,//司机身份证
    var service_no: String?,//服务车号
    var unit: String?,//单位id
    var unit_name: String?,//单位名称
    var responseMessage: String?,//失败原因
    var first_list: MutableList<BigBillDetailInfoItem>?,//明细
    var second_list: MutableList<BigBillDetailInfoItem>?,//使用服务
    var third_list: MutableList<BigBillDetailInfoItem>?//已付服务
){
    /**
     * 合并三组明细，每组之间在上一组最后一项显示分隔线
     */
    val itemList: MutableList<BigBillDetailInfoItem> get() {
        // A fresh list is built on every read, but the flags are set on the shared entry objects
        // and stay set afterwards.
        val list=ArrayList<BigBillDetailInfoItem>()
        if ((first_list?.size?:0) >0){
            list.addAll(first_list!!)
        }
        if ((second_list?.size?:0) >0){
            if (list.size>0){
                val item=list.get(list.size-1)
                item?.isSplitLine=true
            }
            list.addAll(second_list!!)
        }
        if ((third_list?.size?:0) >0){
            // Example: first has a and b, second is empty, third has c; the second block is
            // skipped and this block flags b, giving a, b with divider, c.
            if (list.size>0){
                val item=list.get(list.size-1)
                item?.isSplitLine=true
            }
            list.addAll(third_list!!)
        }
        return list
    }

}
