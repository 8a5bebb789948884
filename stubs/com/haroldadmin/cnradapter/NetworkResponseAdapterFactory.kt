// Stand-in for com.haroldadmin.cnradapter's call adapter, which no registry serves: adapts Retrofit
// calls (suspend functions too) that return NetworkResponse<S, E>, decoding error bodies into E with
// the Retrofit instance's own converters.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val successType = getParameterUpperBound(0, responseType as ParameterizedType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType() = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
                NetworkResponseCall(call, successType, errorConverter)
        }
    }
}

private class NetworkResponseCall(
    private val call: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {
    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) = call.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@NetworkResponseCall, Response.success(adapt(response)))

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
    })

    override fun execute(): Response<NetworkResponse<Any, Any>> =
        Response.success(try { adapt(call.execute()) } catch (t: Throwable) { failure(t) })

    private fun adapt(response: Response<Any>): NetworkResponse<Any, Any> {
        if (!response.isSuccessful) {
            val body = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
            return NetworkResponse.ServerError(body)
        }
        val body = response.body() ?: if (successType == Unit::class.java) Unit else null
        return if (body != null) NetworkResponse.Success(body)
        else NetworkResponse.UnknownError(IllegalStateException("Response ${response.code()} has no body"))
    }

    private fun failure(t: Throwable) =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call.clone(), successType, errorConverter)
    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled
    override fun request() = call.request()
    override fun timeout() = call.timeout()
}
