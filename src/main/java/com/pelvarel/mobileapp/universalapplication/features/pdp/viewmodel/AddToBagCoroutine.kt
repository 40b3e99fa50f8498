/*
 * Starts the add-to-bag request in a scope: it sets the loading state on start, sends upstream
 * failures to the error handler, and passes each response to the success path in a child
 * coroutine.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Runs the add-to-bag request in the given scope.
 */
class AddToBagCoroutine(
    private val request: AddToBagRequest,
    private val giftCardAttributes: GiftCardAttributes?,
    private val viewModel: ProductDetailsViewModel,
    private val source: String
) {

    fun launchIn(scope: CoroutineScope) {
        scope.launch {
            viewModel.bagRepository.addToBag(request)
                .onStart {
                    // Runs before the request emits, so the bag shows loading while it is pending.
                    AddToBagLoadingCollector(viewModel).collect()
                }
                .catch { cause ->
                    AddToBagErrorHandler(viewModel, giftCardAttributes, request).handle(cause)
                }
                .let { flow ->
                    // Collection runs in its own child coroutine of this scope.
                    launch {
                        // The catch above covers only upstream failures; exceptions thrown while
                        // collecting here are not handled by it.
                        AddToBagCollectScope(flow, viewModel, source).collectAll()
                    }
                }
        }
    }
}
