/*
 * Decodes an error object; message() returns its required error string.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.ErrorBody")
data class ErrorBody(
    val error: String,
) {
    fun message(): String = error

    companion object
}
