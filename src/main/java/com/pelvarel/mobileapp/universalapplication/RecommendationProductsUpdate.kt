/*
 * Holds a products bootstrap block and a Monetate recommendation list, and when invoked applies
 * both to a shop landing state through withProductsAndCta.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withProductsAndCta
import java.util.ArrayList

class RecommendationProductsUpdate(
        val products: com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Products?,
        val recommendations: ArrayList<MonetateRecommendation>?
    ) {
        /**
         * A null products block gives a null cta and name, and the recommendations pass through as
         * given, possibly null.
         */
        operator fun invoke(state: ShopLandingContentState) = state.withProductsAndCta(
            cta = products?.cta,
            recommendations = recommendations,
            name = products?.name
        )
    }
