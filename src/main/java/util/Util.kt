package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope a view model was handed, else its own. */
fun ViewModel.scopeOrDefault(scope: CoroutineScope?): CoroutineScope = scope ?: viewModelScope
