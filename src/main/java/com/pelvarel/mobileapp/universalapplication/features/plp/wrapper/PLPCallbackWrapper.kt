/*
 * Bundles three view-model callbacks into one immutable value; the last takes an argument through
 * MainViewModelArgumentAction, the other two take none.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.wrapper

import app.lambdas.MainViewModelAction
import app.lambdas.MainViewModelArgumentAction

data class PLPCallbackWrapper(
    val selectTab: MainViewModelAction,
    val onFetchNewArrivalsPromotions: MainViewModelAction,
    val onFetchAemRecommendations: MainViewModelArgumentAction
)
