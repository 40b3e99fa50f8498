/*
 * Picks the preferred-sizes source by guest status, wraps it with start, error and completion
 * hooks on the view model, and collects it in a new coroutine.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SavedSizesLoader(
    private val viewModel: ShoppingPreferencesViewModel,
    private val isGuest: Boolean,
) {
    fun start(scope: CoroutineScope) {
        val source: Flow<ShoeSizePrefsResponse?> = if (isGuest) {
            viewModel.getPreferredSizesUseCase.accountRepository.getPreferredSizes()
        } else {
            viewModel.getPreferredSizesUseCase.shopPrefsRepository.getPreferredSizes()
        }
        // Since catch sits before onCompletion, source errors go to onSavedSizesError and the
        // completion hook still clears loading.
        val flow = source
            .onStart { viewModel.onSavedSizesStart() }
            .catch { viewModel.onSavedSizesError(it) }
            .onCompletion { SavedSizesCompletionHandler(viewModel).handle(this, it) }
        // launch returns at once, so start does not wait for any emission.
        scope.launch {
            SavedSizesCollector(viewModel).collect(flow)
        }
    }
}
