/*
 * Hosts the "main" Turbo navigation session and declares its start location, the fragments it can
 * route to and where its path configuration comes from. When the session's web view is created, it
 * gets a JavaScript interface named "nativeApp" whose sign-out callback runs on the main thread.
 * That callback attaches an observer to the sign-out view model's state and then calls signOut.
 * Once the session exists, its path configuration goes to the jumpstart configuration, the user
 * agent is replaced and the Strada bridge is set up on the same web view. A successful sign-out
 * calls reset, while errors and failures are shown in a dialog.
 */
package com.prilarex.android.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.JumpstartConfiguration
import app.auth.ui.SignInNavigationEvent
import app.session.BaseSessionNavHostFragment
import app.session.NativeAppJavaScriptInterface
import app.state.AuthState
import app.util.customUserAgent
import app.web.WebBottomSheetFragment
import app.web.WebFragment
import app.web.WebHomeFragment
import app.web.WebModalFragment
import com.prilarex.android.features.account.SignUpFragment
import com.prilarex.android.features.account.UpdatePasswordFragment
import com.prilarex.android.features.authentication.SignInFragment
import com.prilarex.android.features.authentication.SignOutViewModel
import dev.hotwire.strada.Bridge
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.views.TurboWebView
import javax.inject.Inject
import kotlin.reflect.KClass
import logcat.logcat

class MainSessionNavHostFragment : BaseSessionNavHostFragment() {

  @Inject
  lateinit var nativeAppJavaScriptInterface: NativeAppJavaScriptInterface

  @Inject
  lateinit var jumpstartConfiguration: JumpstartConfiguration

  override val sessionName: String
    get() = "main"

  override val startLocation: String
    get() = "https://app.clubportal.example"

  override val registeredActivities: List<KClass<out AppCompatActivity>>
    get() = listOf()

  /**
   * Destinations the session may open, so any screen the path configuration routes to must appear
   * in this list.
   */
  override val registeredFragments: List<KClass<out Fragment>>
    get() = listOf(
      WebFragment::class,
      WebHomeFragment::class,
      WebModalFragment::class,
      WebBottomSheetFragment::class,
      SignInFragment::class,
      SignUpFragment::class,
      UpdatePasswordFragment::class
    )

  // The fragment itself owns the store the sign-out view model lives in.
  private val viewModelOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
  /**
   * The store, extras and factory all come from this fragment, so the view model lives and dies
   * with this navigation host.
   */
  private val viewModel: SignOutViewModel by createViewModelLazy(
    viewModelClass = SignOutViewModel::class,
    storeProducer = { viewModelOwner.value.viewModelStore },
    extrasProducer = {
      viewModelOwner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
      }
    },
    factoryProducer = {
      viewModelOwner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: defaultViewModelProviderFactory
      }
    }
  )

  override fun onCreateWebView(context: Context): TurboWebView {
    return super.onCreateWebView(context).apply {
      // Configuration runs before the web view is returned, so the interface is registered before
      // any page can call it.
      configureWebView(this)
    }
  }

  override fun onSessionCreated() {
    super.onSessionCreated()
    // Runs after super, because the session and its path configuration must already exist.
    jumpstartConfiguration.update(session.pathConfiguration)
    session.webView.settings.userAgentString = customUserAgent(session.webView)
    Bridge.initialize(session.webView)
  }

  private fun configureWebView(turboWebView: TurboWebView) {
    nativeAppJavaScriptInterface.setSignOutHandler {
      // JavaScript interface calls may arrive on a WebView thread, and LiveData observe and
      // dialogs need the main thread.
      Handler(Looper.getMainLooper()).post {
        // The observer is attached before signOut is called, so it is already in place for the
        // states that call produces.
        observeSignOut(
          {
            logcat { "Trying to logout ..." }
          },

          { message ->
            logcat { message }
            showMessageDialog(message = message)
          })

        viewModel.signOut(SignInNavigationEvent.Dismissed.INSTANCE)
      }
    }

    // The page's JavaScript reaches the interface through the global name "nativeApp".
    turboWebView.addJavascriptInterface(
      nativeAppJavaScriptInterface,
      "nativeApp"
    )

    turboWebView.loadData("", "text/html", null)
  }

  private fun showMessageDialog(
    message: String
  ) {
    // requireActivity throws when the fragment is detached, so the dialog is skipped in that case.
    if (activity != null) {
      AlertDialog.Builder(requireActivity())
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
    }
  }

  /**
   * logAttempt receives true while the state is Loading and false on Success, Error and Failure.
   */
  private fun observeSignOut(logAttempt: (isWorking: Boolean) -> Unit, showMessage: (String) -> Unit) {
    // One observer per view: a later sign-out reuses it, so no state is handled twice or replayed.
    if (viewModel.state.hasObservers()) return
    viewModel.state.observe(viewLifecycleOwner) { state ->
      when (state) {
        is AuthState.Success -> {
          logAttempt(false)
          Handler(Looper.getMainLooper()).post {
            // Posting defers reset until the current observer callback has returned.
            reset()
          }
          logcat { "Logged Out" }
        }
        is AuthState.Loading -> {
          logAttempt(true)
        }
        is AuthState.Error -> {
          logAttempt(false)
          showMessage(state.message)
        }
        is AuthState.Failure -> {
          logAttempt(false)
          // Falls back to fixed text when the exception carries no message.
          showMessage(state.exception.message ?: "An error occurred!")
        }
        else -> {}
      }
    }
  }
  /**
   * The first argument is a bundled asset file and the second is a remote location for the same
   * configuration.
   */
  override val pathConfigurationLocation: TurboPathConfiguration.Location
    get() = TurboPathConfiguration.Location("json/configuration.json", "https://app.clubportal.example/turbo/android/path_configuration.json")

}
