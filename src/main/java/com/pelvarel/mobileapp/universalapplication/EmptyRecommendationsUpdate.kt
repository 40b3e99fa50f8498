/*
 * Empties the recommendations on a shop landing state: invoking it passes the state through
 * withProductsAndCta with an empty list and both other arguments null.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withProductsAndCta

class EmptyRecommendationsUpdate {
        operator fun invoke(state: ShopLandingContentState) = state.withProductsAndCta(
            list = emptyList(),
            cta = null,
            s = null
        )

    }
