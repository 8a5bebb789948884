// Stand-in for com.haroldadmin.cnradapter (NetworkResponse), which no registry serves: a response as
// the app reads it, a success body, the server's decoded error body, or the failure that stopped the call.
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out S : Any, out E : Any> {
    /**
     * Holds only the body; the library's Success also carries response details.
     */
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    /** A non-2xx answer; body is null when there is none or it could not be decoded. */
    data class ServerError<E : Any>(val body: E?) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
