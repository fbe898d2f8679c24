/*
 * Holds the details of one order and turns its raw fields into display text and yes/no checks for
 * the code that shows the order. The constructor fields carry codes such as airport, service_type,
 * on_the_way and the phone-suffix flags, and the helper methods map those codes to booleans,
 * labels and fallbacks. The class implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle every constructor field in the same fixed order, and each
 * nullable Int, Boolean, object and list is preceded by a 0/1 presence flag. The property getters
 * at the end call the same helpers through property syntax.
 */
package com.talnetra.common.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for the JVM.
 * Which fields are nullable matters to createFromParcel: non-null String fields are read back with
 * !!, while nullable ones are read as they come. Adding or reordering a parameter means changing
 * writeToParcel and createFromParcel at the same position, because the reader passes its values by
 * position.
 */
data class OrderDetailsBean(var area_code: String?="",var channel: Long=0,
                                var channel_display: String="",
                                var create_date: String="",
                                var create_time: String="",
                                var customer_service_phone: String="",
                                var dunning: Boolean=false,
                                var enEndPointName: String="",
                                var enStartPointName: String="",
                                var end_point_address: String? = "",
                                var end_point_lat: String="",
                                var end_point_lng: String="",
                                var end_point_name: String? = "",
                                var english_end_point_address: String="",
                                var english_end_point_name: String="",
                                var english_start_point_address: String="",
                                var english_start_point_name: String="",
                                var id: Int=0,
                                var mobile: String="",
                                var offline_pay: Boolean=false,
                                var online_pay: Boolean=false,
                                var corp_settlement_type:Int?=null,
                                var order_charge: OrderCharge? = OrderCharge(),
                                var order_id: Int=0,
                                var order_status: OrderStatus= OrderStatus(),
                                var passengerName: String? ="",
                                var passengerPhoneSuffix: String? ="",
                                var passenger_communication_id: String="",
                                var passenger_side_app_key: String="",
                                var passenger_tail_number: String="",
                                var remark: String="",
                                var service_type: Int=0,
                                var sign: String? = "",
                                var start_point_address: String? ="",
                                var start_point_lat: String="",
                                var start_point_lng: String="",
                                var start_point_name: String? ="",
                                var third_order_id: String? ="",
                                var timestamp: Long=0,
                                var update_time: String="",
                                var use_vip: String? ="",
                                var vehicle_type_id: String="",
                                var virtualRmbPay: Boolean=false,
                                var virtual_mobile: String="",
                                var virtual_mobile_expire: String="",
                                var is_need_valid_phone_suffix:Int=0,
                                val car_type:Int=1,
                                val order_amount: String? ="0",
                                val reserve_time: String? ="",
                                var modify_destination:Boolean=false,//是否支持修改目的地
                                var cost_detail:Boolean=false,//是否显示专车收入信息
                                var meter_fee:String? = "0.00",
                                var other_fee:String? = "0.00",
                                var road_and_bridge_fee:String? = "0.00",
                                var parking_fee:String? = "0.00",
                                var subsidy_fee:String ="0.00",
                                var on_the_way:Int=0,//是否是顺途 0 不是 不是顺途 1 顺途单
                                var airport:Int=0,//接送机标签 0 ： 非机场单
                                var flight_number:String?="",//航班号
                                var is_taxi: Boolean?=null,//是否是出租车订单
                                var is_new_taxi: Boolean?=null,//是否是起点表订单
                                var is_must_valid_phone_suffix:Int=0,
                                var amount_detail: List<List<AmountDetailItemBean>>?=null,
                                var is_fixed_pay:String?="0"
                                 ): Parcelable {

    // Always returns the fixed prefix label followed by the remark, so an empty remark still
    // yields the label alone.
    fun getremark(): String {
        return "备注：${remark ?: ""}"
    }

    //是否是固定收费订单
    fun isFixedPay(): Boolean {
        // Only the exact string "1" counts. Null, "0" or any other text gives false.
        return is_fixed_pay == "1"
    }

    //判断是否有费用明细/分时计价信息列表
    fun isHaveAmountInfo(): Boolean {
        // True only when the outer list exists and has at least one row. The inner lists are not
        // checked, so a single empty inner list still counts.
        if (amount_detail != null) {
            if (amount_detail!!.size > 0) {
                return true
            }
        }
        return false
    }

    // 必须检验尾号处理 true:需要输入尾号才能执行某些操作
    fun mastCheckTailNumber(): Boolean {
            // Reads the is_must_valid_phone_suffix flag, while needCheckTailNumber reads
            // is_need_valid_phone_suffix. Both also need a non-blank passenger_tail_number. For
            // example, a flag of 1 with a tail number of "  " returns false.
            return this.is_must_valid_phone_suffix == 1 && passenger_tail_number.isNotBlank()
    }


    //显示接送机标签
    fun getShowTransferOrderTag():String{
        // Codes 1 to 4 each get their own label, and only code 1 appends the flight number after
        // two spaces. A null flight number leaves the label followed by just those two spaces.
        // Code 0 and any value above 4 give an empty string.
        return if(airport==1){
            "接机单  ${flight_number?:""}"
        }else if(airport==2){
            "送机单"
        }else if(airport==3){
            "接站单"
        }else if(airport==4){
            "送站单"
        }else{
            ""
        }
    }

    //是否是接机订单
    fun isAirPickUp():Boolean{
        return airport==1
    }

    //接送机标签
    fun getAirportName():String{
        // Uses the same 1 to 4 codes as getShowTransferOrderTag but never adds the flight number.
        return when(airport){
            1 -> "接机"
            2 -> "送机"
            3 -> "接站"
            4 -> "送站"
            else ->{"" }
        }
    }

    //是否是接送机订单
    fun isTransfer():Boolean {
        // Any positive code counts, including values above 4 for which getAirportName and
        // getShowTransferOrderTag return an empty string.
        return airport > 0
    }

    //是否不是出租车订单
    fun isNotTaxi():Boolean{
        // A null is_taxi is treated as true here, so this returns false. isTaxi also returns false
        // for null, so an order with no is_taxi value is reported as neither a taxi nor a
        // non-taxi.
        return !(is_taxi?:true)
    }

    //是否是顺途单  1:是 0:不是
    fun isOnTheWay():Boolean{
        return on_the_way==1
    }

    //是否显示费用明细
    fun isShowIncomeInfo():Boolean{
        return cost_detail
    }

    //是否是起点表订单
    fun isNewTaxi():Boolean{
        // A null value counts as false.
        return is_new_taxi ?: false
    }

    //来源渠道是否是 1013
    fun isT3Channel():Boolean{
        // Compares with the Long literal because channel is a Long.
        return channel == 1013L
    }

    //预约订单显示是否可取消时间
    fun getShowReserveCancelTime():String{
        // Null, empty or whitespace-only reserve_time returns an empty string before any substring
        // is taken.
        if(reserve_time.isNullOrBlank()){
            return ""
        }

        try {
            // Only values of exactly 19 characters are cut, and every other length gives an empty
            // string. For a value laid out as yyyy-MM-dd HH:mm:ss, indices 11 to 15 are the HH:mm
            // part.
            return if(reserve_time.length==19){

                reserve_time.substring(11,16)?:""
            }else{
                ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    //预约订单显示时间
    fun getShowReserveTime():String{
        if(reserve_time.isNullOrBlank()){
            return ""
        }

        try {
            return if(reserve_time.length==19){

                // Same length check as getShowReserveCancelTime but keeps indices 11 to 18. In the
                // yyyy-MM-dd HH:mm:ss layout that is HH:mm:ss, including the seconds.
                reserve_time.substring(11,19)?:""
            }else{
                ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    //是否是预约订单
    fun isResrverOrder():Boolean{
        // A service_type of 2 marks the order as reserved. Any other number gives false.
        return service_type==2
    }

    //是否是出租车订单
    fun isTaxi():Boolean{
        // A null is_taxi counts as false. This is not the inverse of isNotTaxi when is_taxi is
        // null.
        return is_taxi?:false
    }

    //是否是企业统付
    fun isCorpEnterpriseSettle():Boolean{
        // Null corp_settlement_type, and any value other than 1, gives false. This method and
        // isCorpPersonalCash can never both be true.
        return corp_settlement_type==1
    }

    //企业是否是个人现金
    fun isCorpPersonalCash():Boolean{
        return corp_settlement_type==2
    }

    //获取渠道
    fun getChannelDisplay():String{
        return channel_display?:"未知"
    }

    //需要检验尾号处理 true:需要输入尾号才能执行某些操作
    fun needCheckTailNumber(): Boolean {
        // Same tail-number rule as mastCheckTailNumber, but it is driven by the
        // is_need_valid_phone_suffix flag. isShowTailNo also uses this flag.
        return this.is_need_valid_phone_suffix == 1 && passenger_tail_number.isNotBlank()
    }

    // The property's default JVM getter would be getOrderNo(), which clashes with the function
    // below. @JvmName renames the getter to orderNo() so both can exist.
    val orderNo: String @JvmName("orderNo") get() = getOrderNo()

    //获取订单号
    fun getOrderNo(): String {
        // An order_id of 0 is treated as "no order number" and gives an empty string. For example,
        // 10086 gives "10086".
        return if(order_id==0){
            ""
        }else{
            order_id.toString()
        }
    }


    fun getStartPointName(): String {
        // Falls back from the name to the address, then to a fixed placeholder label. A
        // whitespace-only name counts as missing, so it is skipped in favour of the address.
        return if(!start_point_name.isNullOrBlank()){
            start_point_name!!
        }else{
            if(!start_point_address.isNullOrBlank()){
                start_point_address!!
            }else{
                "未知"
            }
        }
    }

    fun getEndPointName(): String {
        // Same fallback chain as getStartPointName, but the final placeholder label for the end
        // point is a different one.
        return if(!end_point_name.isNullOrBlank()){
            end_point_name!!
        }else{
            if(!end_point_address.isNullOrBlank()){
                end_point_address!!
            }else{
                "乘客未录入"
            }
        }
    }

    //是否有起点经纬度
    fun isHaveStartPointLat(): Boolean {
        // Both strings must be non-empty before they are parsed as numbers.
        if(start_point_lat.isNotEmpty() && start_point_lng.isNotEmpty()){
            // Requires both values to be strictly positive, so a coordinate of "0" or a negative
            // one is treated as absent. For example, lat "0" with lng "116.3" returns false.
            if(start_point_lat.toDouble() >0 && start_point_lng.toDouble() >0){
                return true
            }
        }
        return false
    }

    //是否有终点经纬度
    fun isHaveEndPointLat(): Boolean {
        if(end_point_lat.isNotEmpty() && end_point_lng.isNotEmpty()){
            if(end_point_lat.toDouble() >0 && end_point_lng.toDouble() >0){
                return true
            }
        }
        return false
    }

    //是否显示乘客手机尾号
    fun isShowTailNo(): Boolean {
        // Same condition as needCheckTailNumber, and it additionally needs
        // order_status.isGetPassenger() to return false.
        return this.is_need_valid_phone_suffix == 1 && passenger_tail_number.isNotBlank() && !order_status.isGetPassenger()
    }

    // The write order here is the read order in createFromParcel, one entry per constructor
    // parameter. Booleans are written as Int 1 or 0 because the reader turns them back with
    // readInt() != 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(area_code)
        parcel.writeLong(channel)
        parcel.writeString(channel_display)
        parcel.writeString(create_date)
        parcel.writeString(create_time)
        parcel.writeString(customer_service_phone)
        parcel.writeInt(if (dunning) 1 else 0)
        parcel.writeString(enEndPointName)
        parcel.writeString(enStartPointName)
        parcel.writeString(end_point_address)
        parcel.writeString(end_point_lat)
        parcel.writeString(end_point_lng)
        parcel.writeString(end_point_name)
        parcel.writeString(english_end_point_address)
        parcel.writeString(english_end_point_name)
        parcel.writeString(english_start_point_address)
        parcel.writeString(english_start_point_name)
        parcel.writeInt(id)
        parcel.writeString(mobile)
        parcel.writeInt(if (offline_pay) 1 else 0)
        parcel.writeInt(if (online_pay) 1 else 0)
        // Nullable fields get a 0/1 presence flag first, and the value is written only after a 1.
        // A null corp_settlement_type is therefore one Int, and a set one is two.
        if(corp_settlement_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(corp_settlement_type!!)
        }
        // order_charge writes itself straight into the same parcel after the flag, and the reader
        // uses OrderCharge.CREATOR at the matching point.
        if(order_charge==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            order_charge!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(order_id)
        // order_status is non-null, so it is written with no presence flag, and the reader always
        // expects one.
        order_status.writeToParcel(parcel, flags)
        parcel.writeString(passengerName)
        parcel.writeString(passengerPhoneSuffix)
        parcel.writeString(passenger_communication_id)
        parcel.writeString(passenger_side_app_key)
        parcel.writeString(passenger_tail_number)
        parcel.writeString(remark)
        parcel.writeInt(service_type)
        parcel.writeString(sign)
        parcel.writeString(start_point_address)
        parcel.writeString(start_point_lat)
        parcel.writeString(start_point_lng)
        parcel.writeString(start_point_name)
        parcel.writeString(third_order_id)
        parcel.writeLong(timestamp)
        parcel.writeString(update_time)
        parcel.writeString(use_vip)
        parcel.writeString(vehicle_type_id)
        parcel.writeInt(if (virtualRmbPay) 1 else 0)
        parcel.writeString(virtual_mobile)
        parcel.writeString(virtual_mobile_expire)
        parcel.writeInt(is_need_valid_phone_suffix)
        parcel.writeInt(car_type)
        parcel.writeString(order_amount)
        parcel.writeString(reserve_time)
        parcel.writeInt(if (modify_destination) 1 else 0)
        parcel.writeInt(if (cost_detail) 1 else 0)
        parcel.writeString(meter_fee)
        parcel.writeString(other_fee)
        parcel.writeString(road_and_bridge_fee)
        parcel.writeString(parking_fee)
        parcel.writeString(subsidy_fee)
        parcel.writeInt(on_the_way)
        parcel.writeInt(airport)
        parcel.writeString(flight_number)
        // A nullable Boolean takes two Ints when present: the presence flag, then 1 or 0 for the
        // value. When null it takes only the flag. For example, false is written as 1 then 0.
        if (is_taxi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_taxi!!) 1 else 0)
        }

        if (is_new_taxi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_new_taxi!!) 1 else 0)
        }
        parcel.writeInt(is_must_valid_phone_suffix)

        // The nested list is written as a presence flag, then the outer size, then for each row
        // its own size followed by each item. The reader rebuilds it in the same order.
        if(amount_detail==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1) //不为空
            // The outer size tells the reader how many row blocks follow.
            parcel.writeInt(amount_detail!!.size)
            for(part1Item in amount_detail!!){
                // Each row carries its own count, so rows may differ in length, and empty rows are
                // kept as zero-length lists.
                parcel.writeInt(part1Item.size)
                for(part2Item in part1Item){
                    part2Item.writeToParcel(parcel, flags)
                }

            }
        }
        // The last field written. The reader's final readString() depends on this staying at the
        // end.
        parcel.writeString(is_fixed_pay)
    }

    // Returns 0, so no special content such as a file descriptor is reported.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR, which gives the Java static CREATOR field that Android looks
    // up to rebuild the object.
    companion object CREATOR : Parcelable.Creator<OrderDetailsBean> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsBean {
            // The arguments are positional and follow the constructor order, which is also the
            // write order. The !! on readString() matches the fields whose type is non-null String
            // and would throw if a null were ever read there.
            return OrderDetailsBean(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if(parcel.readInt()==0){
                    null
                }else{
                    // Read only when the preceding flag is non-zero, mirroring the two-Int form
                    // written for corp_settlement_type.
                    parcel.readInt()
                },
                if(parcel.readInt()==0){
                    null
                }else{
                    OrderCharge.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                kotlinx.parcelize.parcelableCreator<OrderStatus>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The inner Int is turned back into a Boolean. A flag of 0 yields null without
                    // reading a second Int.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readInt(),
                if(parcel.readInt()==0) {
                    null
                }else {
                    // Each ArrayList is created with its exact size as initial capacity, and rows
                    // are appended in the order they were written.
                    parcel.readInt().let { part1Size ->
                        ArrayList<ArrayList<AmountDetailItemBean>>(part1Size).apply {
                            for (part1Index in 0 until part1Size) {
                                parcel.readInt().let { part2Size ->
                                    ArrayList<AmountDetailItemBean>(part2Size).apply {
                                        for (part2Index in 0 until part2Size) {
                                            add(AmountDetailItemBean.CREATOR.createFromParcel(parcel))
                                        }
                                    }
                                }.let {
                                    add(it)
                                }
                            }
                        }
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<OrderDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    // 调用方也用属性写法读取
    val isTransfer: Boolean @JvmName("isTransferProp") get() = isTransfer()
    // Each property getter is given a JVM name ending in Prop, because its default getter name
    // would clash with the function of the same name. Each one calls the matching function.
    val airportName: String @JvmName("airportNameProp") get() = getAirportName()
    val channelDisplay: String @JvmName("channelDisplayProp") get() = getChannelDisplay()
    val startPointName: String @JvmName("startPointNameProp") get() = getStartPointName()
    val endPointName: String @JvmName("endPointNameProp") get() = getEndPointName()
    val isResrverOrder: Boolean @JvmName("isResrverOrderProp") get() = isResrverOrder()
    val showReserveTime: String @JvmName("showReserveTimeProp") get() = getShowReserveTime()
    val isHaveStartPointLat: Boolean @JvmName("isHaveStartPointLatProp") get() = isHaveStartPointLat()
    val isHaveEndPointLat: Boolean @JvmName("isHaveEndPointLatProp") get() = isHaveEndPointLat()
    val isTaxi: Boolean @JvmName("isTaxiProp") get() = isTaxi()
    val isNewTaxi: Boolean @JvmName("isNewTaxiProp") get() = isNewTaxi()
    val showTransferOrderTag: String @JvmName("showTransferOrderTagProp") get() = getShowTransferOrderTag()
    val isShowIncomeInfo: Boolean @JvmName("isShowIncomeInfoProp") get() = isShowIncomeInfo()
    val isCorpPersonalCash: Boolean @JvmName("isCorpPersonalCashProp") get() = isCorpPersonalCash()
    val isFixedPay: Boolean @JvmName("isFixedPayProp") get() = isFixedPay()
    val isCorpEnterpriseSettle: Boolean @JvmName("isCorpEnterpriseSettleProp") get() = isCorpEnterpriseSettle()
    val isHaveAmountInfo: Boolean @JvmName("isHaveAmountInfoProp") get() = isHaveAmountInfo()
    val isOnTheWay: Boolean @JvmName("isOnTheWayProp") get() = isOnTheWay()
}
