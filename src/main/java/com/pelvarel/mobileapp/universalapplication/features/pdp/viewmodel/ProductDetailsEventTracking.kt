/*
 * Sends one batch of product page context events through the view model's monetate repository.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.DecisionEvents
import kotlinx.coroutines.flow.collect

/**
 * All four events go out together in one list, in the order the parameters are listed.
 */
suspend fun ProductDetailsViewModel.trackProductDetailsEvent(
    pageView: ContextEvents.PageView,
    language: ContextEvents.Language,
    decisionRequest: DecisionEvents.Request,
    productDetailViewList: ContextEvents.ProductDetailViewList
) {
    // Calling collect() with no action runs the returned flow and throws away its values, so this
    // suspends until the send completes.
    monetateRepository.sendContextEvents(
        listOf(
            pageView,
            language,
            decisionRequest,
            productDetailViewList
        )
    ).collect()
}
