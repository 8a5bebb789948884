// Stand-in for the web-view navigation library (not served): hands an activity's navigation to its nav host.
package dev.hotwire.turbo.delegates

import androidx.appcompat.app.AppCompatActivity
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.visit.TurboVisitOptions

class TurboActivityDelegate(val activity: AppCompatActivity, val currentNavHostFragmentId: Int) {
    val currentSessionNavHostFragment: TurboSessionNavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(currentNavHostFragmentId) as TurboSessionNavHostFragment

    fun navigate(location: String, options: TurboVisitOptions = TurboVisitOptions()) =
        currentSessionNavHostFragment.navigate(location, options)
}
