/*
 * Removes one cart item through the bag use case and mirrors the request in the view model's
 * state. Loading turns on when collection starts, and a failure is stored with an error flag. A
 * success toast is shown for each emitted result, and the cart is reloaded at the end. Nothing is
 * launched when the item is null.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class RemoveBagItemJob(
    private val cartItem: CartItem?,
    private val viewModel: BagViewModel
) {
    /**
     * This returns at once and the returned Job is discarded; the work runs in scope until the
     * flow ends or scope is cancelled.
     */
    operator fun invoke(scope: CoroutineScope) {
        cartItem?.let {
            viewModel.bagServicesUseCase.removeBagItem(BagServicesUseCase.RemoveBagItemParams(it))
                .onStart { viewModel.setState { withLoading(true) } }
                .catch { throwable ->
                    viewModel.setState {
                        // Loading is cleared here as well as in onCompletion, so the mapped
                        // failure and the error flag land in the same state update.
                        withLoading(false).copy(
                            failure = throwable.toFailure(), isError = true
                        )
                    }
                }
                .onCompletion {
                    // Whatever the outcome, stop loading and refresh the cart
                    viewModel.setState { withLoading(false) }
                    viewModel.loadUpdatedCart()
                }
                .onEach {
                    // This runs once per value the removal flow emits, so a flow that completes
                    // without emitting shows no success toast.
                    viewModel.emitScreenToast(getLocalizedString(AppResources.string.item_successfully_removed, viewModel.context))
                }
                .launchIn(scope)
        }
    }
}
