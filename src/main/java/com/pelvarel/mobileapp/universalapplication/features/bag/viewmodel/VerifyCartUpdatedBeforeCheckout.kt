/*
 * Refreshes the bag before checkout. invoke builds the use case's updated-bag flow, which turns
 * loading on at start, reports errors and turns loading off at completion, and then collects it in
 * the caller's scope. Each response logs a checkout analytic action. If items were removed, the
 * user is alerted and the new bag is stored; otherwise the bag is marked eligible for rewards.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import kotlinx.coroutines.flow.FlowCollector
import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withEligibleRewards
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.hasKlarnaOrSofortPayment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Runs as the onStart action, with the flow's collector as receiver, and only sets loading on; it
 * emits nothing.
 */
internal suspend fun FlowCollector<UpdateBagResponse>.VerifyCartUpdatedBeforeCheckout(
    viewModel: BagViewModel,
) {
    viewModel.setState { withLoading(true) }
}

// Applies the verified bag response to the state, keeping its current bag data.
internal fun UpdatedBagState.VerifyCartUpdatedBagState(
    response: UpdateBagResponse,
): UpdatedBagState = updateSavedItems(this, response)

class VerifyCartUpdatedBeforeCheckout(private val viewModel: BagViewModel) {
    // Returns as soon as collection is launched, without waiting for the bag response.
    suspend operator fun invoke(scope: CoroutineScope) {
        val updatedBag = viewModel.bagServicesUseCase.getUpdatedBag()
            .onStart { this.VerifyCartUpdatedBeforeCheckout(viewModel) }
            .catch { e ->
                viewModel.handleError(e.toFailure())
                // onCompletion below also clears loading after an error, so both run on failure.
                viewModel.setState { withLoading(false) }
            }
            .onCompletion { VerifyCartCompletion(viewModel) }
        // The updated bag is collected in the caller's scope.
        scope.launch {
            // collectLatest cancels the handling of one response when a newer one is emitted
            // before that handling finishes.
            updatedBag.collectLatest { response ->
                screenCallCheckoutAnalyticAction(viewModel)
                // A null or empty list of removed items takes the else branch, which only sets
                // eligible rewards.
                if (!response.serviceMessage?.removedCartItems.isNullOrEmpty()) {
                    viewModel.showAlert(
                        getLocalizedString(
                            AppResources.string.one_or_more_items_not_available,
                            viewModel.context
                        )
                    )
                    response.cartId?.let { cartId ->
                        viewModel.userEventParams.sessionDataManager.dataStoreUtility.save(
                            PreferencesKeys.cartId, cartId, false
                        )
                    }
                    // The learn-more info is fetched only when the total is present and the
                    // response has a Klarna or Sofort payment.
                    response.totalBalanceWithTax?.value?.toDouble()?.let {
                        val total = it
                        if (response.hasKlarnaOrSofortPayment()) {
                            viewModel.getLearnMoreInfo(total)
                        }
                    }
                    viewModel.setState {
                        VerifyCartUpdatedBagState(response)
                    }
                    FraudCheckUtils.updateSessionId(response.cartId)
                } else {
                    viewModel.setState {
                        withEligibleRewards(true, response)
                    }
                }
            }
        }
    }
}
