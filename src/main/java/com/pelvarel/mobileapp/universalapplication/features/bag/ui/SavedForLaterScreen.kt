/*
 * Renders the saved-for-later tab of the bag in one of three ways: a sign-in prompt for logged-out
 * users, an empty placeholder when there are no saved items, or a lazy list of product tiles.
 * SavedForLaterScreen keeps three pieces of remembered state: the selected item, whether the
 * options bottom sheet is visible, and whether the removal dialog is visible. The tile callbacks,
 * the bottom sheet and the confirmation dialog all read and write this state, while removing an
 * item and moving it to the bag are handed to BagViewModel. SaveForLaterItems builds each tile
 * from a SavedItems with the name split over two lines, the colorway, the size and a price line
 * that strikes through the original price when a discount exists. Out-of-stock or inactive items
 * are greyed out, cannot open product details, and their bottom button removes the item instead of
 * moving it to the bag.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.BagProductOptionsBottomSheet
import com.pelvarel.mobileapp.core.designsystem.components.BagProductOptionsBottomSheetOption
import com.pelvarel.mobileapp.core.designsystem.components.EmptyScreenPlaceHolder
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.FLEmptyScreenScreenPlaceHolderActionParams
import com.pelvarel.mobileapp.core.designsystem.components.FLEmptyScreenScreenPlaceHolderParam
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileBottomButton
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileOptionButton
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.addContentDescriptionMergeDescendant
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg

/**
 * The bottom sheet and the alert dialog are always part of the composition and appear only when
 * their flags are true. uiState alone decides which of the three bodies fills the Column, and
 * navController is used only to reach the sign-in and enrollment flows.
 */
