package com.pelvarel.mobileapp.core.domain.pdp

import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * ProductDetailsUseCase, as the product page's view model runs it: a product the shop does not know ends the flow with
 * the server's error and nothing is cached; a known one is fetched once, its images are rewritten to the region's
 * image set, and it is kept in the cache that the next request reads.
 */
@RunWith(ShopAppRunner::class)
class ProductDetailsUseCaseTest {
    @Test
    fun anUnknownProductIsTheServersErrorAndAKnownOneIsCachedWithItsImageSet() {
        val details = UseCases.of<ProductDetailsUseCase, ProductDetailsViewModel>()

        val unknown = UseCases.failure(details(ProductDetailsUseCase.Param("00000000")))
        assertTrue(unknown.toString(), unknown is ClientRequestErrorResult)
        assertFalse(Screens.await { details.isCachedAvailable("00000000") })

        val fetched = UseCases.first(details(ProductDetailsUseCase.Param("61230001")))
        assertEquals("61230001", fetched.style?.sku)
        assertEquals("https://images.shop.example/is/image/EBFL2/61230001", fetched.style?.imageUrl?.base)
        val variants = fetched.style?.imageUrl?.variants.orEmpty()
        assertTrue(variants.toString(), variants.isNotEmpty() && variants.all { it.startsWith("https://images.shop.example/is/image/") })

        assertTrue(Screens.await { details.isCachedAvailable("61230001") })
        assertEquals(fetched, UseCases.first(details(ProductDetailsUseCase.Param("61230001"))))
    }
}
