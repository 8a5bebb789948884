/*
 * Account fields for sign-up, with snake_case JSON keys for confirmation, terms and owned
 * accounts.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each must be present when decoding.
 */
@Serializable
@SerialName("com.prilarex.android.http.models.SignUpUser")
data class SignUpUser(
    val name: String,
    val email: String,
    val password: String,
    @SerialName("password_confirmation") val passwordConfirmation: String,
    @SerialName("terms_of_service") val termsOfService: Boolean, //yes = true, no = false
    @SerialName("owned_accounts_attributes") val ownedAccountAttributes: List<OwnedAccountAttribute>,
) {
    companion object
}
