/*
 * Sets up the app process. The init block registers the default pull-to-refresh header and footer
 * before any refresh layout is built. onCreate stores the running instance and initialises the
 * utility and database helpers. A linked list tracks open activities so that exit can finish them
 * together.
 */
package com.mivanor.android.rainbow

import android.app.Activity
import android.app.Application
import android.content.Context
import com.app.sqllibrary.DBUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.LinkedList

class RainbowApplication : Application() {

    /**
     * Holds activities in the order they were added; addActivity keeps each one at most once, and
     * removeActivity takes it out.
     */
    private val mList = LinkedList<Activity>()

    companion object{

        private var instance: RainbowApplication? = null
        // Returns the instance stored by onCreate; the double-checked lock builds a new object
        // only when this is called while instance is still null.
        fun getInstance(): RainbowApplication {
            if (instance == null) {
                synchronized(RainbowApplication::class.java) {
                    if (instance == null) {
                        instance = RainbowApplication()
                    }
                }
            }
            return instance!!
        }
    }

    init {
        // Runs at construction, so every SmartRefreshLayout inflated later gets a header tinted
        // with these two colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.hippie_blue, R.color.white)
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        DBUtils.init(this)
    }


    fun addActivity(activity: Activity) {
        if (existActivity(activity)){
            return
        }
        mList.add(activity)
    }

    fun removeActivity(activity: Activity) {
        mList.remove(activity)
    }

    fun existActivity(activity: Activity): Boolean {

        // Compares each entry with equals, so the cost grows with the length of the list.
        return mList.filter { it == activity }.isNotEmpty()
    }

    fun exit() {
        if (mList.isEmpty()) {
            return
        }
        // The list is not cleared here; entries leave it only through removeActivity.
        try {

            for (activity in mList) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
