/*
 * Sign-up reply carrying a single token string decoded from the response.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.SignUpResponse")
data class SignUpResponse(
    val token: String,
) {
    companion object
}
