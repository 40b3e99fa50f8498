/*
 * Converts shop bootstrap response models into domain models, copying fields in the order of the
 * domain constructors. Nested parts are converted by the other mappers: images become ImageData,
 * perks become Perk with their icons, and a cta goes through toCta.
 */
package com.pelvarel.mobileapp.core.domain.shop.mapper

import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.BannerCarouselResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.FlxPerksBannerResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.IconResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.Image
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.PerkResponse
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.BannerCarousel
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.FlxPerksBanner
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Icon
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Perk
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Products

/**
 * A null cta or image stays null instead of being converted, and the other fields are copied
 * unchanged.
 */
fun BannerCarouselResponse.toBannerCarousel(): BannerCarousel =
    BannerCarousel(color, cta?.toCta(), description, image?.toImageData(), title, type)

/**
 * A null perks list stays null rather than becoming empty. Otherwise each perk is mapped through
 * toPerk.
 */
fun FlxPerksBannerResponse.toFlxPerksBanner(): FlxPerksBanner =
    FlxPerksBanner(cta?.toCta(), headerImage?.toImageData(),
        headerTitle, perks?.map { it.toPerk() }, title, type)

fun PerkResponse.toPerk(): Perk =
    Perk(icon?.toIcon(), title)

fun IconResponse.toIcon(): Icon =
    Icon(name, url)

//Products
fun ProductsResponse.toProducts(): Products =
    Products(cta?.toCta(), mbox, name, skus, type)

/**
 * Copies name and url into ImageData. Banner images and perk header images both use this mapper.
 */
fun Image.toImageData(): ImageData =
    ImageData(name, url)
