/*
 * Builds one SKU's product details as a flow. It reads the cache first, and on a cache miss it
 * fetches the product core from the repository and caches that response. The badged fetch, which
 * sends device and customer IDs, runs only when API badging is enabled. Both paths then swap the
 * style for one whose image URLs come from a separately fetched image set chosen by the stored
 * region.
 */
package com.pelvarel.mobileapp.core.domain.pdp.usecase

import com.pelvarel.mobileapp.core.common.europeanCountryCodes
import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsCache
import com.pelvarel.mobileapp.core.data.pdp.repository.ProductDetailsRepository
import com.pelvarel.mobileapp.core.data.pdp.repository.RepositoryUtility
import com.pelvarel.mobileapp.core.data.promotions.MonetateBadgingHelper
import com.pelvarel.mobileapp.core.domain.common.FlApieBadgingHelper
import com.pelvarel.mobileapp.core.domain.pdp.mapper.toProductDetails
import com.pelvarel.mobileapp.core.domain.pdp.mapper.toProductStyle
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductStyle

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class ProductDetailsUseCase @Inject constructor(
    private val productDetailsRepository: ProductDetailsRepository,
    private val flApieBadgingHelper: FlApieBadgingHelper,
    private val monetateBadgingHelper: MonetateBadgingHelper,
    private val repositoryUtility: RepositoryUtility,
) : DefaultUseCase<ProductDetails, ProductDetailsUseCase.Param>() {
    override fun buildFlow(params: Param): Flow<ProductDetails> {
        val sku: String = params.sku
        // Each value the cache flow emits is mapped on its own: a non-null cache entry skips the
        // network, and null triggers a fetch inside this block.
        return productDetailsRepository.getCachedProductDetails(sku).map { productCache ->
            if (productCache != null) {
                val imageUrl = productCache.style?.imageUrl
                val productDetails = productCache.toProductDetails(
                    productCache.style?.toProductStyle(imageUrl = imageUrl)
                )
                // update images with image set
                val updatedProductStyle = updateProductStyleWithImageSet(
                    productDetails = productDetails,
                    sku = sku,
                )

                // A null mapped style stays null, since the image-set step returns null only when
                // the mapped style is null.
                productDetails.copy(style = updatedProductStyle)
            } else {
                var productResponse: ProductCoreResponse
                if (flApieBadgingHelper.isApiBadgingEnabled()) {
                    val deviceId: String? = monetateBadgingHelper.getDeviceId()
                    val customerId: String? = monetateBadgingHelper.getCustomerId()
                    // single() throws if the fetch flow completes empty or emits more than one
                    // value, and that exception ends the collected flow.
                    productResponse = productDetailsRepository.fetchProductCoreWithBadging(sku = sku, deviceId = deviceId, customerId = customerId ).single()
                } else {
                    productResponse = productDetailsRepository.fetchProductCore(sku = sku).single()
                }
                // add result to cache
                productDetailsRepository.cacheProductDetails(
                    ProductDetailsCache(
                        sku = sku,
                        productCoreResponse = productResponse,
                    ),
                )

                val imageUrl = productResponse.style?.imageUrl
                val productDetails = productResponse.toProductDetails(
                    style = productResponse.style?.toProductStyle(
                        imageUrl = imageUrl,
                    ),
                )
                // update images with image set
                val updatedProductStyle = updateProductStyleWithImageSet(
                    productDetails = productDetails,
                    sku = sku,
                )

                productDetails.copy(style = updatedProductStyle)
            }
        }
    }

    suspend fun isCachedAvailable(sku: String): Boolean {
        // This is true when the cache flow's first value is non-null; it suspends until that value
        // arrives and never fetches.
        return productDetailsRepository.getCachedProductDetails(sku).first() != null
    }

    private suspend fun updateProductStyleWithImageSet(
        productDetails: ProductDetails,
        sku: String,
    ): ProductStyle? {
        // Only the first stored preferences value is read, so later region changes do not affect
        // this result.
        val region = repositoryUtility.observeLocalPreferences().first()
        // update thumb urls and product style set items urls
        val thumbImageSetPath = if (region in europeanCountryCodes) "FLEU" else "EBFL2"
        // For example, sku "123" with a European region gives a base URL ending in "FLEU/123".
        val thumbUrl = "https://images.shop.example/is/image/" + thumbImageSetPath + "/" + sku
        val imageSet = productDetailsRepository.fetchImageUrl(
            styleSku = sku,
            region = thumbImageSetPath
        ).single()
        // This returns null when the details have no style, but the image set has already been
        // fetched by this point.
        val productStyle = productDetails.style ?: return null
        val updatedStyleGroup = productStyle.copy(
            imageUrl = ImageUrl(
                base = thumbUrl,
                variants = imageSet.set.item.map { item ->
                    "https://images.shop.example/is/image/" + item.i.n
                }
            )
        )
        return updatedStyleGroup
    }

    data class Param(val sku: String)
}
