/*
 * Turns a failure into a new bag state and, for some API error codes, also fires side effects on
 * the view model. A network connection failure clears the cart, saved-for-later and store data and
 * stops loading. An API failure may first trigger a reset, toast or alert. Any other failure is
 * only recorded.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

class HandleErrorState(
    private val failure: Failure,
    private val showQuantityError: Boolean,
    private val viewModel: BagViewModel,
) {
    fun reduce(state: UpdatedBagState): UpdatedBagState {
        if (failure is Failure.NetworkConnectionFailure) {
            return state.copy(
                failure = failure,
                cartResponse = null,
                savedForLaterUi = null,
                preferredStore = null
            ).withLoading(false)
        }
        if (failure is Failure.ApiRequestFailure) {
            when (failure.apiError.code) {
                // Code 10003 sends the card-viewed analytic for the current state, then resets the
                // bag through its own setState call, apart from the state returned here.
                10003 -> {
                    viewModel.sendCardViewedAnalytic(viewModel.currentState)
                    viewModel.setState { ResetBagState().reduce(this) }
                }
                90006 -> {
                    if (showQuantityError) {
                        viewModel.emitScreenToast(
                            getLocalizedString(
                                AppResources.string.item_quantity_not_available,
                                viewModel.context,
                            )
                        )
                    } else {
                        viewModel.showAlert(
                            getLocalizedString(
                                AppResources.string.item_product_out_of_stock,
                                viewModel.context,
                            )
                        )
                    }
                }
                // Code 10054 always shows the quantity toast, whatever showQuantityError is; other
                // codes get no side effect.
                10054 -> {
                    viewModel.emitScreenToast(
                        getLocalizedString(
                            AppResources.string.item_quantity_not_available,
                            viewModel.context,
                        )
                    )
                }
            }
            // With showQuantityError set, the failure is stored as null for every API error code,
            // including codes with no message above.
            return state.withFailure(if (showQuantityError) null else failure)
        }
        return state.withFailure(failure)
    }
}
