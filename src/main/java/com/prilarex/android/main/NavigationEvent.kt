/*
 * Tells the host to show the tab bar, with the tabs as LiveData, or to hide it.
 */
package com.prilarex.android.main

import androidx.lifecycle.LiveData
import n4.NavigationTabData

sealed class NavigationEvent {
    data class ShowTabs(val tabs: LiveData<List<NavigationTabData>>) : NavigationEvent()
    object HideTabs : NavigationEvent()
}
