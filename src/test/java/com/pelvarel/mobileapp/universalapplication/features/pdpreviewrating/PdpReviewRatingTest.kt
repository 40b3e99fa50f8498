package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating

import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class PdpReviewRatingTest {
    @Test
    fun manyReviewsAreSplitIntoFavourableAndCriticalHelpfulOnes() {
        val viewModel = ViewModels.get<PdpReviewRatingViewModel>()
        // 5 reviews (rating/helpful votes): 5/12, 4/7, 5/3 favourable; 2/4 critical; 3/0 has under 3 helpful votes
        viewModel.fetchRecentReviewsByProductId("311001")
        Screens.waitFor(20) { viewModel.currentState.let { it.reviewMostProductModel != null && it.reviewCriticalProductModel != null } }
        val state = viewModel.currentState
        assertEquals(state.toString(), 3, state.reviewMostProductModel?.totalResult)
        assertEquals(1, state.reviewCriticalProductModel?.totalResult)
        assertEquals(5, state.reviewRecentProductModel?.includes?.product?.reviewStatistics?.totalReviewCount)
    }

    @Test
    fun fewReviewsAreListedWhole() {
        val viewModel = ViewModels.get<PdpReviewRatingViewModel>()
        viewModel.fetchRecentReviewsByProductId("313002") // 1 review
        Screens.waitFor(20) { viewModel.currentState.reviewRecentProductModel != null }
        val state = viewModel.currentState
        assertEquals(state.toString(), 1, state.reviewRecentProductModel?.results?.size)
        assertNull(state.reviewMostProductModel)
    }
}
