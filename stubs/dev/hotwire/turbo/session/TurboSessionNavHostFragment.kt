// Stand-in for the web-view navigation library (not served): the navigation host. Its graph holds the
// registered fragments and activities under their @TurboNavGraphDestination URIs; a location goes to the
// destination named by the path configuration's "uri" property, once the current destination accepts it.
package dev.hotwire.turbo.session

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitAction
import dev.hotwire.turbo.visit.TurboVisitOptions
import java.net.URI
import kotlin.reflect.KClass

abstract class TurboSessionNavHostFragment : NavHostFragment() {
    abstract val sessionName: String
    abstract val startLocation: String
    abstract val registeredActivities: List<KClass<out AppCompatActivity>>
    abstract val registeredFragments: List<KClass<out Fragment>>
    abstract val pathConfigurationLocation: TurboPathConfiguration.Location

    lateinit var session: TurboSession
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reset()
    }

    open fun onCreateWebView(context: Context): TurboWebView = TurboWebView(context)

    open fun onSessionCreated() {}

    fun reset() {
        session = TurboSession(sessionName, onCreateWebView(requireContext()),
            TurboPathConfiguration(requireContext(), pathConfigurationLocation))
        onSessionCreated()
        val args = bundleOf(TurboNavDestination.LOCATION to startLocation)
        if (navController.currentBackStackEntry == null) navController.setGraph(createGraph(), args)
        else navController.navigate(destinationId(startLocation), args, NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
    }

    fun destinationId(location: String): Int =
        session.pathConfiguration.properties(location)["uri"].hashCode()

    /**
     * Acts only on the REPLACE action and the current destination's options, while the library's
     * navigator also applies the path configuration's presentation and context rules, such as pop,
     * clear_all and modal.
     */
    fun navigate(location: String, options: TurboVisitOptions = TurboVisitOptions()) {
        val url = URI(startLocation).resolve(location).toString()
        val current = childFragmentManager.fragments.lastOrNull { it is TurboNavDestination } as TurboNavDestination?
        if (current?.shouldNavigateTo(url) == false) return
        val navOptions = current?.getNavigationOptions(url, session.pathConfiguration.properties(url))
        val entry = navController.currentBackStackEntry
        val replaced = if (options.action != TurboVisitAction.REPLACE || entry == null) navOptions else
            NavOptions.Builder().setPopUpTo(entry.destination.id, true)
                .setEnterAnim(navOptions?.enterAnim ?: -1).setExitAnim(navOptions?.exitAnim ?: -1)
                .setPopEnterAnim(navOptions?.popEnterAnim ?: -1).setPopExitAnim(navOptions?.popExitAnim ?: -1).build()
        navController.navigate(destinationId(url), bundleOf(TurboNavDestination.LOCATION to url), replaced)
    }

    /** The fragment of the current back stack entry (the navigators tag each fragment with its entry's id). */
    internal val currentFragment: Fragment?
        get() = navController.currentBackStackEntry?.let { childFragmentManager.findFragmentByTag(it.id) }

    private fun createGraph(): NavGraph {
        val provider = navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        fun add(type: KClass<*>, destination: NavDestination) {
            destination.id = type.java.getAnnotation(TurboNavGraphDestination::class.java)!!.uri.hashCode()
            graph.addDestination(destination)
        }
        registeredFragments.forEach {
            add(it, if (DialogFragment::class.java.isAssignableFrom(it.java))
                DialogFragmentNavigator.Destination(provider.getNavigator(DialogFragmentNavigator::class.java)).setClassName(it.java.name)
            else FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).setClassName(it.java.name))
        }
        registeredActivities.forEach {
            add(it, ActivityNavigator.Destination(provider.getNavigator(ActivityNavigator::class.java))
                .setComponentName(ComponentName(requireContext(), it.java)))
        }
        graph.setStartDestination(destinationId(startLocation))
        return graph
    }
}
