/*
 * Request body that wraps the sign-up fields in a single user object.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.SignUpRequest")
data class SignUpRequest(
    val user: SignUpUser,
) {
    companion object
}
