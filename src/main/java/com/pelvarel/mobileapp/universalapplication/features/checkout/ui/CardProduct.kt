/*
 * Renders one cart line in checkout as a bordered horizontal tile. CardProduct builds the image
 * request by appending the item's SKU to the given image URL prefix. It takes its text rows from
 * the gift card helper when isGiftCard is set and from the regular product helper otherwise. Each
 * helper returns its rows in display order, and every row and the image carry a test tag ending in
 * the item's index. A bottom-padded spacer follows each tile to separate consecutive rows.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Emits the tile followed by the spacer; index feeds only the test tags, and showVat only matters
 * for regular items because the gift card list takes no VAT flag.
 */
@Composable
fun CardProduct(
    item: CartItem,
    productImageUrl: String,
    index: Int,
    showVat: Boolean,
    isGiftCard: Boolean = false
) {
    // The image model is a plain string concatenation, so productImageUrl must already end where
    // the SKU begins; a prefix ending in a slash plus SKU 123 gives that prefix followed directly
    // by 123.
    FLProductItemHorizontalTile(
        params = FLProductItemHorizontalTileParams(
            borderColor = FLTheme.colorSchemes.light.border,
            height = FLTheme.dimens.tileHeight,
            modifier = Modifier.mergeDescendants()
        ),
        imageParams = FLProductItemHorizontalTileImageParams(
            model = "$productImageUrl${item.sku}",
            backgroundColor = FLTheme.palette.background,
            size = FLTheme.dimens.imageSize to FLTheme.dimens.imageSize,
            modifier = Modifier.width(FLTheme.dimens.imageSize)
                .height(FLTheme.dimens.imageSize).withTestTag(
                    "checkout_price_image $index"
                )
        ),
        texts =
            if (isGiftCard) getGiftCardAttributeList(
                item,
                index
            ) else getCardProductAttributeList(
                item,
                index,
                showVat
            ),
    )
    //Row Separator
    Spacer(
        Modifier.padding(bottom = FLTheme.dimens.spacingBottom)
    )
}


