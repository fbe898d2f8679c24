/*
 * Wraps each request payload in a BaseRequestBody, and every new wrapper also gets a common header
 * from createBaseRequestBodyCommon. Each factory in the companion takes plain arguments, builds
 * one payload object and wraps it. The header is captured when the wrapper is constructed, not
 * when it is sent. So a body built early and reused carries the earlier time, token, phone and
 * work flag. A few factories also read UserInfoStore themselves, so those values appear both in
 * the payload and in the header.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * Only data is a primary-constructor property, so the generated equals, hashCode and toString look
 * at the payload alone. Two bodies with equal payloads compare equal even when their headers
 * differ. copy() calls the constructor again, so the copy gets a fresh header.
 */
data class BaseRequestBody<out T>(private var data: T) {
    /**
     * Runs once per instance during construction, so every factory call below gets a header
     * stamped with that moment's time and stored user values.
     */
    private val common: CommonRequestBody = createBaseRequestBodyCommon()

    companion object {
        // Takes no arguments, so the payload is a default NullRequestData and the only per-call
        // content is the fresh header.
        fun getNull(): BaseRequestBody<NullRequestData> = BaseRequestBody(NullRequestData())

        // 调用方也用属性写法，每次取都新建（公共头里带当前时间）
        val `null`: BaseRequestBody<NullRequestData> @JvmName("nullBody") get() = getNull()
        // Without the JvmName annotations, the getters of `null`, Null and serviceNo would compile
        // to getNull and getServiceNo on the JVM. Those names clash with the functions of the same
        // names and with each other, so each getter needs a distinct name.
        val Null: BaseRequestBody<NullRequestData> @JvmName("nullBody2") get() = getNull()
        val serviceNo: BaseRequestBody<ServiceNoRequestData> @JvmName("serviceNoBody") get() = getServiceNo()
        // The payload is a default ServiceNoRequestData built from no parameters.
        fun getServiceNo(): BaseRequestBody<ServiceNoRequestData> =
            BaseRequestBody(ServiceNoRequestData())

        // orderNo goes into order_no unchanged; compare getOrderId, which writes the same kind of
        // argument to order_id.
        fun getOrderNo(orderNo: String): BaseRequestBody<OrderNoRequestData> =
            BaseRequestBody(OrderNoRequestData(order_no = orderNo))

        // orderNo is written to order_id. reserveOrderId and isPass default to empty strings.
        // cancel_version is always 2, so a caller cannot send a different value through this
        // factory.
        fun getOrderId(orderNo: String, reserveOrderId:String ="",isPass: String =""): BaseRequestBody<OrderIdRequestData> =
            BaseRequestBody(OrderIdRequestData(order_id = orderNo,reserve_order_id=reserveOrderId,is_pass=isPass,cancel_version=2))

        // Arguments go to ChangeEndPointRequestData by position, so this parameter order must
        // match that constructor's order. If the two differ, fields such as lat and lng would be
        // swapped silently.
        fun ChangeEndPoint(
            orderNo: String,
            endPointAddress: String,
            endPointName: String,
            endPointLat: String,
            endPointLng: String
        ): BaseRequestBody<ChangeEndPointRequestData> =
            BaseRequestBody(
                ChangeEndPointRequestData(
                    orderNo,
                    endPointAddress,
                    endPointName,
                    endPointLat,
                    endPointLng
                )
            )

        // orderNo is sent as order_id and the location object is passed through as given.
        fun GrabOrder(
            orderNo: String,
            driverLocationPoint: DriverLocationPoint
        ): BaseRequestBody<GrabOrderRequestData> =
            BaseRequestBody(
                GrabOrderRequestData(
                    order_id = orderNo,
                    driver_location_point = driverLocationPoint
                )
            )

        // Takes no input; the payload is a default OffWorkRequestData.
        fun OffWork(

        ): BaseRequestBody<OffWorkRequestData> =
            BaseRequestBody(
                OffWorkRequestData()
            )

        fun ChangePhoneSendCode(phone: String): BaseRequestBody<PhoneNoRequestData> =
            BaseRequestBody(
                PhoneNoRequestData(phone = phone)
            )

        // code is sent as verify_code; phone is passed through.
        fun ChangePhoneCheckCode(
            phone: String, code: String
        ): BaseRequestBody<PhoneNoCodeRequestData> =
            BaseRequestBody(
                PhoneNoCodeRequestData(phone = phone, verify_code = code)
            )

        // The service card number is read from UserInfoStore at call time, so the same value also
        // appears in this body's common header.
        fun UnregisterSendCode(phone: String): BaseRequestBody<UnregisterSendCodeData> =
            BaseRequestBody(
                UnregisterSendCodeData(
                    phone = phone,
                    service_card_no = UserInfoStore.getServiceCardNo()
                )
            )

        // The token is read from UserInfoStore here, and the header also reads it, so the body
        // carries the token twice.
        fun UnregisterVerify(
            phone: String, verifyCode: String
        ): BaseRequestBody<UnregisterVerifyData> =
            BaseRequestBody(
                UnregisterVerifyData(
                    phone = phone,
                    token = UserInfoStore.getToken(),
                    verify_code = verifyCode
                )
            )

        // All fee amounts stay strings and are copied unchanged; only payType is an Int. This
        // factory does no parsing, formatting or summing.
        fun NotifiyPay(
            orderNo: String,
            amount: String,
            payType: Int,
            otherFee: String,
            parkingFee: String,
            roadAndBridgeFee: String,
            meterFee: String,
            subsidyFee: String
        ): BaseRequestBody<PayRequestData> =
            BaseRequestBody(
                PayRequestData(
                    order_no = orderNo, amount = amount, pay_type = payType,
                    other_fee = otherFee, parking_fee = parkingFee, road_and_bridge_fee = roadAndBridgeFee,
                    meter_fee = meterFee, subsidy_fee = subsidyFee
                )
            )

        // The payload uses named arguments, so orderNo always lands in orderId even though the
        // parameters come in (orderNo, amount) order.
        fun CreateShuziRmb(
            orderNo: String, amount: String
        ): BaseRequestBody<CreateShuziRmbRequestData> =
            BaseRequestBody(
                CreateShuziRmbRequestData(
                    amount = amount,
                    orderId = orderNo
                )
            )

        fun QuryOrder(orderId: String, transNo: String): BaseRequestBody<QuryOrderRequestData> =
            BaseRequestBody(QuryOrderRequestData(orderId = orderId, transNo = transNo))

        fun QuryVehicle(taxiNo: String): BaseRequestBody<QueryVehicleRequestData> =
            BaseRequestBody(QueryVehicleRequestData(taxi_no = taxiNo))

        fun ConfirmVehicle(taxiNo: String): BaseRequestBody<ConfirmVehicleRequestData> =
            BaseRequestBody(ConfirmVehicleRequestData(taxi_no = taxiNo))

        // Both URLs may be null and are forwarded as they are; a null is not replaced here.
        fun RecognizeCarNumber(
            carNumberPhotoUrl: String?,
            carPhotoUrl: String?
        ): BaseRequestBody<RecognizeCarNumberData> =
            BaseRequestBody(
                RecognizeCarNumberData(
                    car_number_photo_url = carNumberPhotoUrl,
                    car_photo_url = carPhotoUrl
                )
            )

        // The seven required arguments come first, so a positional call with exactly seven sends
        // multi = 0 and order_by_type = 2.
        fun ReserveOrders(
            areaCode: String,
            streetCode: String,
            endTime: String,
            startTime: String,
            queryType: Int,
            page: Int,
            pageSize: Int,
            multi: Int = 0,
            orderByType: Int =2
        ): BaseRequestBody<QueryReserveOrdersData> =
            BaseRequestBody(
                QueryReserveOrdersData(
                    area_code = areaCode,
                    street_code = streetCode,
                    end_time = endTime,
                    start_time = startTime,
                    query_type = queryType,
                    page = page,
                    page_size = pageSize,
                    multi = multi,
                    order_by_type = orderByType
                )
            )

        fun ReserveOrderHandle(id: Int): BaseRequestBody<ReserveOrderHandleData> =
            BaseRequestBody(ReserveOrderHandleData(id = id))

        // serviceCode is the only optional field and defaults to an empty string; the other five
        // are copied unchanged.
        fun CouponList(
            page: Int,
            limit: Int,
            discountType: String,
            useFlag: Int,
            validFlag: Int,
            serviceCode: String = ""
        ): BaseRequestBody<CouponListRequestData> =
            BaseRequestBody(
                CouponListRequestData(
                    page = page,
                    limit = limit,
                    discountType = discountType,
                    useFlag = useFlag,
                    validFlag = validFlag,
                    serviceCode = serviceCode
                )
            )

        // The defaulted deviceTypeCode and businessTypeCode come before the required pageCode and
        // spaceCode. To keep those defaults, a caller must name the later arguments. For example,
        // GetAd(pageCode = p, spaceCode = s) sends 1 and 0.
        fun GetAd(
            deviceTypeCode: Int = 1,
            businessTypeCode: Int = 0,
            pageCode: String,
            spaceCode: String
        ): BaseRequestBody<AdRequestData> =
            BaseRequestBody(
                AdRequestData(
                    deviceTypeCode = deviceTypeCode,
                    businessTypeCode = businessTypeCode,
                    pageCode = pageCode,
                    spaceCode = spaceCode
                )
            )

        // SendCodeData is built positionally from (phone, serviceNo), so these two must stay in
        // its constructor's order.
        fun GetPhoneCode(phone: String?, serviceNo: String?): BaseRequestBody<SendCodeData> =
            BaseRequestBody(
                SendCodeData(phone, serviceNo)
            )

        // serviceNo is sent as service_card_no and metaInfos as metaInfo; nulls pass through.
        fun LoginByCodeCode(
            phone: String?,
            serviceNo: String?,
            verifyCode: String?,
            metaInfos: String?
        ): BaseRequestBody<LoginByCodeData> =
            BaseRequestBody(
                LoginByCodeData(
                    phone = phone,
                    service_card_no = serviceNo,
                    verify_code = verifyCode,
                    metaInfo = metaInfos
                )
            )

        fun LoginByPwdCode(password: String?, serviceNo: String?): BaseRequestBody<LoginByPwdData> =
            BaseRequestBody(
                LoginByPwdData(
                    password = password,
                    service_card_no = serviceNo
                )
            )

        // orderNo is sent as order_id. Unlike ChangeEndPoint, the payload is built with named
        // arguments, so its parameter order does not matter.
        fun ModifyDestination(
            orderNo: String?,
            endPointName:String?,
            endPointAddress:String?,
            endPointLat:String?,
            endPointLng:String?
        ): BaseRequestBody<ModifyDestinationData> =
            BaseRequestBody(
                ModifyDestinationData(
                    order_id = orderNo ,
                    end_point_name = endPointName,
                    end_point_address = endPointAddress,
                    end_point_lat =endPointLat,
                    end_point_lng = endPointLng
                )
            )

        // type defaults to 0 but sits between two required parameters. Keeping the default means
        // naming data, as in InsertOrderPath(id, data = d).
        fun InsertOrderPath(
            orderNo:String?,
            type: Int = 0,
            data:String?
        ): BaseRequestBody<InsertOrderPathData> =
            BaseRequestBody(
                InsertOrderPathData(
                   order_id=orderNo,
                   type=type ,
                    data=data
                )
            )

        // The caller builds the payload here; this factory only adds the header.
        fun HistoryOrder(
               data:HistoryOrderRequestData
        ):BaseRequestBody<HistoryOrderRequestData> = BaseRequestBody(data)

        // page_number and page_size map to pageNumber and pageSize.
        fun MiniRevernueList(
            page_number:Int,page_size:Int
        ):BaseRequestBody<MiniRevernueListData> = BaseRequestBody(MiniRevernueListData(pageNumber= page_number,pageSize=page_size))

        fun MemberPointList(pageNum:Int,pageSize:Int,status:String):BaseRequestBody<MemberPointsListData> = BaseRequestBody(
            MemberPointsListData(page_num = pageNum,page_size = pageSize,status = status)
        )

        fun ExchangePoints(consumePoint:Int):BaseRequestBody<CheckExchangePoints> = BaseRequestBody(
            CheckExchangePoints(consume_point = consumePoint)
        )

        // page_number is stored as page in the payload; the other three keep their names.
        fun MultiOrdersDetailes(batch_id:String,round_type:Int,page_number:Int,page_size:Int):BaseRequestBody<QueryMultiOrdersDetailesData> = BaseRequestBody(
            QueryMultiOrdersDetailesData(batch_id = batch_id,round_type = round_type,page = page_number,page_size = page_size)
        )

        fun ChargeCouponList():BaseRequestBody<ChargeCouponListData> = BaseRequestBody(
            ChargeCouponListData()
        )

        fun ChargeCouponDetails():BaseRequestBody<ChargeCouponDetailsData> = BaseRequestBody(ChargeCouponDetailsData())

        fun ExclusiveStation(card_config_id:Int,page_num:Int,page_size:Int):BaseRequestBody<ExclusiveStationData> = BaseRequestBody(
            ExclusiveStationData(card_config_id = card_config_id,page_num = page_num,page_size = page_size)
        )

        fun OrderStatus(order_flow_id:String):BaseRequestBody<OrderStatusData> = BaseRequestBody(OrderStatusData(order_flow_id = order_flow_id))

        // Both lists are passed by reference as given.
        fun NearBySation(page_num:Int,page_size:Int,station_type:List<String>,use_condition:List<String>):BaseRequestBody<NearByStationData> = BaseRequestBody(
            NearByStationData(page_num = page_num,page_size = page_size,station_type = station_type,use_condition = use_condition)
        )

        fun CardRefund(card_num:String):BaseRequestBody<CardRefundData> = BaseRequestBody(CardRefundData(card_num = card_num))

        fun QuickModeConfirm(carNo:String,llRegisterPhone:String):BaseRequestBody<QuickModeConfirmData> = BaseRequestBody(QuickModeConfirmData(car_no = carNo,ll_register_phone = llRegisterPhone))

        // The coordinates stay strings; radius is an Int whose unit is whatever
        // QuickStationListData's receiver expects.
        fun QuickStationList(pointLat:String,pointLng:String,radius:Int,stationType:List<String>,useCondition:List<String>):BaseRequestBody<QuickStationListData> = BaseRequestBody(QuickStationListData(
            point_lat = pointLat,
            point_lng = pointLng,
            radius = radius,
            station_type = stationType,
            use_condition = useCondition
        ))

        fun QuickStationInfo(id:Int,pointLat:String,pointLng:String):BaseRequestBody<QuickStationInfoData> = BaseRequestBody(QuickStationInfoData(
            id = id,
            point_lat = pointLat,
            point_lng = pointLng
        ))

        fun QuickTypeOpen():BaseRequestBody<QuickTypeOpenData> = BaseRequestBody(QuickTypeOpenData())

        fun JpushRegid(regid:String?):BaseRequestBody<JpushRegidData> = BaseRequestBody(JpushRegidData(regid = regid))

        fun CanUseType(carNo:String):BaseRequestBody<GetCanUseTypeData> = BaseRequestBody(GetCanUseTypeData(carNo = carNo))

        // upload_timestamp is a Long supplied by the caller, separate from the header's
        // request_time.
        fun SaveRecordingUrl(duration:Int,upload_timestamp:Long,url:String?):BaseRequestBody<SaveRecordingUrlData> = BaseRequestBody(SaveRecordingUrlData(
            duration = duration,
            upload_timestamp = upload_timestamp,
            url = url
        ))
        fun GroupRevOrderDetails(groupId:String):BaseRequestBody<GroupRevOrderDetailsData> = BaseRequestBody(GroupRevOrderDetailsData(group_id = groupId))

        fun UpdateOnTheWay(dest_address:String?,dest_name:String?,dest_lat:String?,dest_lng:String?,open:Int,type:Int):BaseRequestBody<UpdateOnTheWayData> = BaseRequestBody(UpdateOnTheWayData(
            dest_address = dest_address, dest_name = dest_name, dest_lat = dest_lat, dest_lng = dest_lng, open = open, type = type
        ))

        // originalPhone defaults to null; the payload uses camelCase field names.
        fun QueryVerifyResult(authType:Int,verifyToken:String?,verifyUrl:String?,originalPhone:String? = null ):BaseRequestBody<QueryVerifyResultData> = BaseRequestBody(QueryVerifyResultData(
            originalPhone = originalPhone, authType = authType, verifyToken = verifyToken, verifyUrl = verifyUrl
        ))

        // Takes the same inputs as QueryVerifyResult but builds a payload with snake_case field
        // names.
        fun QueryVerifyResult4Work(authType:Int,verifyToken:String?,verifyUrl:String?,originalPhone:String? = null ):BaseRequestBody<QueryVerifyResult4WorkData> = BaseRequestBody(QueryVerifyResult4WorkData(
            original_phone = originalPhone, auth_type = authType, verify_token = verifyToken, verify_url = verifyUrl
        ))

        fun VerifyToken(metainfo:String?):BaseRequestBody<GetVerifyTokenBean> = BaseRequestBody(GetVerifyTokenBean(metainfo = metainfo))

        fun CarNoRequest(car_no:String?):BaseRequestBody<CarNoData> = BaseRequestBody(CarNoData(car_no = car_no))

        fun QueryBankFillRequest(type: Int?):BaseRequestBody<QueryBankFillData> = BaseRequestBody(QueryBankFillData(type = type))

        fun ApplyChangePhone(metainfo:String?,originalPhone:String?):BaseRequestBody<ApplyChangePhoneData> = BaseRequestBody(ApplyChangePhoneData(metainfo= metainfo, originalPhone = originalPhone))

        fun SendVerifyCodeNewPhone(authType:Int,verifyToken:String?,phone:String?):BaseRequestBody<SendVerifyCodeNewPhoneData> = BaseRequestBody(SendVerifyCodeNewPhoneData(authType = authType, verifyToken = verifyToken, phone = phone))

        fun ConfirmVerifyCodeNewPhone(verifyCode:String,newPhone:String?):BaseRequestBody<ConfirmVerifyCodeNewPhoneData> = BaseRequestBody(ConfirmVerifyCodeNewPhoneData(verifyCode = verifyCode, newPhone = newPhone))

        // endTime comes before startTime in the parameter list; the named arguments keep each
        // value in its right field.
        fun Distribution(pageNum:Int,pageSize:Int,endTime:String,startTime: String):BaseRequestBody<DistributionRequestData> = BaseRequestBody(DistributionRequestData(pageNum = pageNum, pageSize = pageSize, endTime = endTime, startTime = startTime))

        fun CancelPenalty(id:Int):BaseRequestBody<cancelPenaltyData> = BaseRequestBody(cancelPenaltyData(id = id))

        fun AnxinVerifyResult(authType:Int,verifyToken:String):BaseRequestBody<AnxinVerifyResultData> = BaseRequestBody(AnxinVerifyResultData(authType = authType, verifyToken = verifyToken))

        // authType is passed to AnxinVerifyTokenData by position.
        fun AnxinVerifyToken(authType:Int): BaseRequestBody<AnxinVerifyTokenData> = BaseRequestBody(AnxinVerifyTokenData(authType))
    }
}
