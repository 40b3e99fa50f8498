package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ShopLandingContentTest {
    /** The shop landing as the Shop tab loads it: sections, tabs and their sub-categories from the content server. */
    private fun loadedLanding(): MainViewModel {
        val vm = ViewModels.get<MainViewModel>()
        vm.fetchAEMContent("en")
        assertTrue(Screens.waitFor(120) { vm.currentState.shopSubCategoryJsonData != null && vm.currentState.shopData != null })
        return vm
    }

    @Test
    fun shopLandingLoadsSectionsTabsAndCategoriesFromTheServer() {
        val state = loadedLanding().currentState
        assertEquals(listOf("Featured", "Trending Now", "Shop By Brand", "New Arrivals"), state.shopData?.map { it.title })
        assertEquals(listOf("Men", "Women", "Kids"), state.shopSubCategoryJsonData?.map { it.name })
        assertTrue(state.shopSubCategoryJsonData!!.first().shopSubcategories!!.isNotEmpty())
        assertFalse(state.isError)
    }

    @Test
    fun deepLinkQueriesFindTheServersTabsWhateverTheirSpelling() {
        val vm = loadedLanding()
        assertTrue(vm.hasSubCategory("WOMEN"))
        assertEquals("Kids", vm.resolveSubCategoryName("kids!"))
        assertFalse(vm.hasSubCategory("Sale"))
        assertNull(vm.resolveSubCategoryName("Sale"))
    }

    @Test
    fun eachTabRemembersItsOwnSelectedSubCategory() {
        val vm = loadedLanding()
        vm.setShopSubCategoryName("Women", 2)
        assertTrue(Screens.waitFor(10) { vm.getShopSubCategoryName("Women", 0) == 2 })
        assertEquals(0, vm.getShopSubCategoryName("Men", 0))
    }
}
