/*
 * A single callback class whose integer kind selects one of three handlers for the value it is
 * invoked with. Kinds 0 and 1 map a list of MonetateActionItem into product UI models, then push
 * them into MainViewModel through setState. Every other kind treats p1 as a Boolean theme flag and
 * writes it into the MutableState passed as data. The casts assume callers pair each kind with
 * matching viewModel, data and p1 types.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Products
import com.pelvarel.mobileapp.universalapplication.common.mapper.mapToAEMProducts
import com.pelvarel.mobileapp.universalapplication.common.mapper.mapToRecommendedProducts
import com.pelvarel.mobileapp.universalapplication.common.mapper.toAEMProductUi
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withProductsAndCta

/**
 * viewModel must be a MainViewModel for every kind. The type expected in data depends on kind.
 */
class MainRecommendationsCallback(
    val kind: Int,
    val viewModel: Any,
    val data: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val actionItems = p1 as List<MonetateActionItem>
                // Kind 0 uses two passes: each action item first becomes a recommended product,
                // then each of those becomes an AEM product UI that carries the title and an empty
                // list.
                val mapped = actionItems.mapTo(mutableListOf()) { it.mapToRecommendedProducts() }
                // data may be null here. Then the title falls back to "", and cta and name are
                // passed to withProductsAndCta as null.
                val focalData = data as Products?
                val title = focalData?.mbox ?: ""
                val mappedProducts = mapped.mapTo(mutableListOf()) { product ->
                    toAEMProductUi(title, product, emptyList())
                }
                (viewModel as MainViewModel).setState {
                    withProductsAndCta(mappedProducts, focalData?.cta, focalData?.name)
                }
            }
            1 -> {
                val actionItems = p1 as List<MonetateActionItem>
                // Unlike kind 0, kind 1 casts data to a non-null ShopData, which is also handed on
                // unchanged to withLandingPageProducts.
                val currentState = data as ShopData
                val title = currentState.mbox ?: ""
                val mappedProducts = actionItems.mapTo(mutableListOf()) { action ->
                    action.mapToAEMProducts(title)
                }
                (viewModel as MainViewModel).setState { withLandingPageProducts(mappedProducts, currentState) }
            }
            else -> {
                // Example: when toggleThemeUtil is disabled, an incoming true is inverted and
                // stored as false; when toggling is enabled, true is stored as true.
                var value = p1 as Boolean
                val toggleThemeUtil = (viewModel as MainViewModel).toggleThemeUtil
                // Without theme toggling the incoming flag is inverted
                if (!toggleThemeUtil.enabled) {
                    value = !value
                }
                val mutableState = data as MutableState<Boolean>
                if (mutableState.value != value) {
                    mutableState.value = value
                }
            }
        }
    }
}
