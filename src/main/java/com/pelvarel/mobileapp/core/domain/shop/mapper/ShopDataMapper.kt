/*
 * Maps shop response models into domain models and then into the card UI model. Responses such as
 * ShopDataResponseItem, Section and ShopSubcategory go through toShopData, toSubCategorySection or
 * toShopSubCategoryData, which reuse toCta, toImageData and toShopItemData for nested fields. The
 * resulting ShopData or SubCategorySection can then be narrowed to HalfAndFullCardUI. Null nested
 * fields stay null through safe calls.
 */
package com.pelvarel.mobileapp.core.domain.shop.mapper

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import com.pelvarel.mobileapp.core.data.shop.model.Image
import com.pelvarel.mobileapp.core.data.shop.model.Section
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem
import com.pelvarel.mobileapp.core.data.shop.model.ShopSubcategory
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.Item
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.HalfAndFullCardUI
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection

fun Section.toSubCategorySection(): SubCategorySection {
    return SubCategorySection(
        cta = cta?.toCta(),
        image = image?.toImageData(),
        imageOrientation = imageOrientation,
        items = items?.map { it.toShopItemData() },
        mbox = mbox,
        name = name,
        sku = sku,
        subtitle = subtitle,
        theme = theme,
        title = title,
        type = type
    )
}

/**
 * Passes the already-mapped domain values through unchanged and leaves out sku, theme and
 * imageOrientation, which HalfAndFullCardUI does not receive.
 */
fun SubCategorySection.toHalfAndFullCardUI(): HalfAndFullCardUI {
    return HalfAndFullCardUI(
        cta = cta,
        image = image,
        items = items,
        mbox = mbox,
        name = name,
        subtitle = subtitle,
        title = title,
        type = type
    )
}

/**
 * Maps the shopdatamodel Item, copying every field including color and isMember; the overload
 * below handles a different Item type, and Kotlin picks between them by the receiver's static
 * type.
 */
fun Item.toShopItemData(): ShopItemData {
    return ShopItemData(
        cta = cta?.toCta(),
        description = this.description,
        image = this.image?.toImageData(),
        title = this.title,
        type = this.type,
        name = this.name,
        color = this.color,
        isMember = this.isMember
    )
}

/**
 * Only cta, image and name are passed, so every other ShopItemData parameter takes its constructor
 * default value.
 */
fun com.pelvarel.mobileapp.core.data.shop.model.Item.toShopItemData(): ShopItemData {
    return ShopItemData(
        cta = this.cta?.toCta(),
        image = this.image?.toImageData(),
        name = this.name
    )
}

fun ShopMobileJsonItem.toShopSubCategoryJsonData(): ShopSubCategoryJsonData {
    return ShopSubCategoryJsonData(
        name = name,
        shopSubcategories = this.shopSubcategories?.map { subCategory ->
            subCategory.toShopSubCategoryData()
        }
    )
}

fun ShopSubcategory.toShopSubCategoryData(): ShopSubCategoryData {
    // A missing sectionURL becomes an empty string, so that field is never null here. updatedData
    // is always null from this mapper.
    return ShopSubCategoryData(
        image = image?.toImageData(),
        items = items?.map {
            it.toShopItemData()
        },
        name = name,
        sectionUrl = sectionURL.orEmpty(),
        updatedData = null
    )
}

fun ShopDataResponseItem.toShopData(): ShopData {
    // Arguments are positional, so their order must match the ShopData constructor; swapping two
    // arguments of the same type would still compile but silently put data in the wrong field.
    return ShopData(
        this.cta?.toCta(),
        this.image?.toImageData(),
        this.items?.map { it.toShopItemData() },
        this.mbox,
        this.name,
        this.subtitle,
        this.title,
        this.type,
        this.theme,
        this.imageOrientation
    )
}

fun Image.toImageData(): ImageData {
    return ImageData(
        name = this.name,
        url = this.url
    )
}

fun CtaResponse.toCta(): Cta {
    return Cta(
        action = this.action,
        text = this.text,
        trackingId = this.trackingId,
        value = this.value,
        categoryId = this.categoryId
    )
}

/**
 * Same narrowing as SubCategorySection.toHalfAndFullCardUI, so both sources produce the same card
 * fields; theme and imageOrientation are not carried over.
 */
fun ShopData.toHalfAndFullCardUI(): HalfAndFullCardUI {
    return HalfAndFullCardUI(
        cta = cta,
        image = image,
        items = items,
        mbox = mbox,
        name = name,
        subtitle = subtitle,
        title = title,
        type = type
    )
}
