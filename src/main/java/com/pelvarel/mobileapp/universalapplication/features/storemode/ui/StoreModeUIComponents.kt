package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.background
import coil.compose.AsyncImage
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestProductDetail
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductsSection
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

/**
 * Renders the rewards section of the store mode screen.
 *
 * When [isLoggedIn] is true, it shows the shopping preferences card followed by the FLX reward tile;
 * otherwise it shows the FLX perks content.
 */
@Composable
internal fun showRewardsSection(
    shopLandingContentState: ShopLandingContentState,
    flxRewardComponentData: FlxRewardsComponentData,
    pointsInfo: UserPointsInfo?,
    isLoggedIn: Boolean,
    isPointsSlotVisible: Boolean,
    pointsComponent: String?,
) {
    if (isLoggedIn) {
        val preferenceTitle = getComposeLocalizedString(R.string.manage_shopping_preferences_txt)
        val preferenceDescription = getComposeLocalizedString(R.string.update_size_shop_experience_text)

        // Both click lambdas are remembered against the component data, so they are recreated only
        // when that data changes. A null callback turns the tap into a no-op.
        PreferenceCard(
            title = preferenceTitle,
            subtitle = preferenceDescription,
            onTileClick = remember(flxRewardComponentData) {
                { flxRewardComponentData.navigateSetShoeSizes() }
            },
        )

        // The points info and the points slot flags are used only in the logged-in branch.
        FlxRewardCard(
            userPointsInfo = pointsInfo,
            cardDrawableUrl = pointsComponent,
            isLoading = isPointsSlotVisible,
            onFlxRewardsWallet = remember(flxRewardComponentData) {
                { flxRewardComponentData.navigateToFlxRewardsWallet() }
            },
        )
    } else {
        // The perks card opens the next enrollment screen; the sign-in link opens sign-in.
        FlxPerksContent(
            mainState = shopLandingContentState,
            onSecondaryAction = flxRewardComponentData.navigateToNextEnrollmentScreen,
            onPrimaryAction = remember(flxRewardComponentData) {
                { flxRewardComponentData.navigateToSignInScreen() }
            },
        )
    }
}

@Composable
internal fun PreferenceCard(
    title: String,
    subtitle: String,
    onTileClick: () -> Unit,
) {
    // Accessibility semantics are hidden on the whole card, so its title and subtitle are not
    // announced as a unit.
    Card(
        modifier = Modifier
            .hideFromAccessibility()
            .padding(horizontal = FLTheme.dimens.paddingLarge)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClick = remember(onTileClick) { { onTileClick.invoke() } },
            ),
        shape = RoundedCornerShape(FLTheme.dimens.paddingLarge),
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.white),
        border = BorderStroke(width = FLTheme.dimens.borderSmall, color = FLTheme.palette.black100),
    ) {
        // The subtitle is rendered in regular weight under the title.
        TwoLineCardContent(
            title = title,
            subTitle = subtitle,
            isSubTitleBold = false,
        )
    }
}

/**
 * A title over a subtitle, the subtitle in bold when [isSubTitleBold] is set.
 */
@Composable
internal fun TwoLineCardContent(
    title: String,
    subTitle: String,
    isSubTitleBold: Boolean,
) {
    Column(modifier = Modifier.padding(FLTheme.dimens.cardPadding)) {
        Text(
            text = title,
            style = FLTheme.extendedTypography.cardTitle.copy(fontWeight = TypographyTokens.weightSemiBold),
            color = FLTheme.palette.textPrimary,
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.textSpacing))
        Text(
            text = subTitle,
            style = FLTheme.typography.body.copy(fontWeight = if (isSubTitleBold) FontWeight.Bold else FontWeight.Normal),
            color = FLTheme.palette.textSecondary,
        )
    }
}

/**
 * Renders the New Arrivals section of store mode: a title, a description and the given products.
 *
 * @param title The title of the New Arrivals section.
 * @param description The description of the New Arrivals section.
 * @param products The list of products to pass into [ProductsSection].
 * @param navigateToProductDetails Callback to be invoked when a product is clicked.
 *
 * @see [ProductsSection]
 */
