/*
 * Reacts during composition to the bag state held in the screen-state wrapper. On success it shows
 * a short toast and sends an accessibility announcement; on error it shows the out-of-stock size
 * dialog. Both of these branches call the caller's updateBagState callback first, and every other
 * state renders nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.ProductDetailsScreenStateWrapper
import kotlinx.coroutines.Job

@Composable
fun ObserveBagState(
    updateBagState: () -> Unit,
    job: Job?,
    productDetailsScreenStateWrapper: ProductDetailsScreenStateWrapper,
    model: ProductDetailsViewModel = hiltViewModel()
) {
    // Context and view come from composition locals, so this function can only run inside
    // composable code.
    val context = LocalContext.current
    val view = LocalView.current

    when (productDetailsScreenStateWrapper.bagState) {

        is BagState.Success -> {

            updateBagState()
            val itemAddedText = getLocalizedString(AppResources.string.item_added_text, context)
            val itemAddedGiftText = getLocalizedString(AppResources.string.item_added_gift_text, context)
            // The view model's isProductTypeListed check picks the wording: a listed product type
            // gets item_added_gift_text, any other gets item_added_text.
            val message = if (model.isProductTypeListed(productDetailsScreenStateWrapper.productDetailsState)) {
                itemAddedGiftText
            } else {
                itemAddedText
            }

            // A short toast is the visible confirmation that the item was added.
            Toast.makeText(
                LocalContext.current, message, Toast.LENGTH_SHORT
            ).show()

            // The same choice between the two localized strings is made again here for the spoken
            // message.
            getLocalizedString(AppResources.string.item_added_text, context)
                .let { message ->
                    val giftMessage = getLocalizedString(AppResources.string.item_added_gift_text, context)
                    val itemAddedMessage =
                        if (model.isProductTypeListed(productDetailsScreenStateWrapper.productDetailsState)) {
                            giftMessage
                        } else {
                            message
                        }
                    // Screen readers announce the chosen wording, so users who cannot see the
                    // toast still get the confirmation.
                    view.announceForAccessibility(itemAddedMessage)
                }
        }

        is BagState.Error -> {
            // This runs before the dialog is composed, just as in the success branch.
            updateBagState()
            // The dialog's callback calls resetBagState on the view model.
            SizeOutOfStockDialog(productDetailsScreenStateWrapper.productDetailsState) {
                model.resetBagState()
            }
        }

        else -> Unit
    }
}
