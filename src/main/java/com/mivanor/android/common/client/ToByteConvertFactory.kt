package com.mivanor.android.common.client

import android.os.Build
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ToByteConvertFactory() : Converter.Factory() {

    companion object {
        private const val TAG = "ToByteConvertFactory"
        /**
         * The literal always parses, so the !! never throws.
         */
        private val MEDIA_TYPE = "application/octet-stream".toMediaTypeOrNull()!!
    }

    /**
     * return a Converter，Converter convert lower data to the target type to be used by
     * app，as the result for the final network request we want get return a byte[].
     *
     *
     * here we custom return a Converter and to be back byte[].
     *
     * @param type        the target type for response data convert to.
     * @param annotations the annotations for the method.
     * @param retrofit    we can use this instance for getting other Converter.*Factory instance.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Type.getTypeName is only available from API 28, so older devices compare the class
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reads the whole body into memory at once.
            if ("byte[]" == type.typeName) return Converter<ResponseBody, ByteArray> { value -> value.bytes() }
        } else {
            if (ByteArray::class.java == type) return Converter<ResponseBody, ByteArray> { value -> value.bytes() }
        }
        // The base factory returns null, so Retrofit tries the next converter factory, and there
        // is none in getService2.
        return super.responseBodyConverter(type, annotations, retrofit)
    }

    /**
     * return a Converter，Converter convert input data to lower byte[] type.
     * here you data is a byte[],so we can custom a Converter<byte[],RequestBody>.
     * and then RequestBody to send server.
     *
     * @param type                the data type.
     * @param parameterAnnotations the parameter annotations for the method.
     * @param methodAnnotations   the method for the request.
     * @param retrofit            we can use this instance for getting other Converter.*Factory instance.
     * @return the Converter Object，how to convert we define.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        //here we return a special RequestBody custom by us to be byte[]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Every byte[] body is sent as application/octet-stream.
            if ("byte[]" == type.typeName) return Converter<ByteArray, RequestBody> { input ->
                input.toRequestBody(
                    MEDIA_TYPE
                )
            }
        } else {
            if (ByteArray::class.java == type) return Converter<ByteArray, RequestBody> { input ->
                input.toRequestBody(
                    MEDIA_TYPE
                )
            }
        }
        // Returning null means no other parameter type can be used as a body.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
