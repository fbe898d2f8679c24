/*
 * Wraps the reservation and order network endpoints behind suspend functions for the reservation
 * screens. Each method builds one BaseRequestBody variant from its arguments, calls the matching
 * Retrofit endpoint, and returns the result of apiData() on the response. The only state is the
 * two service proxies, which are created lazily and then reused. Methods do not depend on each
 * other and can be called in any order, but only from a coroutine.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.reservation

import com.talnetra.common.model.api.OrdersService
import com.talnetra.common.model.api.ReservationService
import com.talnetra.common.model.bean.GroupReservationOrdersBean
import com.talnetra.common.model.bean.MultiReservationDetailsBean
import com.talnetra.common.model.bean.PenaltyInfoBean
import com.talnetra.common.model.bean.PhoneNoBean
import com.talnetra.common.model.bean.QueryOrderNumBean
import com.talnetra.common.model.bean.QueryOrderNumsBean
import com.talnetra.common.model.bean.QueryTimeRangBean
import com.talnetra.common.model.bean.ReservationBean
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.bean.ReservationResultBean
import com.talnetra.common.model.net.RetrofitClient
import com.talnetra.common.model.requestbody.BaseRequestBody

class ReservationOrdersRepository {

	/**
	 * Built from the shared RetrofitClient.RETROFIT on first access and reused afterwards;
	 * Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
	 * Every method except generate uses it.
	 */
	private val reservationService: ReservationService by lazy {
		RetrofitClient.RETROFIT.create(ReservationService::class.java)
	}

	/**
	 * Used only by generate, which is the one call routed through the orders API.
	 */
	private val orderService: OrdersService by lazy {
		RetrofitClient.RETROFIT.create(OrdersService::class.java)
	}


	/**
	 * 查询可拼车数量
	 */
	suspend fun queryReserveOrderCount(): QueryOrderNumBean {
		// This endpoint takes no filter arguments, so it passes the companion's `null` body
		// instead of building a request; the next two methods do the same.
		val baseRequestBody = BaseRequestBody.Companion.`null`
		return reservationService.queryReserveOrderCount(baseRequestBody).apiData()
	}

	/**
	 * 获取 全列表 可查询的时间范围
	 */
	suspend fun getQueryTimeRange(): QueryTimeRangBean {
		val baseRequestBody = BaseRequestBody.Companion.`null`
		return reservationService.getQueryTimeRange(baseRequestBody).apiData()
	}

	/**
	 * 获取 拼车 搜索的行政区和街道
	 */
	suspend fun queryAreaCodeConfig(): ReservationBean {
		val baseRequestBody = BaseRequestBody.Companion.`null`
		return reservationService.queryAreaCodeConfig(baseRequestBody).apiData()
	}

	/**
	 * 查询 拼车 预约单列表
	 */
	suspend fun queryReserveOrders(
		areaCode: String,
		streetCode: String,
		endTime: String,
		startTime: String,
		queryType: Int,
		page: Int,
		pageSize: Int,
		multi: Int,
		orderByType: Int
	): List<ReservationOrdersBean> {
		// Arguments are passed by position, and endTime comes before startTime here, so any change
		// to the ReserveOrders constructor's parameter order must be mirrored here.
		val baseRequestBody =
			BaseRequestBody.ReserveOrders(
				areaCode,
				streetCode,
				endTime,
				startTime,
				queryType,
				page,
				pageSize,
				multi,
				orderByType
			)
		return reservationService.queryReserveOrders(baseRequestBody).apiData()
	}


	/**
	 * 预约单确认
	 */
	suspend fun reserveConfirm(id: Int): ReservationResultBean {
		// Confirm, pick-up, cancel and apply-cancel all send the same ReserveOrderHandle(id) body,
		// so for a given id only the endpoint decides which action runs.
		val baseRequestBody = BaseRequestBody.ReserveOrderHandle(id)
		return reservationService.reserveConfirm(baseRequestBody).apiData()
	}

	/**
	 * 司机接乘客
	 */
	suspend fun pickUpPassenger(id: Int): String {
		val baseRequestBody = BaseRequestBody.ReserveOrderHandle(id)
		return reservationService.pickUpPassenger(baseRequestBody).apiData()
	}

	/**
	 * 司机取消预约 直接取消
	 */
	suspend fun reserveCancel(id: Int): ReservationResultBean {
		val baseRequestBody = BaseRequestBody.ReserveOrderHandle(id)
		return reservationService.reserveCancel(baseRequestBody).apiData()
	}

	/**
	 * 司机取消预约
	 * apply_cancel 申请取消
	 */
	suspend fun reserveApplyCancel(id: Int): ReservationResultBean {
		val baseRequestBody = BaseRequestBody.ReserveOrderHandle(id)
		return reservationService.reserveApplyCancel(baseRequestBody).apiData()
	}

	/**
	 * 取消罚金信息
	 */
	suspend fun cancelPenalty(id: Int): PenaltyInfoBean {
		val baseRequestBody = BaseRequestBody.CancelPenalty(id)
		return reservationService.cancelPenalty(baseRequestBody).apiData()
	}

	/**
	 * 查询 拼车 预约单数量
	 */
	suspend fun queryReserveOrderNumber(
		areaCode: String,
		streetCode: String,
		endTime: String,
		startTime: String,
		queryType: Int,
		page: Int,
		pageSize: Int
	): QueryOrderNumsBean {
		// Only seven arguments are given, so multi and orderByType take whatever the ReserveOrders
		// constructor supplies when they are omitted.
		val baseRequestBody =
			BaseRequestBody.ReserveOrders(
				areaCode,
				streetCode,
				endTime,
				startTime,
				queryType,
				page,
				pageSize
			)
		return reservationService.queryReserveOrderNumber(baseRequestBody).apiData()
	}

	/**
	 * 根据订单号获取联系号码
	 */
	suspend fun generate(orderNo: String, reserveOrderId: String = ""): PhoneNoBean {
		// The reserveOrderId default lets callers that have only an order number omit it; the
		// default is passed through unchanged.
		val baseRequestBody = BaseRequestBody.getOrderId(orderNo, reserveOrderId)
		return orderService.generate(baseRequestBody).apiData()
	}

	/**
	 * 查询多日拼车预约单明细
	 */
	suspend fun queryMultiReserveOrders(
		batch_id: String, round_type: Int,
		page_number: Int,
		page_size: Int,
	): MultiReservationDetailsBean {

		// The snake_case parameters go positionally into MultiOrdersDetailes, so the order batch,
		// round type, page number, page size must match that constructor.
		val baseRequestBody =
			BaseRequestBody.MultiOrdersDetailes(batch_id, round_type, page_number, page_size)
		return reservationService.queryMultiReserveOrders(baseRequestBody).apiData()
	}

	/**
	 * 查询多日拼车预约单
	 */
	suspend fun queryGroupReserveOrders(
		areaCode: String,
		streetCode: String,
		endTime: String,
		startTime: String,
		queryType: Int,
		page: Int,
		pageSize: Int,
		multi: Int,
		orderByType: Int
	): GroupReservationOrdersBean {
		// Builds the same nine-field body as queryReserveOrders; only the endpoint and the grouped
		// return type differ, so both methods should change together.
		val baseRequestBody =
			BaseRequestBody.ReserveOrders(
				areaCode,
				streetCode,
				endTime,
				startTime,
				queryType,
				page,
				pageSize,
				multi,
				orderByType
			)
		return reservationService.queryGroupReserveOrders(baseRequestBody).apiData()
	}
}
