/*
 * Models one request's states so a flow can emit progress and then an outcome.
 */
package app.state

/** The state of one request: its progress, its result, or why it failed. */
sealed class AuthState<out T> {
    /**
     * Loading and Failure carry no typed data, so as AuthState<Nothing> they fit any AuthState<T>
     * through the out variance.
     */
    object Loading : AuthState<Nothing>()
    data class Success<out T>(val data: T) : AuthState<T>()
    /** The server refused the request, with its message. */
    data class Error<out T>(val message: String) : AuthState<T>()
    /** The request could not be made or its answer not read. */
    data class Failure(val exception: Throwable) : AuthState<Nothing>()
}
