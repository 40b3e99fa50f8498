/*
 * Fetches the session first and suspends until it finishes, then starts the releases fetch.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.fetchInit(viewModel: ReleasesViewModel) {
    async { FetchSessionLambda(viewModel).run(this) }.await()
    // Launched in viewModelScope, so fetchInit returns without waiting for the releases fetch.
    viewModel.viewModelScope.launch {
        FetchReleasesScope(viewModel).fetch(this)
    }
}
