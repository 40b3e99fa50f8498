package com.pelvarel.mobileapp.universalapplication.features.shop

import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.fetchAEMContent
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The shop landing asked for in a language the content server does not publish: each refused request is recorded as
 * the landing's failure and loading ends without content; asked again in the shop's language, the content loads.
 */
@RunWith(ShopAppRunner::class)
class ShopLandingRefusedTest {
    @Test
    fun aLanguageWithoutContentEndsInAFailureAndTheShopsLanguageLoads() {
        val vm = ViewModels.get<MainViewModel>()
        vm.fetchAEMContent("xx")
        assertTrue(vm.currentState.toString(), Screens.waitFor(60) { vm.currentState.failure != null && !vm.currentState.isLoading })
        assertNull(vm.currentState.shopData)
        assertNull(vm.currentState.shopSubCategoryJsonData)

        vm.fetchAEMContent("en")
        assertTrue(Screens.waitFor(60) { vm.currentState.shopSubCategoryJsonData != null && vm.currentState.shopData != null })
        assertEquals(listOf("Men", "Women", "Kids"), vm.currentState.shopSubCategoryJsonData?.map { it.name })
        assertNotNull(vm.currentState.shopData)
    }
}
