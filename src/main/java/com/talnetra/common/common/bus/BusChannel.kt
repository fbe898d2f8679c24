/*
 * Top-level string keys, each usable as the channel argument of Bus. Every value is its constant's
 * name in lower case. A channel is identified only by this string, so two constants with the same
 * value would share one channel.
 */
package com.talnetra.common.common.bus

/**
 * Both the poster and the observer must use this same constant. The payload type is not fixed here
 * and is whatever both sides pass as T.
 */
const val IS_NEED_CHANGE_CAR = "is_need_change_car"

/**
 * The value is the key alone, so spelling it as a raw string elsewhere reaches the same channel.
 */
const val SHOW_BOTTOM_NAVI = "show_bottom_navi"
/**
 * 发送快速接单状态改变通知
 */
const val CHANGE_QUICK_MODE = "change_quick_mode"

/**
 * 发送快速接单状态停止
 */
const val CHANGE_QUICK_MODE_PAUSE = "change_quick_mode_pause"

/**
 * 发送快速接单状态预约单
 */
const val CHANGE_QUICK_MODE_REV = "change_quick_mode_rev"

/**
 * 预约单通知可接预约单
 */
const val CHANGE_SHOW_REV_ORDER_LIST = "change_show_rev_order_list"

/**
 * This has no description comment, and its string matches the constant name exactly.
 */
const val CHANGE_VIEW_TO_RESV_MY = "change_view_to_resv_my"

//改变能否接单状态
const val UPDATE_DRIVER_STATUS = "update_driver_status"
//微信支付结果通知
const val WECHAT_PAY_RESULT = "wechat_pay_result"
//微信支付恢复通知
const val PAY_RECOVERED = "pay_recovered"
//手机不支持面部识别
const val PHONE_UNUSEFUL_FACE_CHECK = "phone_unuseful_face_check"
//不可用CarNo
const val CHANGE_CAR_NO = "change_car_no"
//是否在前台
const val IS_FORGROUND = "is_forground"
//变更服务状态通知
const val CHANGE_ORDER_STATUS = "change_order_status"
//扫脸支付查询轮训
const val QURY_PAY_STATUS = "qury_pay_status"
//刷卡支付
const val SHARGE_CARD_PAY = "sharge_card_pay"
//司机大奖标签
const val DRIVER_TAGS = "driver_tags"
//取消匹配
const val RELOCATION = "relocation"
//预约代办数量
const val RESERVATION_COUNT = "reservation_count"
//语音提示车载机听询在线支付
const val SPEACK_COMFIRM_ONLINE_PAYMENT = "speack_comfirm_online_payment"
//到达目的地抵达起点
const val NAVI_ARRAVE_START = "navi_arrave_start"
//退出登录
const val USER_LOGIN_STATE_CHANGED = "user_login_state_changed"

//更新完成
const val UPGRAD_OVER = "upgrad_over"

//重新推送单子
const val RECHOISE_CAR = "rechoise_car"

//车载机上线通知
const val CAR_MECHINE_ONLIN_NOTICE = "car_mechine_onlin_notice"

/**
 * Add new keys with a distinct lower-case value like the others, so they cannot collide with an
 * existing channel.
 */
const val RENAVIGATION = "renavigation"

/**
 * Being const val, the value is inlined into callers at compile time.
 */
const val MINI_REVENUE_CHANGE = "mini_revenue_change"
