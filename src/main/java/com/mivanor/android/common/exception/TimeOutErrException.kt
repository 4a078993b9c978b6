package com.mivanor.android.common.exception

/**
 * 接口超时异常
 */
class TimeOutErrException(msg: String = "连接超时") : Exception(msg)
