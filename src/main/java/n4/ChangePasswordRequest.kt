/*
 * The property names are the JSON keys as written, and all three fields are required when
 * decoding.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.ChangePasswordRequest")
data class ChangePasswordRequest(
    val current_password: String,
    val password: String,
    val password_confirmation: String,
) {
    companion object
}
