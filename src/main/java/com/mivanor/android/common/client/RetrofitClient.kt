/*
 * Singleton subclass exposing lazily created service proxies for four base URLs. rainbowService
 * and rainbowService2 share an interface and URL but differ in client and converter.
 */
package com.mivanor.android.common.client

import com.mivanor.android.common.dataSource.HuaWeiService
import com.mivanor.android.common.dataSource.PgyerService
import com.mivanor.android.common.dataSource.RainbowService
import okhttp3.OkHttpClient

/**
 * @Description : 公共网络请求类
 */


object RetrofitClient : BaseRetrofitClient() {

    /**
     * Left empty, so both clients keep only the base configuration.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    val rainbowService by lazy {
        getService(RainbowService::class.java, "https://api.example:4443")
    }

    val rainbowService2 by lazy {
        getService2(RainbowService::class.java, "https://api.example:4443")
    }

    /**
     * 蒲公英
     */
    val pgyerService by lazy {
        getService(PgyerService::class.java, "https://www.pgyer.com")
    }

    /**
     * 华为
     */
    val huaWeiAuthorizedService by lazy {
        getService(HuaWeiService::class.java, "https://oauth-login.cloud.huawei.com")
    }
}
