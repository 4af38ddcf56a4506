/*
 * Shows one reminder notification per run, built from values in the worker's input data. doWork
 * reads an id, a title, a heading and a subtitle, then builds an intent that opens MainActivity
 * carrying the id. It wraps that intent in a PendingIntent keyed by the same id and draws the
 * launcher icon into a bitmap for the large icon. On API 26 and later it creates or reuses a
 * high-importance channel with lights, vibration and sound before posting. The id is also the
 * notification id, so a second run with the same id replaces the earlier notification.
 */
package com.priviren.setinstone.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priviren.setinstone.R
import com.priviren.setinstone.ui.activities.MainActivity

private const val NOTIFICATION_ID_KEY = "com.priviren.setinstone_notification_id"
private const val NOTIFICATION_TITLE_KEY = "com.priviren.setinstone_notification_title"
private const val NOTIFICATION_HEADING_KEY = "com.priviren.setinstone_notification_heading"
private const val NOTIFICATION_SUBTITLE_KEY = "com.priviren.setinstone_notification_subtitle"
private const val NOTIFICATION_CHANNEL_ID = "63246387tbcty2v45b8278tj90132h90"
private const val NOTIFICATION_CHANNEL_NAME = "Set In Stone reminder notification"

class ReminderWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        // The id is used only when it is stored as an Int; a missing key or any other type yields
        // 0, so all such reminders share one notification and one PendingIntent.
        val input = inputData.keyValueMap[NOTIFICATION_ID_KEY]
        val notificationId: Int = when (input) {
            is Int -> {
                input
            }

            else -> {
                0
            }
        }
        // getString returns null for a missing key, and toString turns that into the text "null",
        // so the title and heading are never null.
        val notificationTitle: String = inputData.getString(NOTIFICATION_TITLE_KEY).toString()
        val notificationHeading: String =
            inputData.getString(NOTIFICATION_HEADING_KEY).toString()
        // The subtitle stays nullable; a null content text leaves the body line empty.
        val notificationSubtitle: String? = inputData.getString(NOTIFICATION_SUBTITLE_KEY)

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task and drops any
            // activities already in it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NOTIFICATION_ID_KEY, notificationId)
        }

        val manager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Draw the launcher icon into a bitmap for the large icon.
        val drawable = ContextCompat.getDrawable(applicationContext, R.mipmap.ic_launcher)
        // If the drawable is not found, the icon is null and no large icon is set.
        val icon = drawable?.let {
            // The bitmap matches the drawable's intrinsic size, and setBounds fills the whole
            // canvas so the drawable is not clipped.
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bitmap
        }

        // FLAG_IMMUTABLE is only available from API 23. The notification id is the request code, so
        // each reminder keeps its own PendingIntent and id extra.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, notificationId, intent, flags)

        val notificationChannelId = NOTIFICATION_CHANNEL_ID

        val builder = NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setLargeIcon(icon)
            .setSmallIcon(R.drawable.set_self_small_icon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationSubtitle)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSubText(notificationHeading)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            channel.enableLights(true)
            channel.lightColor = Color.WHITE
            channel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200)
            channel.setSound(notificationSoundUri, audioAttributes)

            // Calling this for a channel id that already exists keeps that channel's existing
            // importance, sound and vibration settings.
            manager.createNotificationChannel(channel)
            builder.setChannelId(notificationChannelId)
        }
        manager.notify(notificationId, builder.build())
        // The run reports success whenever notify returns; nothing here returns retry or failure.
        return Result.success()
    }
}
