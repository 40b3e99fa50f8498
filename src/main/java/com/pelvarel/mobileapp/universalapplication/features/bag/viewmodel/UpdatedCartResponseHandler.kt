/*
 * Applies an updated bag response in a fixed order. First state is updated with updateSavedItems,
 * then events are sent and saved-for-later items are loaded using the loading flag. Learn-more
 * info is fetched only for Klarna or Sofort payments, and finally the analytics manager is told
 * the bag changed.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.hasKlarnaOrSofortPayment

class UpdatedCartResponseHandler(
    private val viewModel: BagViewModel,
    private val loading: Boolean,
) {
    suspend fun handle(response: UpdateBagResponse) {
        viewModel.setState { updateSavedItems(this, response) }
        viewModel.sendMonetateEvents(response)
        viewModel.loadSavedForLaterItems(loading)
        if (response.hasKlarnaOrSofortPayment()) {
            viewModel.getLearnMoreInfo()
        }
        viewModel.userEventParams.analyticsManager.onBagUpdated(response)
    }
}
