package com.mivanor.android.common.network.callfactory

import okhttp3.Call
import okhttp3.Request

/**
 * Retrofit 的 Call.Factory 代理：所有请求交给传入的 OkHttp 客户端创建
 */
class CallFactoryProxy(private val delegate: Call.Factory) : Call.Factory {

    override fun newCall(request: Request): Call = delegate.newCall(request)
}
