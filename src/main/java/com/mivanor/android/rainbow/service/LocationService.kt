/*
 * Runs a foreground location service that collects high-accuracy AMap fixes into an in-memory list
 * and hands that list to a bound client's callback when the client unbinds. onCreate posts the
 * notification and starts the location client. onBind records the sport type and posts the
 * notification again. onStartCommand reads a message id, takes a partial wake lock and restarts
 * location if the client is already running. The client must call setCallBack on the binder before
 * unbinding, because onUnbind reads the lateinit callback. onDestroy releases the wake lock and
 * stops and destroys the client.
 */
package com.mivanor.android.rainbow.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.activity.SportingActivity
import com.mivanor.android.rainbow.dashboard.sport.utils.DataServiceInterface
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants

import timber.log.Timber

class LocationService : Service(), AMapLocationListener {

    private var mLocationClient: AMapLocationClient? = null
    private var notificationManager: NotificationManager? = null
    private var locationOption: AMapLocationClientOption? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Seconds between fixes. initGaoDe multiplies it by 1000, so the value 2 set in onCreate gives
     * a 2000 ms interval.
     */
    private var mInterval = 0
    private var type = 0
    /**
     * Taken from the start intent's "msgId" extra, and -1 when the extra is absent.
     */
    private var msgId = -1
    /**
     * Makes sure the notification channel is created at most once per service instance, however
     * many times buildNotification runs.
     */
    private var isCreateChannel = false
    /**
     * Holds only successful fixes, in arrival order. It is cleared only in onCreate, so it keeps
     * growing across binds for the life of the service.
     */
    private val latLngPool = arrayListOf<LatLng>()
    private val binder = LocationBinder()

    override fun onCreate() {
        super.onCreate()
        // This notification is built before onBind sets type, so it reads as walking until onBind
        // shows it again with the type.
        startForeground(20240516, buildNotification())
        // This must be set before initGaoDe runs. With 0, the guard there would skip applying the
        // option and starting location.
        mInterval = 2
        latLngPool.clear()
        initGaoDe()
    }

    private fun initGaoDe() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationClient?.setLocationListener(this)
        locationOption = AMapLocationClientOption()
        locationOption?.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
        locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        locationOption?.isOnceLocation = false
        locationOption?.interval = (mInterval * 1000).toLong()
        locationOption?.isNeedAddress = true
        locationOption?.isMockEnable = true
        locationOption?.isGpsFirst = true
        locationOption?.httpTimeOut = 50000
        locationOption?.setLocationCacheEnable(false)
        mLocationClient?.let {
            // The option is applied and location started only for a nonzero interval.
            if (mInterval != 0) {
                it.setLocationOption(locationOption)
                // Stopping before starting restarts the client, so it runs with the option just
                // set.
                it.stopLocation()
                it.startLocation()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            msgId = it.getIntExtra("msgId", -1)
        }
        setAppBackgroundPlayer()
        acquireWakeLock()
        mLocationClient?.let {
            // This only restarts a client that is already started. A client that is not started
            // stays stopped.
            if (it.isStarted) {
                it.startLocation()
            }
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId)
    }

    override fun onLocationChanged(loc: AMapLocation?) {
        loc?.let {
            // Fixes with an error code are dropped, so the list holds only successful coordinates.
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                latLngPool.add(LatLng(it.latitude, it.longitude))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseWakeLock()
        mLocationClient?.let {
            // The listener is removed before stopping, so no fix reaches a service that is being
            // torn down.
            it.unRegisterLocationListener(this@LocationService)
            it.stopLocation()
            it.onDestroy()
        }
        pausePlayer()
    }

    private fun pausePlayer() {
    }

    override fun onBind(intent: Intent?): IBinder {
        intent?.let {
            // SportingActivity passes the sport type under "mode"; the foreground notification,
            // built from the default 0, is shown again with it.
            type = it.getIntExtra("mode", 0)
            // Reusing the onCreate id replaces the existing notification instead of adding a
            // second one.
            startForeground(20240516, buildNotification())
        }
        return binder
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun acquireWakeLock() {
        // A lock is only created while the field is null or its lock is no longer held. The
        // 10-minute timeout releases it on its own, even if releaseWakeLock is never reached.
        if (wakeLock == null || !wakeLock!!.isHeld) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // The tag is the class's canonical name. PARTIAL keeps the CPU running with the screen
            // off.
            wakeLock =
                powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    javaClass.canonicalName
                )
            wakeLock?.let {
                Timber.tag("33333").d("call acquireWakeLock")
                it.acquire(10 * 60 * 1000L /*10 minutes*/)
            }
        }
    }

    private fun buildNotification(): Notification {
        val intent = Intent(this, SportingActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val builder: Notification.Builder
        // Channels exist only from Android O onward. Older versions build without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            // The package name serves as the channel id, so every notification from this service
            // shares one channel.
            val channelId: String = this@LocationService.getPackageName()
            if (!isCreateChannel) {
                val notificationChannel: NotificationChannel =
                    NotificationChannel(
                        channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.enableLights(false)
                notificationChannel.setLightColor(Color.BLUE)
                notificationChannel.setShowBadge(true) //是否显示角标
                notificationManager!!.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(getApplicationContext(), channelId)
        } else {
            builder = Notification.Builder(getApplicationContext())
        }
        builder.setSmallIcon(R.drawable.icon_logo_512)
            .setContentTitle("运动服务")
            .setContentText(if(type == SportConstants.View.TYPE_WALK) "正在步行" else "正在跑步")
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
        return builder.build()
    }

    private fun releaseWakeLock() {
        if (wakeLock != null && wakeLock!!.isHeld) {
            Timber.tag("33333").d("call releaseWakeLock")
            wakeLock!!.release()
            // Clearing the field lets the next acquireWakeLock create a fresh lock.
            wakeLock = null
        }
    }

    private fun setAppBackgroundPlayer() {
    }

    /**
     * Handed to the client from onBind. It carries the data callback and exposes the service
     * instance.
     */
    inner class LocationBinder : Binder() {
        lateinit var dataCallBack: DataServiceInterface
        fun setCallBack(dataCallBack: DataServiceInterface) {
            this.dataCallBack = dataCallBack
        }
        fun getService(): LocationService {
            return this@LocationService
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Delivers every fix collected so far. It passes the service's own list object, which
        // later fixes keep adding to.
        binder.dataCallBack.postData(latLngPool)
        return super.onUnbind(intent)
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_NAME = "BG_LOCATION"
    }
}
