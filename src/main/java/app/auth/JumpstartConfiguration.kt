/*
 * Reads the login, account-name and tab settings from a Turbo path configuration and keeps them
 * for the rest of the app to query. Until update runs, login is off, the account name is hidden
 * and the tab list is empty. Each update replaces all three values, so the latest path
 * configuration wins outright.
 */
package app.auth

import dev.hotwire.turbo.config.TurboPathConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import n4.NavigationTabData

/** What the path configuration's settings say about tabs, sign-in and sign-up. */
interface JumpstartConfiguration {
    val isLoginEnabled: Boolean
    val showAccountName: Boolean

    fun tabs(): List<NavigationTabData>

    fun usesAuthentication(): Boolean

    /** Takes the settings of the path configuration a new session reads. */
    fun update(pathConfiguration: TurboPathConfiguration)
}

class JumpstartConfigurationImpl : JumpstartConfiguration {
    var tabs: List<NavigationTabData> = emptyList()
    override var isLoginEnabled = false
    override var showAccountName = false

    override fun tabs() = tabs

    override fun usesAuthentication() = isLoginEnabled

    override fun update(pathConfiguration: TurboPathConfiguration) {
        val settings = pathConfiguration.settings
        // A missing key or a primitive that is not a strict boolean gives false; for example
        // "login_enabled": 1 makes booleanOrNull return null, so login stays off. An object or
        // array under the key makes jsonPrimitive throw IllegalArgumentException.
        isLoginEnabled = settings["login_enabled"]?.jsonPrimitive?.booleanOrNull ?: false
        showAccountName = settings["show_account_name"]?.jsonPrimitive?.booleanOrNull ?: false
        // Tab objects are decoded with the shared Json that ignores unknown keys, so fields
        // NavigationTabData lacks are skipped; a missing "tabs" key leaves an empty list.
        tabs = settings["tabs"]?.let { json.decodeFromJsonElement<List<NavigationTabData>>(it) } ?: emptyList()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
