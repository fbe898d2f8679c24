/*
 * Holds integer name and type values with a show flag defaulting to true; the companion type codes
 * are mutable vars.
 */
package com.talnetra.common.model.bean

data class OrderDetailsHandleBean(var name:Int,var type:Int,var isShow:Boolean=true){
        companion object {
                var ORDER_DAILY=0
                var CALL_SERVER=1
                var CANCEL_ORDER=2
                var PAY_DIETILS=3
        }
}
