/*
 * Serializes to an object whose single key, user, holds the change-password fields.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.ChangePasswordBody")
data class ChangePasswordBody(
    @SerialName("user") val changePassword: ChangePasswordRequest,
) {
    companion object
}
