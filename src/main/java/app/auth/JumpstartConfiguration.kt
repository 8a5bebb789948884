package app.auth

import n4.NavigationTabData

/** What the path configuration's settings say about tabs, sign-in and sign-up. */
interface JumpstartConfiguration {
    val isLoginEnabled: Boolean
    val showAccountName: Boolean

    fun tabs(): List<NavigationTabData>

    fun usesAuthentication(): Boolean
}

class JumpstartConfigurationImpl : JumpstartConfiguration {
    var tabs: List<NavigationTabData> = emptyList()
    override var isLoginEnabled = false
    override var showAccountName = false

    override fun tabs() = tabs

    override fun usesAuthentication() = isLoginEnabled
}
