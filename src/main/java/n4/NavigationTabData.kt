/*
 * Serializable model of one navigation tab with its path and optional icon.
 */
package n4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent badge flag and count decode as false and 0.
 */
@Serializable
@SerialName("com.prilarex.android.http.models.NavigationTabData")
data class NavigationTabData(
    val title: String,
    val path: String,
    val icon: String?,

    @SerialName("show_notification_badge")
    val showNotificationBadge: Boolean = false,
    val count: Int = 0,
) {
    companion object
}
