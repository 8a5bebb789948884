// Stand-in for the web-view navigation library (not served): the navigation types the app uses.
package dev.hotwire.turbo.nav

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import dev.hotwire.turbo.session.TurboSession
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.visit.TurboVisitOptions

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TurboNavGraphDestination(val uri: String)

enum class TurboNavPresentationContext { DEFAULT, MODAL }

interface TurboNavDestination {
    val fragment: Fragment

    val sessionNavHostFragment: TurboSessionNavHostFragment
        get() = fragment.parentFragment as TurboSessionNavHostFragment

    val session: TurboSession get() = sessionNavHostFragment.session

    val location: String get() = fragment.requireArguments().getString(LOCATION)!!

    fun toolbarForNavigation(): Toolbar? = fragment.view?.let { firstView(it, Toolbar::class.java) }

    fun navigate(location: String, options: TurboVisitOptions = TurboVisitOptions()) =
        sessionNavHostFragment.navigate(location, options)

    fun navigateUp() {
        sessionNavHostFragment.navController.navigateUp()
    }

    fun shouldNavigateTo(newLocation: String): Boolean = true

    fun getNavigationOptions(newLocation: String, newPathProperties: HashMap<String, String>): NavOptions =
        DefaultImpls.getNavigationOptions(this, newLocation, newPathProperties)

    /** The library's default, as Java callers reach it (the build makes no DefaultImpls of its own). */
    object DefaultImpls {
        // Gives options with no animations, where the library's default sets enter, exit and pop
        // animations.
        @JvmStatic
        fun getNavigationOptions(destination: TurboNavDestination, newLocation: String, newPathProperties: HashMap<String, String>): NavOptions =
            NavOptions.Builder().build()
    }

    companion object {
        const val LOCATION = "location"

        fun <T : View> firstView(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) firstView(view.getChildAt(i), type)?.let { return it }
            return null
        }
    }
}
