/*
 * Holds one of two pieces of card content and draws it inside a column scope. The constructor that
 * was called sets kind to 0 or 1 and stores its arguments in untyped fields. invoke branches on
 * kind and casts those fields back to the types that constructor stored. Kind 0 draws an async
 * image on a tinted column. Kind 1 draws a product details card with a size-availability message.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ProductDetailsCard
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.sizeAvailabilityMessage

internal class ProductCardContent {
    /**
     * The image constructor sets this to 0 and the product constructor sets it to 1. invoke treats
     * any non-zero value as the product case.
     */
    val kind: Int

    /**
     * For the image variant, the column modifier goes to modifier, the background colour to
     * tintValue, the url to content, the image modifier to extra and the colour filter to extra2.
     */
    constructor(modifier: Modifier, color: Color, url: String, imageModifier: Modifier, colorFilter: BlendModeColorFilter){
        this.kind = 0
        this.modifier = modifier
        this.tintValue = color
        this.content = url
        this.extra = imageModifier
        this.extra2 = colorFilter
    }
    /**
     * For the product variant, the size-availability enum goes to modifier, the colour to
     * tintValue, the focus requester to content, the product data to extra and the review
     * statistics to extra2.
     */
    constructor(sizeAvailability: SizeAvailabilityEnum, color: Color, focusRequester: FocusRequester, productData: StoreModeProductData, reviewStats: ReviewStatisticsModel){
        this.kind = 1
        this.modifier = sizeAvailability
        this.tintValue = color
        this.content = focusRequester
        this.extra = productData
        this.extra2 = reviewStats
    }
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Column(
                    modifier = (modifier as Modifier).background(tintValue, RectangleShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PelvaRelAsyncImage(
                        content as String,
                        modifier = extra as Modifier,
                        colorFilter = extra2 as BlendModeColorFilter,
                    )
                }
            }
            else -> {
                // This reads the stored modifier property, which holds the enum here. It must come
                // before the local modifier below, because that local shadows the property for the
                // rest of this branch.
                var sizeAvailibilityMessage = sizeAvailabilityMessage(modifier as SizeAvailabilityEnum)
                // The card gets a new modifier with a fixed content description, not any stored
                // modifier.
                var modifier =
                    Modifier.semantics(mergeDescendants = false) { contentDescription = "product details card" }
                ProductDetailsCard(
                    sizeAvailibilityMessage,
                    tintValue,
                    modifier,
                    content as FocusRequester,
                    extra as StoreModeProductData,
                    extra2 as ReviewStatisticsModel
                )

            }
        }
    }
    val tintValue: Color
    /**
     * This holds a Modifier for kind 0 and a SizeAvailabilityEnum for kind 1. Like content, extra
     * and extra2, it is cast according to kind, so a value of the wrong type throws
     * ClassCastException.
     */
    val modifier: Any
    val content: Any
    val extra: Any
    val extra2: Any
}
