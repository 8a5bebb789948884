/*
 * A request body that sends a single push token under the key token.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.PushTokenRequest")
data class PushTokenRequest(
    val token: String,
) {
    companion object
}
