/*
 * Converts Apollo-generated GraphQL result types into the app's store mode models through
 * extension functions, each chosen by its receiver type. StoreModeRepositoryImpl calls the
 * top-level mapToLocal and mapToTryOnConfirmed functions, which in turn use the nested mappers for
 * products, sizes and images. Each GraphQL operation has its own generated nested types, so every
 * query gets its own near-identical image and size mappers. Only the store configuration mapping
 * replaces missing optional values with defaults. Elsewhere, nulls pass through or the model's own
 * defaults apply.
 */
package com.pelvarel.mobileapp.core.data.storemode.mapper

import com.pelvarel.mobileapp.core.common.normalizeNumber
import com.pelvarel.mobileapp.core.data.storemode.model.EcommerceSkusToStoreModePDPs
import com.pelvarel.mobileapp.core.data.storemode.model.ImagesData
import com.pelvarel.mobileapp.core.data.storemode.model.ProductDetail
import com.pelvarel.mobileapp.core.data.storemode.model.SizeAvailabilityItem
import com.pelvarel.mobileapp.core.data.storemode.model.StoreConfiguration
import com.pelvarel.mobileapp.core.data.storemode.model.StoreModeProduct
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnConfirmed
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnRequestsResponse
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.CreateTryOnRequestMutation
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithInventoryQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithoutInventoryQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.StoreConfigQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.TryOnRequestsMultipleQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.UpcToStoreModePdpQuery

/**
 * If storeConfiguration is null, its three fields default to an empty id, 0 sizes and no
 * locations. If globalStoreModeConfiguration is null, the SKU limit defaults to 20 while the
 * try-on id limit defaults to 0.
 */
fun StoreConfigQuery.StoreConfigurations.mapToLocal(): StoreConfiguration {
    return StoreConfiguration(
        id = this.storeConfiguration?.storeId ?: "",
        maximumNumberOfSizesPerTryOnRequest = this.storeConfiguration?.maximumNumberOfSizesPerTryOnRequest ?: 0,
        maxSkusPerStoreModePdpRequest = this.globalStoreModeConfiguration?.maximumNumberOfEcommerceSkusPerStoreModePdpRequest ?: 20,
        maxNumOfTryOnReqIds = this.globalStoreModeConfiguration?.maximumNumberOfTryOnRequestIdsPerListTryOnRequest?: 0,
        inStoreCustomerLocations = this.storeConfiguration?.inStoreCustomerLocations ?: emptyList()
    )
}

fun TryOnRequestsMultipleQuery.TryOnRequests.mapToLocal(): TryOnRequestsResponse {
    // Keeps the server's order and count. An empty tryOnRequests list maps to a response with an
    // empty list.
    return TryOnRequestsResponse(tryOnRequests = tryOnRequests.map { it.mapToLocal() })
}

fun TryOnRequestsMultipleQuery.TryOnRequest.mapToLocal(): ProductDetail {
    val tryOnRequest = this
    // status is stored as the enum's raw schema string rather than as the generated enum. A null
    // productImages stays null.
    return ProductDetail(
        tryOnRequestId = tryOnRequest.tryOnRequestId,
        status = tryOnRequest.status.rawValue,
        formattedSizes = tryOnRequest.formattedSizes,
        productImages = tryOnRequest.productImages?.mapToLocal()
    )
}

fun TryOnRequestsMultipleQuery.ProductImages.mapToLocal(): ImagesData {
    return ImagesData(
        fullSizeImageUrl = this.fullSizeImageUrl,
        largeImageUrl = this.largeImageUrl,
        mediumImageUrl = this.mediumImageUrl,
        smallImageUrl = this.smallImageUrl
    )
}

fun UpcToStoreModePdpQuery.UpcToStoreModePdp.mapToLocal(): UpcToStoreModePdpConfiguration {
    return UpcToStoreModePdpConfiguration(
        ecommerceSku = this.ecommerceSku,
        storeModeProduct = this.storeModeProduct.mapToStoreModeProductData()
    )
}

/**
 * Used for the UPC query. Unlike the without-inventory product mapper, it sets no
 * salePricePercentDiscount.
 */
fun UpcToStoreModePdpQuery.StoreModeProduct.mapToStoreModeProductData(): StoreModeProduct {
    return StoreModeProduct(
        name = this.name,
        gender = this.gender,
        color = this.color,
        modelNumber = this.modelNumber,
        sizeAvailability = this.sizeAvailability.map {
            it.mapToSizeAvailability()
        },
        listPrice = this.listPrice,
        salePrice = this.salePrice,
        images = this.images?.mapToImagesConfigData()
    )
}

