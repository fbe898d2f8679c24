/*
 * Posts one high-priority order notification that reopens a given activity with the order extras.
 * The fixed channel and id mean each call replaces the previous notification instead of adding
 * another.
 */
package com.talnetra.lib_update.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 应用在后台时的通知
 */
object NotificationUtil {

    private const val CHANNEL_ORDER = "order"
    private const val ID_ORDER = 1001

    /**
     * 新订单通知：点击回到 activityClass（单例复用），带上 order_id、order_status
     */
    @JvmStatic
    fun showOrderNotification(
        context: Context,
        smallIcon: Int,
        title: String,
        content: String,
        activityClass: Class<*>,
        order_id: String?,
        order_status: String?,
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and creating one that already exists again is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ORDER, "订单通知", NotificationManager.IMPORTANCE_HIGH))
        }
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task, which
        // then receives the extras through onNewIntent.
        val intent = Intent(context, activityClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("order_id", order_id)
            .putExtra("order_status", order_status)
        // UPDATE_CURRENT with the fixed request code makes the existing pending intent carry the
        // newest extras. FLAG_IMMUTABLE only exists from API 23.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val notification = NotificationCompat.Builder(context, CHANNEL_ORDER)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(PendingIntent.getActivity(context, ID_ORDER, intent, flags))
            .build()
        manager.notify(ID_ORDER, notification)
    }
}
