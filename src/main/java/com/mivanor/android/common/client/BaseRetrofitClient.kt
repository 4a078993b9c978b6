/*
 * Builds two lazily created OkHttp clients and hands out Retrofit service proxies backed by them.
 * getService uses the first client, which has authentication, logging and error-handling
 * interceptors, and pairs it with a lenient Gson converter and a CallFactoryProxy wrapping that
 * same client. getService2 uses the second client, which has only the authentication interceptor,
 * and converts bodies with ToByteConvertFactory. Subclasses adjust both builders through
 * handleBuilder, which runs once per client on its first use.
 */
package com.mivanor.android.common.client

import com.google.gson.GsonBuilder
import com.mivanor.android.common.network.callfactory.CallFactoryProxy
import com.mivanor.android.common.network.interceptor.HandleErrorInterceptor
import com.mivanor.android.common.network.interceptor.HttpLoggingInterceptor
import com.mivanor.android.common.network.interceptor.RainbowAuthenticatorInterceptor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP请求客户端基类，供子类继承重写
 */


abstract class BaseRetrofitClient {

    companion object CLIENT {
        /**
         * One value feeds all four timeouts; callTimeout caps the whole call at 30 seconds,
         * including retries and redirects.
         */
        const val TIME_OUT = 30L                   //超时时长,单位:秒
        const val TC_TOKEN = "tc-token"        //登录的凭证
        const val MP_DOMAIN = "mp-domain"                        //域
        const val OS_TYPE_HEADER = "os-type"
    }

    /**
     * 创建okhttp对象
     */
    private val client: OkHttpClient by lazy {
        // Application interceptors run in the order added, so authentication sees each request
        // before logging and error handling do.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .callTimeout(TIME_OUT, TimeUnit.SECONDS)                  //设置定义调用超时
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)               //设置连接超时
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)                  //设置读取超时
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)                 //设置写的超时
            .addInterceptor(RainbowAuthenticatorInterceptor())        //认证拦截器
            .addInterceptor(getHttpLoggingInterceptor())              //日志拦截器
            .addInterceptor(HandleErrorInterceptor())
        // Runs after the built-in interceptors, so anything a subclass adds sits later in the
        // chain.
        handleBuilder(builder)
        builder.build()
    }

    /**
     * 创建okhttp对象
     */
    private val client2: OkHttpClient by lazy {
        // Unlike client, this builder omits the logging and error interceptors.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .callTimeout(TIME_OUT, TimeUnit.SECONDS)                  //设置定义调用超时
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)               //设置连接超时
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)                  //设置读取超时
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)                 //设置写的超时
            .addInterceptor(RainbowAuthenticatorInterceptor())
        handleBuilder(builder)
        builder.build()
    }

    /**
     * Invoked separately for each of the two builders, so an override applies to both clients.
     */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    //拦截器
    private var createHeadInterceptor: () -> Interceptor = {
        Interceptor { chain ->
            val original = chain.request()
            chain.proceed(original.newBuilder().build())
        }
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor("HttpsLog- ")
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE)//设置打印等级
        interceptor.setColorLevel(Level.INFO)//设置打印颜色
        return interceptor
    }

    /**
     * 创建请求服务
     * @param serviceClass 请求服务
     * @return 返回服务
     */
    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        // Builds a new Retrofit instance on every call while reusing the shared client, so callers
        // should keep the returned service.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))  //添加json转换器
            .callFactory(CallFactoryProxy(client))
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    /**
     * Not open, unlike getService, so subclasses cannot change this byte-array setup.
     */
    fun <Service> getService2(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(client2)
            .addConverterFactory(ToByteConvertFactory())//添加byte[]转换器
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