/**
 * size passes through normalizeNumber before it is stored. inventoryAvailable and storeSkuWithSize
 * are copied as they are.
 */
fun UpcToStoreModePdpQuery.SizeAvailability.mapToSizeAvailability(): SizeAvailabilityItem {
    return SizeAvailabilityItem(
        size = this.size.normalizeNumber(),
        inventoryAvailable = this.inventoryAvailable,
        storeSkuWithSize = this.storeSkuWithSize
    )
}

/**
 * Copies the four image URLs unchanged.
 */
fun UpcToStoreModePdpQuery.Images.mapToImagesConfigData(): ImagesData {
    return ImagesData(
        fullSizeImageUrl = this.fullSizeImageUrl,
        largeImageUrl = this.largeImageUrl,
        mediumImageUrl = this.mediumImageUrl,
        smallImageUrl = this.smallImageUrl
    )
}

/**
 * Each payload becomes one entry, in the server's order, pairing the ecommerce SKU with its mapped
 * product.
 */
fun EcommerceSkusToStoreModePDPsWithoutInventoryQuery.EcommerceSkusToStoreModePdps.mapToLocal(): List<EcommerceSkusToStoreModePDPs> {
    return this.storeModePdpPayloads.map{
        EcommerceSkusToStoreModePDPs(
            ecommerceSku = it.ecommerceSku,
            storeModeProduct = it.storeModeProduct.mapToStoreModeProductData()
        )
    }
}

/**
 * Has the same shape as the without-inventory version. The product mapping resolves to the
 * with-inventory overload because of the payload's generated type.
 */
fun EcommerceSkusToStoreModePDPsWithInventoryQuery.EcommerceSkusToStoreModePdps.mapToLocal(): List<EcommerceSkusToStoreModePDPs> {
    return this.storeModePdpPayloads.map{
        EcommerceSkusToStoreModePDPs(
            ecommerceSku = it.ecommerceSku,
            storeModeProduct = it.storeModeProduct.mapToStoreModeProductData()
        )
    }
}

/**
 * Only sizeAvailability is filled, so every other StoreModeProduct field takes its declared
 * default.
 */
fun EcommerceSkusToStoreModePDPsWithInventoryQuery.StoreModeProduct.mapToStoreModeProductData(): StoreModeProduct {
    return StoreModeProduct(
        sizeAvailability = this.sizeAvailability.map{
            it.mapToSizeAvailability()
        }
    )
}

/**
 * Keeps inventoryAvailable, which the without-inventory size mapper leaves to the model's default.
 */
fun EcommerceSkusToStoreModePDPsWithInventoryQuery.SizeAvailability.mapToSizeAvailability(): SizeAvailabilityItem {
    return SizeAvailabilityItem(
        inventoryAvailable = this.inventoryAvailable,
        size = this.size.normalizeNumber(),
        storeSkuWithSize = this.storeSkuWithSize
    )
}

/**
 * The fullest product mapping: it adds salePricePercentDiscount on top of the fields the UPC
 * mapper sets.
 */
fun EcommerceSkusToStoreModePDPsWithoutInventoryQuery.StoreModeProduct.mapToStoreModeProductData(): StoreModeProduct {
    return StoreModeProduct(
        name = this.name,
        gender = this.gender,
        color = this.color,
        modelNumber = this.modelNumber,
        sizeAvailability = this.sizeAvailability.map{
            it.mapToSizeAvailability()
        },
        listPrice = this.listPrice,
        salePrice = this.salePrice,
        images = this.images?.mapToImagesConfigData(),
        salePricePercentDiscount = this.salePricePercentDiscount
    )
}

fun EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Images.mapToImagesConfigData(): ImagesData {
    return ImagesData(
        fullSizeImageUrl = this.fullSizeImageUrl,
        largeImageUrl = this.largeImageUrl,
        mediumImageUrl = this.mediumImageUrl,
        smallImageUrl = this.smallImageUrl
    )
}

/**
 * Sets no inventoryAvailable, so the SizeAvailabilityItem default for it applies.
 */
fun EcommerceSkusToStoreModePDPsWithoutInventoryQuery.SizeAvailability.mapToSizeAvailability(): SizeAvailabilityItem {
    return SizeAvailabilityItem(
        size = this.size.normalizeNumber(),
        storeSkuWithSize = this.storeSkuWithSize
    )
}


/**
 * Keeps only the id of the newly created request.
 */
fun CreateTryOnRequestMutation.CreateTryOnRequest.mapToTryOnConfirmed() : TryOnConfirmed {
    return TryOnConfirmed(
        tryOnRequestId = this.tryOnRequestId
    )
}
