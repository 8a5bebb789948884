/*
 * Notification-permission and coroutine-scope helpers. canPostNotifications checks the runtime
 * grant only on Android 13 and later, and scopeOrDefault falls back to viewModelScope when given
 * null.
 */
package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Only PERMISSION_GRANTED counts, so a denied permission and one never requested both give false.
 */
fun isPostNotificationsGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/** Before API 33 posting needs no runtime permission. */
fun Context.canPostNotifications(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isPostNotificationsGranted(this)

/** The given scope, else the view model's own. */
fun ViewModel.scopeOrDefault(scope: CoroutineScope?): CoroutineScope = scope ?: viewModelScope