@Composable
fun SavedForLaterScreen(
    bagViewModel: BagViewModel,
    navigateToShopScreen: () -> Unit,
    navigateToProductDetails: (ProductDetailsArg) -> Unit,
    uiState: UpdatedBagState,
    navController: NavController,
    onLeftArrowClick: (() -> Unit)?
) {

    // The item the bottom sheet, move-to-bag and the removal dialog act on. It is never cleared
    // after an action, so it keeps its value until another item replaces it.
    val selectedProduct: MutableState<SavedItems?> = remember { mutableStateOf(null) }
    // Visibility flag for the options bottom sheet, set by a tile's option button and cleared by
    // either sheet action or by dismissing the sheet.
    val showProductOptions = remember { mutableStateOf(false) }
    // Visibility flag for the removal confirmation dialog, opened from the sheet's remove option
    // or from an unavailable tile's bottom button.
    val showRemoveFromSFLPopUp = remember { mutableStateOf(false) }

    // The item is stored before the sheet opens, so the sheet title and both of its actions read
    // that item on their next composition.
    val onSFLItemSelected: (SavedItems) -> Unit = { products ->
        selectedProduct.value = products
        showProductOptions.value = true
    }

    // The item is read when the dialog is confirmed, not when it opens. With no selected product
    // nothing is removed. Both paths that open the dialog set selectedProduct before showing it.
    val onRemoveSelectedItem: () -> Unit = {
        selectedProduct.value?.let { bagViewModel.removeSaveForLaterItem(it) }
    }

    // The sheet passes an empty sku when no item is selected, and that value is forwarded to
    // collectStoreAction unchanged.
    val onMoveToBag: (String) -> Unit = { sku ->
        bagViewModel.collectStoreAction(sku)
    }

    // Only hides the sheet and keeps the selection, so a later dialog or sheet still refers to the
    // same item.
    val onHideBottomSheet: () -> Unit = {
        showProductOptions.value = false
    }

    // Each option hides the sheet first, so the sheet and the dialog are never shown together.
    // Remove leaves the item selected, which lets the dialog's confirm button remove that same
    // item.
    BagProductOptionsBottomSheet(
        isVisible = showProductOptions.value,
        options = listOf(
            BagProductOptionsBottomSheetOption(
                drawableResId = AppResources.drawable.ic_bag,
                label = getComposeLocalizedString(AppResources.string.move_to_bag),
                onClick = {
                    showProductOptions.value = false
                    onMoveToBag(selectedProduct.value?.sku ?: "")
                },
            ),
            BagProductOptionsBottomSheetOption(
                drawableResId = AppResources.drawable.ic_remove,
                label = getComposeLocalizedString(AppResources.string.remove_item),
                onClick = { // Show the Popup
                    showProductOptions.value = false
                    showRemoveFromSFLPopUp.value = true
                },
            )
        ),
        title = (selectedProduct.value?.name ?: ""),
        onDismiss = onHideBottomSheet
    )

    // Both strings are looked up on every composition and passed to the dialog as its title and
    // body.
    val alertTitle = getComposeLocalizedString(AppResources.string.remove_from_save_for_later)
    val alertDesc = getComposeLocalizedString(AppResources.string.remove_from_save_for_later_desc)

    // Only the primary button removes the item, and it does so before the dialog hides. Cancel and
    // outside dismissal just hide the dialog.
    FLAlertDialog(
        isVisible = showRemoveFromSFLPopUp.value,
        title = alertTitle,
        description = alertDesc,
        primaryButtonText = getComposeLocalizedString(AppResources.string.remove),
        secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_cancel),
        onSecondaryClick = {
            showRemoveFromSFLPopUp.value = false
        },
        onPrimaryClick = {
            onRemoveSelectedItem()
            showRemoveFromSFLPopUp.value = false
        },
        onDismiss = {
            showRemoveFromSFLPopUp.value = false
        }
    )

    // The error handler is composed next to the Column instead of replacing it, so a failure does
    // not hide the sign-in prompt, the placeholder or the list.
    if (uiState.isError) {
        UIErrorHandler(
            uiState.failure,
            codes = listOf(10060, 10003)
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null both when savedForLaterUi is null and when it carries no list.
        val savedItems = uiState.savedForLaterUi?.savedItems

        when {
            // The login check comes first, so a logged-out user sees the prompt even if saved
            // items are present or loading.
            !uiState.isUserLoggedIn -> {
                SavedForLaterSignInPrompt(
                    onSignInClick = { navController.navigateToSignIn() },
                    onCreateNewUserClick = { navController.navigateToEnrollmentEmail() }
                )
            }

            (savedItems?.isEmpty() == true || savedItems == null) && !uiState.isLoading -> {
                // Reached only when the list is null or empty and nothing is loading. While
                // loading, an empty list falls through to the else branch and renders zero rows,
                // and a null list renders nothing.
                noItemsAddedScreen(
                    navigateToShopScreen,
                    getComposeLocalizedString(AppResources.string.bag_no_saved_items_text),
                    painter = painterResource(
                        id = AppResources.drawable.ic_empty_bag
                    ),
                )
            }

            else -> {
                // Needed because the else branch is also taken while loading with a null list.
                if (savedItems != null) {
                    // The image base URL is joined directly to each item's sku to form that tile's
                    // image model.
                    SaveForLaterItems(
                        items = savedItems,
                        "https://images.store.example/is/image/catalog/",
                        onItemSelected = { onSFLItemSelected(it) },
                        onRemove = { isAvailable, item ->
                            if (isAvailable) {
                                // An available item moves straight to the bag from its bottom
                                // button, without opening the sheet or changing the selection.
                                onMoveToBag(item.sku)
                            } else {
                                // An unavailable item skips the sheet: it becomes the selected
                                // item and the confirmation dialog opens directly, so confirming
                                // removes this item.
                                selectedProduct.value = item
                                // Hidden explicitly so the sheet cannot appear on top of the
                                // dialog.
                                showProductOptions.value = false
                                showRemoveFromSFLPopUp.value = true
                            }
                        },
                        navigateToProductDetails = navigateToProductDetails
                    )
                }
            }
        }
    }
}

/**
 * Placeholder with the empty-bag image drawn unscaled, a description and two buttons that forward
 * to the sign-in and create-account callbacks.
 */
