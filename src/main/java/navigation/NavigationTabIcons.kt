/*
 * Gives Java a static lookup of the drawable for a navigation tab.
 */
package navigation

import com.prilarex.android.R
import n4.NavigationTabData

object NavigationTabIcons {
    /** The drawable a tab shows; every tab has the same placeholder icon. */
    @JvmStatic
    fun resourceId(item: NavigationTabData): Int = R.drawable.tab_icon
}
