/*
 * Moves one saved-for-later item into the bag through a flow launched in the caller's scope,
 * driving BagViewModel state at each stage. Loading is switched on when collection starts. A
 * failure is passed to the view model's error handler and reported to error tracking. Each emitted
 * value shows a success toast and may report an add-to-cart. Completion flags the move and reloads
 * both the cart and the saved items. The constructor values are fixed, so one instance describes a
 * single move.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.AirshipCart
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withMoveToBag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MoveSavedItemToBagBlock(
    private val viewModel: BagViewModel,
    private val sku: String,
    private val size: String,
    private val cartType: String,
    private val sizeGroup: String?,
    private val savedItems: SavedItems
) {

    /**
     * Returns immediately; launchIn runs the chain in scope, and onCompletion also runs if that
     * scope is cancelled.
     */
    fun execute(scope: CoroutineScope) {
        viewModel.moveSavedItemToBagUseCase(
            params = MoveSavedItemToBagUseCase.MoveSavedItemToBagUseCaseParams(
                sku = sku,
                size = size,
                cartType = cartType,
                sizeGroup = sizeGroup
            )
        )
            .onStart {
                viewModel.setState { withLoading(true) }
            }
            .catch { throwable ->
                viewModel.handleError(throwable.toFailure())
                // This catch only sees failures from the use case flow and onStart, because onEach
                // sits downstream of it; the params are rebuilt from the same fields to describe
                // the failed request.
                ErrorTrackingUtils.trackErrorEvent(params = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                    failure = throwable.toFailure(),
                    params = MoveSavedItemToBagUseCase.MoveSavedItemToBagUseCaseParams(
                        sku = sku,
                        size = size,
                        cartType = cartType,
                        sizeGroup = sizeGroup
                    ),
                    source = "cart",
                    event = "Cart: Move Saved Item To Bag",
                    eventAction = "Cart: Move Saved Item To Bag"),
                    userEventParams = viewModel.userEventParams)
            }
            .onCompletion {
                // Placed after catch, this runs after a caught failure as well as after success,
                // so cart and saved items are refetched either way.
                viewModel.setState { withMoveToBag(true) }
                viewModel.loadUpdatedCart(savedItems = savedItems)

                viewModel.loadSavedForLaterItems()
            }
            .onEach {
                // Runs once for each value the use case emits, with the message resolved through
                // the view model's context.
                viewModel.emitScreenToast(
                    getLocalizedString(AppResources.string.item_successfully_moved_to_bag, viewModel.context)
                )

                // Airship tracking happens only when isAirshipAllowed accepts the targeting-group
                // cookie value, and the reported cart carries just the sku.
                if (AirshipPilot.isAirshipAllowed(viewModel.oneTrustHandler.getCookieValue(OneTrustCookies.TARGETING_GROUP_ID))) {
                    val selectedCart = AirshipCart(sku = sku)
                    AirshipPilot.trackAddedToCart(
                        cart = selectedCart
                    )
                }
            }
            .launchIn(scope)
    }
}