@Composable
fun SavedForLaterSignInPrompt(
    onSignInClick: () -> Unit,
    onCreateNewUserClick: () -> Unit,
) {
    LocalColorSchemes.current.onBannerAction()
    EmptyScreenPlaceHolder(
        image = painterResource(id = AppResources.drawable.ic_empty_bag),
        description = getComposeLocalizedString(AppResources.string.you_need_sign_in_save_for_later),
        param = FLEmptyScreenScreenPlaceHolderParam(
            contentScale = ContentScale.None,
        ),
        primaryButtonParam = FLEmptyScreenScreenPlaceHolderActionParams(
            label = getComposeLocalizedString(AppResources.string.sign_in_now), onClick = { onSignInClick() }
        ),
        secondaryButtonParam = FLEmptyScreenScreenPlaceHolderActionParams(
            label = getComposeLocalizedString(AppResources.string.create_an_account_label),
            onClick = { onCreateNewUserClick() }
        ),
    )
}

/**
 * A null items list renders an empty LazyColumn. When onItemSelected or onRemove is null, the
 * matching taps do nothing.
 */
@Composable
fun SaveForLaterItems(
    items: List<SavedItems>?,
    productImageUrls: String,
    onItemSelected: ((SavedItems) -> Unit)?,
    onRemove: ((Boolean, SavedItems) -> Unit)?,
    navigateToProductDetails: (ProductDetailsArg) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.background),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.listItemSpacing),
        contentPadding = PaddingValues(FLTheme.dimens.mediumSpacing),
    ) {
        // The index is appended to every test tag so each tile's texts and button can be told
        // apart.
        itemsIndexed(items.orEmpty()) { index, item ->
            val isOutOfStock = item.isProductOOS || item.isProductNotActive
            // Keyed on the name, so splitPair runs again only when the name changes. The first
            // part uses the title style and the second uses the detail style.
            val productNameSegments = remember(item.name) { item.name.splitPair() }
            val productNamePart1 = productNameSegments.first
            val productNamePart2 = productNameSegments.second
            // Text rows in display order: name part one, name part two, colorway, size, then
            // price.
            val productParams = listOf(
                FLProductItemHorizontalTileTextParams(
                    text = productNamePart1,
                    color = FLTheme.colorSchemes.colors.primaryTextColor,
                    style = FLTheme.typography.productTitle,
                    modifier = Modifier.withTestTag("sfl_product_name $index"),
                ),
                FLProductItemHorizontalTileTextParams(
                    text = productNamePart2,
                    color = FLTheme.colorSchemes.colors.productDescriptionTextColor,
                    style = FLTheme.typography.productDetail,
                    modifier = Modifier.withTestTag("sfl_product_category $index"),
                ),
                FLProductItemHorizontalTileTextParams(
                    text = item.colorway,
                    color = FLTheme.colorSchemes.colors.productDescriptionTextColor,
                    style = FLTheme.typography.productDetail,
                    modifier = Modifier.withTestTag("sfl_product_color $index")
                ),
                FLProductItemHorizontalTileTextParams(
                    text = item.size,
                    color = FLTheme.colorSchemes.colors.productDescriptionTextColor,
                    style = FLTheme.typography.productDetail,
                    modifier = Modifier.withTestTag("sfl_product_size $index")
                ),
                FLProductItemHorizontalTileTextParams(
                    annotatedString = buildAnnotatedString {

                        // Example: formattedValue "$40" and formattedOriginalPrice "$50" give "$40
                        // $50". When both are "$50", discountedPrice becomes empty and the text is
                        // " $50" with a leading space.
                        var discountedPrice = item.formattedValue
                        var price = item.formattedOriginalPrice

                        // without a discount only the original price is shown
                        if (discountedPrice == price)
                            discountedPrice = ""
                        append(discountedPrice) //append the discountedPrice
                        append(" ")
                        append(price)

                        val discountedPriceStyle = SpanStyle(
                            color = if (!isOutOfStock && discountedPrice.isNotEmpty()) FLTheme.colorSchemes.colors.priceTextColor else FLTheme.colorSchemes.colors.productDescriptionTextColor
                        )
                        // When discountedPrice is empty this range is 0 to 0 and styles nothing.
                        // The discounted price uses the price color only when the item is in
                        // stock.
                        addStyle(discountedPriceStyle, start = 0, end = discountedPrice.length)
                        // strike through the original price when a discounted price is present
                        if (discountedPrice.isNotEmpty()) {
                            val priceStyle = SpanStyle(
                                textDecoration = TextDecoration.LineThrough
                            )
                            // The +1 skips the separating space. With "$40 $50" the strike-through
                            // covers indices 4 to 7, which is exactly "$50".
                            addStyle(priceStyle, start = discountedPrice.length + 1, end = discountedPrice.length + 1 + price.length)
                        }
                    },
                    color = FLTheme.colorSchemes.colors.productDescriptionTextColor,
                    style = FLTheme.typography.productPrice,
                    modifier = Modifier.padding(top = FLTheme.dimens.smallPadding)
                        .withTestTag("sfl_product_price $index")
                )
            )

            // spoken text for unavailable items, which only offer removal
            val a11y_string = buildString {
                // In-stock items get an empty description. For out-of-stock items it is the
                // localized remove word, a space, then every non-blank text param joined with no
                // separator and with a trailing slash removed from each.
                if (isOutOfStock) {
                    append(getComposeLocalizedString(AppResources.string.remove))
                    append(" ")
                    productParams.forEach { param ->
                        val text = param.text
                        if (!text.isNullOrBlank()) {
                            append(text.removeSuffix("/"))
                        }
                    }
                }
            }

            // The bottom-end corner radius depends on the current color scheme's isDismissible
            // flag, and the same shape is used for both the tile and its image.
            val borderShape = if (LocalColorSchemes.current.isDismissible())
                RoundedCornerShape(bottomEnd = FLTheme.dimens.roundedCornerRadius)
            else RoundedCornerShape(bottomEnd = FLTheme.dimens.defaultCornerRadius)

            // The bottom button's label and action follow availability: move-to-bag for available
            // items and remove for unavailable ones. onRemove receives true for available items.
            FLProductItemHorizontalTile(
                bottomButton = FLProductItemHorizontalTileBottomButton(
                    text = getComposeLocalizedString(if (isOutOfStock) AppResources.string.remove else AppResources.string.move_to_bag),
                    textStyle = FLTheme.typography.buttonLabel,
                    textColor = FLTheme.colorSchemes.colors.secondaryColor,
                    onClick = { onRemove?.invoke(!isOutOfStock, item) },
                    modifier = Modifier
                        .withContentDescription(a11y_string)
                        .withTestTag("sfl_product_move_to_bag_cta $index")
                ),
                params = FLProductItemHorizontalTileParams(
                    borderColor = FLTheme.palette.tileBackground,
                    height = FLTheme.dimens.productImageSize,
                    shape = borderShape,
                    modifier = Modifier
                        .addContentDescriptionMergeDescendant()
                        .padding(FLTheme.dimens.smallPadding)
                        .clickable(enabled = true) {
                            // Taps on unavailable tiles are ignored. Available tiles open product
                            // details with their sku and name.
                            if (isOutOfStock) return@clickable
                            val productDetailsArg = ProductDetailsArg(
                                sku = item.sku,
                                title = item.name
                            )
                            navigateToProductDetails(productDetailsArg)
                        }
                        .semantics { role = Role.Button },
                    isActive = !isOutOfStock,
                    content = {
                        if (isOutOfStock) {
                            // Shown inside the tile only for out-of-stock or inactive items,
                            // alongside the greyed-out state set by isActive.
                            Text(
                                text = getComposeLocalizedString(AppResources.string.out_of_stock),
                                style = FLTheme.typography.productDetail,
                                color = FLTheme.colorSchemes.colors.productDescriptionTextColor,
                                modifier = Modifier.padding(FLTheme.dimens.smallPadding)
                            )
                        }
                    }
                ),
                imageParams = FLProductItemHorizontalTileImageParams(
                    shape = borderShape,
                    backgroundColor = FLTheme.palette.background,
                    model = productImageUrls + item.sku,
                    size = FLTheme.dimens.productImageSize to FLTheme.dimens.productImageSize
                ),
                optionButton = FLProductItemHorizontalTileOptionButton(
                    onClick = { onItemSelected?.invoke(item) }
                ),
                texts = productParams,
            )
        }
    }
}