@Composable
internal fun NewArrivalsSection(
    title: String,
    description: String,
    products: List<AEMProductsUi>?,
    navigateToProductDetails: (String) -> Unit,
) {
    // The section fills the width and takes only the height its title, description and products
    // need.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = FLTheme.dimens.paddingLarge)
                .withTestTag("store_mode_new_arrivals_title")
                .hideFromAccessibility(),
            style = FLTheme.typography.sectionTitle,
            color = FLTheme.colorSchemes.base.absoluteBlack,
            textAlign = TextAlign.Start,
        )

        // The small gap separates the title from the description, and the large gap below the
        // description separates the text from the product list.
        Spacer(modifier = Modifier.height(FLTheme.dimens.paddingSmall))

        Text(
            text = description,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = FLTheme.dimens.paddingLarge)
                .withTestTag("store_mode_new_arrivals_desc")
                .hideFromAccessibility(),
            style = FLTheme.typography.body3,
            color = FLTheme.colorSchemes.base.absoluteBlack,
            textAlign = TextAlign.Start,
        )

        Spacer(modifier = Modifier.height(FLTheme.dimens.paddingLarge))

        // The section title is reused as the product section's item text. The product callback is
        // remembered against the navigation function, so it is recreated only when that function
        // changes.
        ProductsSection(
            titleAem = title,
            productList = products.orEmpty(),
            isComingSoonLabelRequired = false,
            navigateToProductDetails = remember(navigateToProductDetails) {
                { product -> navigateToProductDetails.invoke(product.sku.orEmpty()) }
            },
        )
    }
}

/**
 * The RowScope receiver is required because the action tile uses Row weight and can only be placed
 * directly inside a Row.
 */
@Composable
internal fun RowScope.ShopBySizeTile(
    onShopBySizeClick: () -> Unit,
) {
    StoreModeActionTile(
        image = R.drawable.ic_shop_my_size,
        title = R.string.text_shop_by_size,
        description = R.string.desc_shop_by_size,
        onStoreModeActionTileClick = remember(onShopBySizeClick) {
            { onShopBySizeClick.invoke() }
        },
    )
}

/**
 *  Renders a clickable tile with an image, title, and description, taking an equal share of the row's width.
 *
 *  @param image The resource ID of the image to display.
 *  @param title The resource ID of the title text to display.
 *  @param description The resource ID of the description text to display.
 *  @param onStoreModeActionTileClick A callback to run when the tile is clicked.
 */
@Composable
internal fun RowScope.StoreModeActionTile(
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    onStoreModeActionTileClick: () -> Unit,
) {
    // The weight is applied within the enclosing Row. With fill set to true, each tile takes an
    // equal share of the width left after unweighted siblings, for example half each for two
    // tiles.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .clickable(
                onClick = remember(onStoreModeActionTileClick) { { onStoreModeActionTileClick.invoke() } },
            )
            .hideFromAccessibility()
            .weight(weight = 1f, fill = true),
        shape = RoundedCornerShape(FLTheme.dimens.paddingLarge),
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.white),
        border = BorderStroke(width = FLTheme.dimens.borderSmall, color = FLTheme.palette.black100),
    ) {
        // The title resource is shown as the large text and the description as the small text.
        StoreModeCardContent(image, title, description)(this)
    }
}

/**
 * Renders an overlay card with the details of a try-on product.
 *
 * @param modifier The modifier to be applied to the overlay.
 * @param productDetail The details of the product being tried on.
 */
@Composable
internal fun TryOnProductOverlay(
    modifier: Modifier,
    productDetail: TryOnRequestProductDetail,
) {
    // Only the bottom-end corner is rounded and the other three stay square. A dismissible color
    // scheme gets the larger radius; every other scheme gets the default radius.
    val cornerRadius = if (LocalColorSchemes.current.isDismissible()) {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.radiusLarge)
    } else {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.radiusDefault)
    }

    Card(
        modifier = modifier
            .wrapContentHeight()
            .padding(FLTheme.dimens.paddingSmall)
            .withTestTag("product_card_overlay"),
        shape = cornerRadius,
        colors = CardDefaults.cardColors(containerColor = FLTheme.palette.fullTransparentBlack),
    ) {
        // The overlay shows the product image and the sizes of the request; nothing inside it
        // responds to taps.
        Column(modifier = Modifier.background(FLTheme.palette.white)) {
            AsyncImage(
                model = productDetail.productImages?.mediumImageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            productDetail.formattedSizes?.let { sizes ->
                Text(
                    text = sizes.joinToString(", "),
                    modifier = Modifier.padding(FLTheme.dimens.paddingSmall),
                    style = FLTheme.typography.body,
                    color = FLTheme.palette.black,
                )
            }
        }
    }
}
