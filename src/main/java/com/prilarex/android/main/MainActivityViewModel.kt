/*
 * Supplies MainActivity with tab visibility events and with URLs to open from notifications. The
 * tab list is read once from configuration and wrapped in tabsState; ShowTabs carries that
 * LiveData itself, so later badge updates reach a tab bar that is already on screen without
 * another event. observeNavigation starts collecting unread counts and, when authentication is
 * used, session state, and maps session state to ShowTabs or HideTabs. processNotification
 * publishes a URL only for message ids it has not seen.
 */
package com.prilarex.android.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.JumpstartConfiguration
import app.auth.SessionState
import app.auth.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logcat.logcat
import app.notifications.JumpstartNotificationManager
import util.scopeOrDefault

class MainActivityViewModel(
    private val userRepository: UserRepository,
    private val jumpstartConfiguration: JumpstartConfiguration,
    private val jumpstartNotificationManager: JumpstartNotificationManager
) : ViewModel() {

    private val navigationEvents = MutableLiveData<NavigationEvent>()
    private val tabs = jumpstartConfiguration.tabs()
    private val tabsState = MutableLiveData(tabs)
    /**
     * Processed ids are held only in memory for the life of this view model and are added to the
     * list in place, so its observers are never notified.
     */
    private val processedMessageIds = MutableLiveData<MutableList<String>>(mutableListOf())
    // Optional scope passed to the flow collection helper
    private var collectScope: CoroutineScope? = null

    private fun isMessageProcessed(messageId: String): Boolean {
        return processedMessageIds.value?.contains(messageId) ?: false
    }

    private fun markMessageProcessed(messageId: String) {
        processedMessageIds.value?.add(messageId)
    }

    private val mutableLatestNotificationUrlData = MutableLiveData<String>()
    private val latestNotificationUrlData: LiveData<String> = mutableLatestNotificationUrlData

    fun getNavigationUrl(): LiveData<String> {
        return latestNotificationUrlData
    }

    /**
     * Each call launches new collectors for both flows, alongside any that are still running.
     */
    fun observeNavigation(): MutableLiveData<NavigationEvent> {
        jumpstartNotificationManager
            .unreadCounts()
            .onEach { updateTabBadges(it) }
            .launchIn(scopeOrDefault(collectScope))

        if (jumpstartConfiguration.usesAuthentication()) {
            userRepository.getAuthState()
                .onEach { state ->
                    if (state == SessionState.LoggedIn) {
                        // If now signed in and there are more than one tab, show tabs again
                        if (tabs.size > 1) {
                            navigationEvents.value = NavigationEvent.ShowTabs(tabsState)
                        } else {
                            navigationEvents.value = NavigationEvent.HideTabs
                        }
                    } else if (state == SessionState.LoggedOut) {
                        // If now signed out, hide tabs
                        navigationEvents.value = NavigationEvent.HideTabs
                    }
                }
                .launchIn(scopeOrDefault(collectScope))
        } else {
            // Without authentication, ShowTabs is sent whatever the tab count; the activity then
            // draws no bar for one tab.
            navigationEvents.value = NavigationEvent.ShowTabs(tabsState)
        }

        return navigationEvents
    }

    /**
     * Only tabs marked showNotificationBadge take the new count: with unreadCount 3, a badge tab
     * gets count 3 and the others keep their own counts.
     */
    fun updateTabBadges(unreadCount: Int) {
        tabsState.value = tabsState.value?.map { tab ->
            tab.copy(
                count = if (tab.showNotificationBadge) unreadCount else tab.count
            )
        }
    }

    /**
     * The URL is published before the id is recorded; a second call with the same id is only
     * logged.
     */
    fun processNotification(messageId: String, url: String) {
        if (isMessageProcessed(messageId)) {
            logcat { "Notification already processed, skipping." }
            return
        }

        mutableLatestNotificationUrlData.value = url
        markMessageProcessed(messageId)
    }
}
