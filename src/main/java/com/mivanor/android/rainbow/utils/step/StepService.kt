package com.mivanor.android.rainbow.utils.step

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder

import com.mivanor.android.common.repository.StepRepository
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 计步服务：前台服务，读取系统计步传感器（开机以来的累计步数），换算成当天步数并上传。
 *
 * The counter only grows while the phone is on, so each reading adds its difference from the
 * previous one to today's total; a reading below the previous one means the phone restarted and
 * counts from 0. The day's total, its date and the last reading are kept in SharedPreferences so
 * they survive the service being restarted.
 */
class StepService : Service(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var notificationManager: NotificationManager? = null
    private val mStepRepository by lazy { StepRepository() }
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val preferences by lazy { getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var lastUploadTime = 0L
    /** the upload made last: each new one waits for it, so the server gets them in the order they were made */
    private var lastUpload: Job? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, buildNotification(preferences.getLong(KEY_STEPS, 0L)))
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val stepCounter = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (stepCounter == null) {
            // Without the sensor there is nothing to count.
            Timber.e("设备没有计步传感器")
            stopSelf()
            return
        }
        sensorManager?.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type != Sensor.TYPE_STEP_COUNTER) return
        val counter = event.values[0].toLong()
        val today = dateFormat.format(Date())
        val savedDate = preferences.getString(KEY_DATE, today) ?: today
        val lastCounter = preferences.getLong(KEY_LAST_COUNTER, -1L)
        var steps = preferences.getLong(KEY_STEPS, 0L)

        // A new day first sends the finished day's total, then counts from 0.
        if (savedDate != today) {
            uploadSteps(savedDate, steps)
            steps = 0L
        }
        steps += when {
            lastCounter < 0 -> 0L            // first reading ever: only sets the starting point
            counter >= lastCounter -> counter - lastCounter
            else -> counter                  // the phone restarted and the counter began again
        }
        preferences.edit()
            .putString(KEY_DATE, today)
            .putLong(KEY_STEPS, steps)
            .putLong(KEY_LAST_COUNTER, counter)
            .apply()

        notificationManager?.notify(NOTIFICATION_ID, buildNotification(steps))
        val now = System.currentTimeMillis()
        if (now - lastUploadTime >= UPLOAD_INTERVAL) {
            lastUploadTime = now
            uploadSteps(today, steps)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        // The last count is sent first; the scope is closed once that upload has finished.
        val lastUpload = preferences.getString(KEY_DATE, null)?.let {
            uploadSteps(it, preferences.getLong(KEY_STEPS, 0L))
        }
        lastUpload?.invokeOnCompletion { serviceScope.cancel() } ?: serviceScope.cancel()
        super.onDestroy()
    }

    private fun uploadSteps(date: String, steps: Long): Job {
        val previous = lastUpload
        return serviceScope.launch {
            previous?.join()
            runCatching { mStepRepository.batchCreateSteps(date, steps) }
                .onSuccess { Timber.i("步数上传 $date $steps ${it.isSuccess}") }
                .onFailure { Timber.e(it, "步数上传失败") }
        }.also { lastUpload = it }
    }

    private fun buildNotification(steps: Long): Notification {
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                )
            }
            Notification.Builder(applicationContext, CHANNEL_ID)
        } else {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            Notification.Builder(applicationContext)
        }
        return builder.setSmallIcon(R.drawable.icon_logo_512)
            .setContentTitle("计步服务")
            .setContentText("今日步数 $steps")
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 20240517
        private const val CHANNEL_ID = "STEP_COUNTER"
        private const val CHANNEL_NAME = "计步"
        private const val PREFERENCES_NAME = "step_service"
        private const val KEY_DATE = "date"
        private const val KEY_STEPS = "steps"
        private const val KEY_LAST_COUNTER = "last_counter"
        /** at most one upload a minute while steps come in */
        private const val UPLOAD_INTERVAL = 60 * 1000L
    }
}
