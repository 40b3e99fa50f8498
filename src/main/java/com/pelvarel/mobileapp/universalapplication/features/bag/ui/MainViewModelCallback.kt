/*
 * Wraps MainViewModel actions as function objects: one loads recommendations for a category, the
 * other passes a bag count to setBagCount.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.setBagCount

class MainViewModelCallback(
    private val viewModel: MainViewModel,
) : Function1<RecommendationCategory, Unit> {
    override fun invoke(category: RecommendationCategory) {
        // Each call requests recommendations for the given category.
        viewModel.loadRecommendations(category)
    }
}

class BagCountCallback(
    private val viewModel: MainViewModel,
) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        viewModel.setBagCount(count)
    }
}
