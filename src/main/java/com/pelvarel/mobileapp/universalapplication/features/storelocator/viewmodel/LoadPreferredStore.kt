/*
 * Loads the preferred store for the current login state, then writes it to common data and view
 * state, or clears both if the flow ends without emitting.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun loadPreferredStore(viewModel: StoreLocatorViewModel) {
  // Set once the flow emits a store, so completion can tell whether none was found.
  val found = Ref.BooleanRef()
  viewModel.getPreferredStoreUseCase
    .execute(
      GetPreferredStoreUseCaseParams(
        isLoggedIn = viewModel.userEventParams.sessionDataManager.isLoggedIn()
      )
    )
    .onEach { store -> preferredStoreFound(found, viewModel, store) }
    .onCompletion { preferredStoreMissing(found, viewModel) }
    .catch { error -> preferredStoreError(error) }
    .collect()
}
