/*
 * Route plan as plain Kotlin classes: a cost, start and target points, and a list of paths, each
 * holding steps and polylines of latitude/longitude pairs. Points, paths and steps are immutable
 * once built. Only the top-level cost and positions are var, and path is a mutable list meant to
 * be appended to.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean

/**
 * 驾车路线规划结果的可序列化副本（高德 DriveRouteResult 的字段），用于转 JSON
 */
class MyDriveRouteResult {
    var taxiCost: Float = 0f
    var startPos: MyLatLonPoint? = null
    var targetPos: MyLatLonPoint? = null
    val path: MutableList<MyDrivePath> = ArrayList()

    class MyLatLonPoint(val latitude: Double, val longitude: Double)

    class MyDrivePath(
        val restriction: Int, val steps: List<MyDriveStep>, val strategy: String?, val tollDistance: Float, val tolls: Float,
        val totalTrafficlights: Int, val distance: Float, val duration: Long, val polyline: List<MyLatLonPoint>
    ) {
        class MyDriveStep(
            val action: String?, val assistantAction: String?, val distance: Float, val duration: Float, val instruction: String?,
            val orientation: String?, val polyline: List<MyLatLonPoint>, val road: String?, val tollDistance: Float, val tollRoad: String?, val tolls: Float
        )
    }
}
