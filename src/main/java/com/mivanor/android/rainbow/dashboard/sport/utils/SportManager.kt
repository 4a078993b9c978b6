/*
 * Records a sport route from location fixes on an AMap map, adds up the distance into one shared
 * SportBean and posts it through LiveData. initViewSporting or initView must run first, because
 * they set the context and map that the other methods use. startSport creates a continuous
 * location client whose successful fixes go through addPosition into canvasLine, which filters
 * each point, appends it, smooths the route and redraws it. Points are stored by segment: every
 * start, resume or service replay opens a new inner list, and writes always go to the last one.
 * pauseSport stops the client, and onDestroy releases the map and both clients.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.common.dataSource.sport.SportBean
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.rainbow.R
import kotlinx.coroutines.runBlocking

class SportManager {
    /**
     * Each inner list is one route segment. addPosition and getBounds index the last one, so
     * addNewList must have run before the first fix arrives, or size - 1 points outside an empty
     * outer list.
     */
    private val mPositionList = arrayListOf<ArrayList<LatLng>>()
    /**
     * Millisecond timestamps, parallel to mPositionList both by segment and by index inside a
     * segment.
     */
    private val mPositionTimeList = arrayListOf<ArrayList<Long>>()
    /**
     * Chooses the speed rule in canvasLine. It stays 0 unless initViewSporting sets it.
     */
    private var sportType = 0

    /**
     * Every post sends the same mSportBean instance, so observers see one object that keeps
     * changing.
     */
    val mSportLiveData = MutableLiveData<SportBean>()
    val mSportBean = SportBean()

    private lateinit var mContext: Context
    private lateinit var aMap: AMap
    private var mMapView: MapView? = null

    private var locationClientContinue: AMapLocationClient? = null
    private var locationClientView: AMapLocationClient? = null
    /**
     * The first point of a segment is only stored, because there is no earlier point to measure
     * from. Later points go to canvasLine. The bean is posted even when canvasLine rejects the
     * point.
     */
    private fun addPosition(latLng: LatLng) {
        if (latLng.latitude == 0.0 || latLng.longitude == 0.0) {
            return
        }
        // Set once, on the first accepted fix. Nothing here resets it, so later segments keep the
        // first start time.
        if (mSportBean.startTime == 0L) {
            mSportBean.startTime = TimeUtils.getNowMills()
        }
        val time = System.currentTimeMillis()
        val positionList = mPositionList[mPositionList.size - 1]
        val timePositionList = mPositionTimeList[mPositionTimeList.size - 1]
        if (positionList.isNotEmpty()) {
            canvasLine(time, latLng, positionList, timePositionList)
        } else {
            positionList.add(latLng)
            timePositionList.add(time)
        }
        mSportLiveData.postValue(mSportBean)
    }

    /**
     * Covers only the current segment, so the camera fits the latest stretch of the route rather
     * than the whole session.
     */
    private fun getBounds(): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        mPositionList[mPositionList.size - 1].forEach {
            boundsBuilder.include(it)
        }
        return boundsBuilder.build()
    }

    /**
     * Gives privacy consent to both the location and map SDKs before the map is created. It does
     * not create a segment or a client; startSport does that.
     */
    fun initViewSporting(context: Context, mapView: MapView, savedInstanceState: Bundle?, sportType: Int) {
        this.mContext = context
        this.mMapView = mapView
        this.sportType = sportType
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        MapsInitializer.updatePrivacyShow(mContext, true, true)
        MapsInitializer.updatePrivacyAgree(mContext, true)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        with(aMap.uiSettings) {
            isZoomControlsEnabled = false
            isAllGesturesEnabled = false
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        val resource = BitmapDescriptorFactory.fromResource(R.drawable.ic_sport_location)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(resource)
        myLocationStyle.interval(500)
        myLocationStyle.myLocationType(2)
        myLocationStyle.showMyLocation(true)
        // Alpha 0 makes the outline and fill of the location marker's accuracy circle invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
    }

    /**
     * Same map setup as initViewSporting, but with a 2000 ms marker interval and without setting
     * sportType. It also starts a second location client on a 500 ms interval.
     */
    fun initView(context: Context, mapView: MapView, savedInstanceState: Bundle?) {
        this.mContext = context
        this.mMapView = mapView
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        MapsInitializer.updatePrivacyShow(mContext, true, true)
        MapsInitializer.updatePrivacyAgree(mContext, true)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        with(aMap.uiSettings) {
            isZoomControlsEnabled = false
            isAllGesturesEnabled = false
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        val resource = BitmapDescriptorFactory.fromResource(R.drawable.ic_sport_location)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(resource)
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(2)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true

        val mLocationClient = AMapLocationClient(mContext)
        locationClientView = mLocationClient
        // This listener ignores every fix, so locationClientView never feeds the route.
        val locationListener = AMapLocationListener {

        }
        mLocationClient.setLocationListener(locationListener)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.interval = 500
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationClient.setLocationOption(mLocationOption)
        // Opens a segment so that a later addPosition has a list to index.
        addNewList()
        mLocationClient.startLocation()
    }

    /**
     * If neither init method ran, the lateinit access throws. The catch below catches it and only
     * prints it.
     */
    fun startSport() {
        try {
            aMap.myLocationStyle.myLocationType(6)

            locationClientContinue = AMapLocationClient(mContext.applicationContext)
            val locationListenerContinue = AMapLocationListener { aMapLocation ->
                LogUtils.i("定位信息", GsonUtil.gsonString(aMapLocation))
                aMapLocation?.run {
                    // Only errorCode 0 adds a point. Any other code is just logged.
                    if (errorCode == 0) {
                        addPosition(LatLng(latitude, longitude))
                    } else {
                        LogUtils.i("定位失败")
                    }
                }
            }
            locationClientContinue?.setLocationListener(locationListenerContinue)
            val mLocationOptionContinue = AMapLocationClientOption()
            mLocationOptionContinue.interval = 2000
            mLocationOptionContinue.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClientContinue?.setLocationOption(mLocationOptionContinue)
            // The route starts in a fresh segment, so the first fix is not measured against points
            // from before the start.
            addNewList()
            locationClientContinue?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onResumeSport() {
        // A new segment means the first fix after a pause is stored without distance, so the gap
        // during the pause is neither drawn nor counted.
        addNewList()
        locationClientContinue?.startLocation()
    }

    fun pauseSport() {
        locationClientContinue?.stopLocation()
    }

    fun onDestroy() {
        if (mMapView != null) {
            aMap.addPolyline(null)
            mMapView?.onDestroy()
        }
        locationClientContinue?.run {
            stopLocation()
            onDestroy()
        }
        locationClientView?.run {
            stopLocation()
            onDestroy()
        }
        locationClientView = null
    }

    /**
     * runBlocking holds the calling thread until the whole list is replayed. Each point passes the
     * same zero check and filter as live fixes, and then continuous tracking restarts.
     */
    fun addServicePosition(list: ArrayList<LatLng>) = runBlocking {
        addNewList()
        list.forEach {
            addPosition(it)
        }
        locationClientContinue?.startLocation()
    }

    private fun addNewList() {
        mPositionList.add(arrayListOf())
        mPositionTimeList.add(arrayListOf())
    }

    /**
     * When the copy lists are given, the previous point and time come from their last elements
     * instead of positionList and positionTimeList.
     */
    private fun canvasLine(
        time: Long, sportLatLng: LatLng, positionList: ArrayList<LatLng>,
        positionTimeList: ArrayList<Long>, copyPositionList: ArrayList<LatLng>? = null,
        copyTimePositionList: ArrayList<Long>? = null
    ) {
        val distance = copyPositionList?.run {
            AMapUtils.calculateLineDistance(this[this.size - 1], sportLatLng)
        } ?: AMapUtils.calculateLineDistance(positionList[positionList.size - 1], sportLatLng)
        val lastTime = copyTimePositionList?.run {
            this[this.size - 1]
        } ?: positionTimeList[positionTimeList.size - 1]
        // Milliseconds since the previous accepted point in the segment.
        val sportInterval = time - lastTime
        //过滤
        if (distance !in 0f..50f && !((sportType == SportConstants.View.TYPE_WALK && sportInterval != 0L && distance * 1000 / sportInterval <= 4)
                    || (sportType == SportConstants.View.TYPE_RUN && sportInterval != 0L && distance * 100 / sportInterval <= 20))
        ) {
            // A point is rejected only if it is more than 50 m away and the speed rule for the
            // sport type fails. For 60 m in 2000 ms: walk gives 60*1000/2000 = 30 > 4, so it is
            // rejected; run gives 60*100/2000 = 3 ≤ 20, so it is kept.
            return
        }
        // Distance grows only for accepted points.
        mSportBean.distance += distance
        positionList.add(sportLatLng)
        positionTimeList.add(time)
        // On every accepted point, the whole current segment is smoothed and added as a new
        // polyline. Nothing here removes the earlier polylines.
        val smoothTool = PathSmoothTool()
        smoothTool.intensity = 4
        val list = smoothTool.pathOptimize(positionList)
        aMap.addPolyline(PolylineOptions().addAll(list).color(Color.parseColor("#01AEA8")))
        // Fits the segment's bounds with 200 px padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 200))
        // Pace is recomputed from the bean after the distance update.
        mSportBean.pace = mSportBean.sportPace()
    }
}
