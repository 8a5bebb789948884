/*
 * Single named owned-account entry, sent inside SignUpUser's owned_accounts_attributes list.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prilarex.android.http.models.OwnedAccountAttribute")
data class OwnedAccountAttribute(val name: String) {
    companion object
}