@Composable
fun getCardProductAttributeList(
    cartItem: CartItem,
    index: Int,
    showVat: Boolean
): List<FLProductItemHorizontalTileTextParams> {
    // Captured once for the getLocalizedString call in the delivery row, which takes the context
    // as an argument.
    val context = LocalContext.current
    // Rows are appended as name, size and gender, quantity, price, optional promotions, then
    // delivery, and the tile receives them in that order.
    return ArrayList<FLProductItemHorizontalTileTextParams>().apply {
        // A null name becomes an empty string before splitPair, and only the first element of the
        // resulting pair is shown.
        add(
            FLProductItemHorizontalTileTextParams(
                (cartItem.name ?: "").splitPair().first,
                color = FLTheme.palette.text,
                style = FLTheme.typography.titleStyle,
                modifier = Modifier.withTestTag(
                    "checkout_product_name $index"
                ).padding(bottom = FLTheme.dimens.spacingSmall)
            )
        )
        // Size and gender are joined with two spaces.
        add(
            FLProductItemHorizontalTileTextParams(
                "${cartItem.size}  ${cartItem.gender}",
                color = FLTheme.palette.text,
                style = FLTheme.typography.bodyStyle,
                modifier = Modifier.withTestTag(
                    "checkout_product_gender $index"
                ).padding(bottom = FLTheme.dimens.spacingSmall)
            )
        )
        // The quantity is turned into a string and passed as the format argument of the
        // cart_quantity resource.
        add(
            FLProductItemHorizontalTileTextParams(
                getComposeLocalizedString(R.string.cart_quantity, "${cartItem.quantity}"),
                color = FLTheme.palette.text,
                style = FLTheme.typography.bodyStyle,
                modifier = Modifier.withTestTag(
                    "checkout_qty_value $index"
                )
            )
        )
        // The builder only joins text and is turned back into a plain string, so no styling
        // survives. With showVat the formatted price is followed by a space and the VAT message;
        // otherwise only the price is shown. The price is an empty string when priceData or its
        // formatted value is null.
        add(
            FLProductItemHorizontalTileTextParams(
                text = AnnotatedString.Builder().apply {
                    append(cartItem.priceData?.formattedValue ?: "")
                    if (showVat) {
                        append(" ")
                        append(getComposeLocalizedString(R.string.vat_messaging_text))
                    }
                }.toAnnotatedString().text,
                color = FLTheme.palette.text,
                style = FLTheme.typography.bodyStyle,
                modifier = Modifier.wrapContentHeight(
                    Alignment.CenterVertically
                ).padding(
                    top = FLTheme.dimens.spacingMedium
                ).withTestTag(
                    "checkout_price_value $index"
                )
            )
        )
        // The promotions row is added only when the list is non-null and non-empty; descriptions
        // are concatenated with no separator, so promotions A and B show as AB.
        cartItem.appliedPromotions?.let {
            if (it.isNotEmpty()) {
                add(
                    FLProductItemHorizontalTileTextParams(
                        text = AnnotatedString.Builder().apply {
                            it.forEach { promotions ->
                                this.append(promotions.description)
                            }
                        }.toAnnotatedString().text,
                        color = FLTheme.colorSchemes.light.accent,
                        style = FLTheme.typography.captionStyle,
                        modifier = Modifier.wrapContentHeight(
                            Alignment.CenterVertically
                        ).padding(
                            top = FLTheme.dimens.spacingMedium
                        ).withTestTag(
                            "flx_member_only_text $index"
                        )
                    )
                )
            }
        }
        // The delivery row is always added, but its annotated text is null unless some delivery
        // mode has selected equal to true and a non-null description; the first such mode wins.
        add(
            FLProductItemHorizontalTileTextParams(
                annotatedString = cartItem.deliveryModes?.find { it.selected == true }?.description?.let {
                    AnnotatedString.Builder().apply {
                        append(getLocalizedString(R.string.ship_to_me_arrives_in, context))
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The description is trimmed and prefixed with one space so it follows
                            // the localized label, and only this part is bold; a description of "
                            // 3-5 days " yields the label, then " 3-5 days" in bold.
                            append(" ${it.trim()}")
                        }
                    }.toAnnotatedString()
                },
                color = FLTheme.palette.text,
                style = FLTheme.typography.bodyStyle,
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
                    .padding(top = FLTheme.dimens.spacingMedium).withTestTag(
                        "checkout_delivery_message $index"
                    )
            )
        )
    }
}

/**
 * Builds a fixed three-row list for gift cards: name, email notice and price, with no size,
 * quantity, promotion, delivery or VAT text.
 */
@Composable
fun getGiftCardAttributeList(
    cartItem: CartItem,
    index: Int
): List<FLProductItemHorizontalTileTextParams> {
    return listOf(
        FLProductItemHorizontalTileTextParams(
            (cartItem.name ?: "").splitPair().first,
            color = FLTheme.palette.text,
            style = FLTheme.typography.titleStyle,
            modifier = Modifier.withTestTag("checkout_product_name $index")
        ),
        FLProductItemHorizontalTileTextParams(
            cartItem.giftCardAttributes?.email?.let {
                // The email is the format argument of the arrival message; when the gift card
                // attributes or the email are null, the row's text is null rather than empty.
                getComposeLocalizedString(
                    R.string.gift_card_arrival_business_days,
                    it
                )
            },
            color = FLTheme.palette.text,
            style = FLTheme.typography.bodyStyle,
            modifier = Modifier.padding(
                top = FLTheme.dimens.spacingMedium
            ).withTestTag(
                "checkout_product_gift_email_info $index"
            )
        ),
        FLProductItemHorizontalTileTextParams(
            cartItem.priceData?.formattedValue ?: "",
            color = FLTheme.palette.text,
            style = FLTheme.typography.bodyStyle,
            modifier = Modifier.wrapContentHeight(
                Alignment.CenterVertically
            ).padding(
                top = FLTheme.dimens.spacingLarge
            ).withTestTag(
                "checkout_price_value $index"
            )
        )
    )
}
