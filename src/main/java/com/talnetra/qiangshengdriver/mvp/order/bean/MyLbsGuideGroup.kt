/*
 * Groups navigation steps under a segment with its length, traffic-light count, icon and toll.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

data class MyLbsGuideGroup(
        var groupName: String? = "",
        var groupLen: Int = 0,
        var groupTrafficLights: Int = 0,
        var groupIconType: Int = 0,
        var groupToll: Int = 0,
        var steps: MutableList<MyLbsGuidStep> = mutableListOf())
