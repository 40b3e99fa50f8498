/*
 * Starts the session fetch in viewModelScope on the view model's IO dispatcher. The scope
 * parameter is not used, so the work lives as long as the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FetchInitDeferredSession(private val viewModel: ReleasesViewModel) {
    operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            FetchSessionLambda(viewModel).run(CoroutineScope(this.coroutineContext))
        }
    }
}
