/*
 * Immutable bundle passed to the order summary helpers: the promo and apply focus requesters, a
 * coroutine scope for the delayed focus calls, and three screen flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

data class OrderSummaryUiContext(val focusRequesterPromo: FocusRequester,
                                 val focusRequesterApply: FocusRequester,
                                 val coroutineScope: CoroutineScope,
                                 val fromBagScreen: Boolean,
                                 val isOrderDetailScreen: Boolean,
                                 val isPromoCodePresent: Boolean)
