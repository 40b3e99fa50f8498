/*
 * Builds the store-mode product page in Compose: a top bar, a scrolling body and a bottom action
 * area, all drawn from StoreModePdpViewModel state that is collected with the lifecycle. On first
 * composition StoreModePdpScreen starts the loads: variant fallback, location list, user info and
 * product details for the sku. Later effects keyed on productDetails then fetch size availability,
 * seed the selected sizes and fetch recommended colours. PdpContent shows one of three things: a
 * spinner, the form with size selection, or a read-only details view with a "see available sizes"
 * button. User edits go back to the view model through callbacks, while navigation-level actions
 * leave through the caller's onConfigReady, onStoreSelected, onOptionChange and sheetContent.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.inStoreLocationSpinner
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.hasIncompleteProductInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.formatStoreModePrice
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.getStoreModePriceColor
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel

/**
 * Screen entry point. There are two loading flags: the isLoading parameter only feeds price
 * formatting inside PdpContent, while state.isLoading decides whether the spinner replaces the
 * content and whether the bottom view is hidden.
 */
@Composable
fun StoreModePdpScreen(
    onConfigReady: (UpcToStoreModePdpConfig) -> Unit,
    onBack: () -> Unit,
    pdpViewModel: StoreModePdpViewModel = hiltViewModel(), prefViewModel: ShoppingPreferencesViewModel = hiltViewModel(), sheetContent: (BottomSheetContent) -> Unit,
    onStoreSelected: (String) -> Unit, onOptionChange: (String?, VariantOptionsUi?, Boolean) -> Unit, sku: String, isLoading: Boolean, variantOptions: VariantOptionsUi?
) {
    // The same lifecycle is used for both collections, so the screen state and the
    // shopping-preferences state start and stop collecting together.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val state by pdpViewModel.collectAppStateWithLifecycle(lifecycleOwner)
    // Unlike state, this is not unwrapped with `by`, so the holder itself is handed to
    // ShoppingPrefsPdpAction instead of a snapshot value.
    val prefState = prefViewModel.collectAppStateWithLifecycle(lifecycleOwner)

    trackScreenAnalytics(AnalyticsScreenNames.STORE_MODE_PDP)

    // Keyed on Unit, so this runs once when the screen enters composition. Later changes to sku or
    // variantOptions do not rerun it. The variant fallback is set before product details are
    // requested.
    LaunchedEffect(Unit) {
        pdpViewModel.setVariantFallback(variantOptions)
        pdpViewModel.getInStoreLocationList()
        pdpViewModel.getUserInfo()
        pdpViewModel.setProductDetails(sku, true)
    }

    // The keys are the Boolean result of the comparison and the config, not the flag itself. The
    // effect restarts when that result flips or the config changes, so a null flag counts the same
    // as true. If the config has no ecommerceSku when the effect runs, nothing is fetched until the
    // comparison flips or the config changes.
    LaunchedEffect(state.hasInStoreLocation == false, state.productDetails) {
        // The let only gates on ecommerceSku being non-null. The whole productDetails object is
        // what goes to getSizeAvailability.
        state.productDetails?.ecommerceSku?.let { ecommerceSku ->
            pdpViewModel.getSizeAvailability(state.productDetails)
        }
    }
    // Runs again each time productDetails changes, but only when it carries an ecommerceSku.
    // storeModeProduct itself may still be null when passed.
    LaunchedEffect(state.productDetails) {
        if (state.productDetails?.ecommerceSku != null) {
            pdpViewModel.setSelectedSizes(state.productDetails?.storeModeProduct)
        }
    }
    // This has the same key as the effect above but is a separate coroutine, so the colour fetch
    // neither waits for nor cancels the size seeding.
    LaunchedEffect(state.productDetails) {
        state.productDetails?.ecommerceSku?.let { ecommerceSku ->
            pdpViewModel.fetchPdpRecommendedColor(ecommerceSku)
        }
    }

    // The error dialog is composed alongside the layout, not instead of it, so the page stays
    // underneath while the failure is set.
    state.failure?.let { error ->
        StoreModeErrorDialog(error)
    }
    // Main layout
    Column(modifier = Modifier.fillMaxSize()) {
        // PdpContent takes weight(1f) inside this Column, so the bottom view below keeps its
        // natural height and stays pinned at the bottom.
        PdpContent(isLoading, state, pdpViewModel, sheetContent, onBack, onOptionChange)
        // The bottom view is hidden while loading, when product info is incomplete,
        // or when in-store location is off and no size selection is pending
        if (!((state.hasInStoreLocation == false && state.sizeAvailability != SizeAvailabilityEnum.SelectSizeForAvailability) ||
                    state.isLoading ||
                    state.hasIncompleteProductInfo())
        ) {
            // With hasInStoreLocation null, the first term of the condition above is false, so the
            // bottom view shows unless loading or info is incomplete. With hasInStoreLocation
            // false and sizeAvailability Unknown, it is hidden. A null productDetails draws
            // nothing here.
            state.productDetails?.let { config ->
                config.StoreModeBottomView({ ShoppingPrefsPdpAction(pdpViewModel, prefViewModel, config, prefState).invoke() }, onStoreSelected)
                // This effect exists only while the bottom view is composed. If tryOnConfirmed
                // turns true while the view is hidden, nothing fires then. When the view
                // reappears, the effect starts fresh, sees true and calls onConfigReady, provided
                // storeModeProduct is non-null.
                LaunchedEffect(state.tryOnConfirmed) {
                    if (state.tryOnConfirmed) {
                        config.storeModeProduct?.let {
                            onConfigReady(config)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope so its body can use weight(1f) against the screen's outer Column.
 */
@Composable
private fun ColumnScope.PdpContent(
    isLoading: Boolean,
    state: StoreModePdpState,
    pdpViewModel: StoreModePdpViewModel,
    sheetContent: (BottomSheetContent) -> Unit,
    onBack: () -> Unit,
    onOptionChange: (String?, VariantOptionsUi?, Boolean) -> Unit
) {
    val product = state.productDetails?.storeModeProduct
    // Before the product arrives, the top bar shows an empty title.
    val title = product?.name ?: ""
    TopBar(title, onBack)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Price text and colour are computed on every recomposition, even while the spinner is
        // shown. Only the details section uses them.
        val sizeAvailability = state.sizeAvailability
        val storeModePrice = formatStoreModePrice(sizeAvailability, isLoading)
        val storeModePriceColor = getStoreModePriceColor(sizeAvailability)
        // The order of branches matters. state.isLoading replaces all content with the spinner, and
        // only after that is size availability considered.
        if (state.isLoading) {
            ProgressIndicator()
        } else if (sizeAvailability != SizeAvailabilityEnum.SizeNotAvailableAtTheStore && !state.hasIncompleteProductInfo()) {
            // With complete info and sizeAvailability Unknown, neither this section nor the
            // fallback content is drawn, so the scroll area stays empty.
            if (sizeAvailability != SizeAvailabilityEnum.Unknown) ProductDetailsSection(state, pdpViewModel, product, sheetContent, storeModePrice, storeModePriceColor)
        } else {
            // Reached when sizes are not available at the store or product info is incomplete.
            // noSizeAvailableInStore is passed as sizeSelectionAvailable, so the button and
            // placeholder appear only when that flag is false.
            ProductDetailsContent(sizeAvailability, state.noSizeAvailableInStore, product, state.reviewStatisticsModel, state.pdpColorRecommendations, onOptionChange, state.productDetails?.ecommerceSku, state.variantFallback)
        }
    }
}

/**
 * Read-only product view: details card, optional sizes button, an empty card block, then colour
 * recommendations when they have variants.
 */
@Composable
private fun ProductDetailsContent(
    sizeAvailability: SizeAvailabilityEnum,
    sizeSelectionAvailable: Boolean,
    product: StoreModeProductData?,
    reviewStatistics: ReviewStatisticsModel?,
    productRecommendations: ProductListUi?,
    onShowSizes: (String?, VariantOptionsUi?, Boolean) -> Unit,
    ecommerceSku: String?,
    variantOptions: VariantOptionsUi?
) {
    // Here the loading flag is fixed to false, so the price is formatted as if loading were
    // finished.
    ProductDetailsCard(
        formatStoreModePrice(sizeAvailability, false),
        getStoreModePriceColor(sizeAvailability),
        productData = product,
        reviewStats = reviewStatistics
    )
    // A null variantOptions is replaced with an empty VariantOptionsUi, so the button's callback
    // always receives a non-null value.
    SeeAvailableSizesButton(sizeSelectionAvailable, onShowSizes, ecommerceSku, variantOptions ?: VariantOptionsUi())
    ContentCard()
    // Only the first product in productSearch is checked. If it has no variant options, the whole
    // recommendation section is skipped, even when later entries have some.
    if (productRecommendations != null &&
        productRecommendations.productSearch?.firstOrNull()?.variantOptionsUi?.isNotEmpty() == true
    ) {
        // Adapts the recommendation callback to onShowSizes by dropping its middle argument and
        // passing false. The sizes button passes true, so the caller can tell the two sources
        // apart.
        ProductRecommendationSection(productRecommendations, { sku, _, variant -> onShowSizes(sku, variant, false) }, product?.name ?: "")
    }
}

/**
 * Editable path: details card, the first-name and store form, and the size picker wired to the
 * view model.
 */
@Composable
private fun ProductDetailsSection(
    state: StoreModePdpState,
    viewModel: StoreModePdpViewModel,
    product: StoreModeProductData?,
    sheetContent: (BottomSheetContent) -> Unit,
    storeModePrice: String,
    storeModePriceColor: Color
) {
    // The check reads state directly. From PdpContent, product holds the same storeModeProduct
    // value, so the card appears only once it is loaded.
    if (state.productDetails?.storeModeProduct != null) {
        ProductDetailsCard(
            storeModePrice, storeModePriceColor,
            productData = product,
            reviewStats = state.reviewStatisticsModel,
        )
    }
    // The form and size picker appear together and only once sizeInfoUI is non-null. Until then,
    // the name field and store picker are hidden as well.
    state.sizeInfoUI?.let { sizes ->
        FormSection(
            state,
            { name, error -> viewModel.onFirstNameChanged(name, error) },
            { location -> viewModel.setInStoreLocation(location) },
            sheetContent
        )
        // The view model's selection state, toast flow, info and limit are passed straight
        // through. The second argument of the size callback is ignored.
        StoreModeSizeSelection(
            sizes,
            viewModel.selectedSizes,
            { size, _ -> viewModel.onSizeSelected(size) },
            viewModel.sizeLimitToastFlow,
            viewModel.sizeSelectionInfo,
            viewModel.maxSizeSelections
        )
    }
}

@Composable
private fun TopBar(
    title: String, onBack: () -> Unit
) {
    // The empty list gives the bar no action items. Back clicks are forwarded to the caller's
    // onBack.
    CentreAlignedTopBarComponent(
        title,
        arrayListOf(),
        getComposeLocalizedString(R.string.ic_content_description_back),
        true,
        onBackClick = { onBack() },
        textStyle = FLTheme.typography.title
    )
}

/**
 * Location picker: the spinner's action asks the host to open a bottom sheet of store locations,
 * and the chosen location is sent back through setInStoreLocation.
 */
@Composable
fun StoreSection(
    storeModePdpState: StoreModePdpState, sheetContent: (BottomSheetContent) -> Unit, setInStoreLocation: (String) -> Unit
) {
    // Local to this composable. The dialog below is shown only while this is true, and both of its
    // close paths set it to false.
    var isLocationAlertDialog by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        val placeholder = getComposeLocalizedString(R.string.store_section_spinner_place_holder)
        // A null location shows as an empty field, and the same "" is passed to the sheet as the
        // current value.
        val value = storeModePdpState.inStoreLocation ?: ""

        inStoreLocationSpinner(
            placeholder = placeholder,
            value = value,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(FLTheme.dimens.fieldHeight),
            infoIcon = PelvaRelIcons.info,
            infoIconContentDescription = getComposeLocalizedString(R.string.store_section_spinner_tooltip_content_description),
            spinnerIcon = PelvaRelIcons.chevron,
            infoDialogTitle = getComposeLocalizedString(R.string.share_you_location_alert_title),
            isInfoIconEnabled = true,
            infoDialogMessage = getComposeLocalizedString(R.string.share_you_location_alert_desc),
            onAction = {
                // The host's sheet lists the store's locations (none picked shows as "").
                sheetContent(
                    BottomSheetContent.InStoreLocationOptions(
                        value, { location -> setInStoreLocation(location) }, storeModePdpState.inStoreLocations
                    )
                )
            }
        )

        // The error text is shown under the spinner and, through AnnounceText, also spoken once to
        // accessibility services.
        if (storeModePdpState.isInStoreLocationError) {
            val errorText = getComposeLocalizedString(R.string.err_text_category)
            AnnounceText(errorText, focusRequester = FocusRequester())
        }
    }

    if (isLocationAlertDialog) {
        LocationAlertDialog(title = getComposeLocalizedString(R.string.share_you_location_alert_title),
            text = getComposeLocalizedString(R.string.share_you_location_alert_desc),
            onShowDialog = { isLocationAlertDialog = it })
    }
}

@Composable
private fun AnnounceText(text: String?, focusRequester: FocusRequester) {
    // The host view is captured here because announceForAccessibility is a View method and is
    // called later from inside the effect.
    val localView = LocalView.current
    text?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(start = FLTheme.dimens.errorTextPadding)
                .focusRequester(focusRequester),
            color = FLTheme.colors.errorText,
            style = FLTheme.typography.errorLabel
        )
        // The announcement is made from an effect keyed on the text, so a non-empty text is
        // announced once each time it changes. A null text shows and announces nothing.
        LaunchedEffect(it) {
            if (it.isNotEmpty()) localView.announceForAccessibility(it)
        }
    }
}

/**
 * When sizeSelectionAvailable is true this composes nothing at all. Otherwise it shows a size
 * placeholder followed by the button.
 */
@Composable
fun SeeAvailableSizesButton(
    sizeSelectionAvailable: Boolean,
    onShowSizes: (String?, VariantOptionsUi?, Boolean) -> Unit,
    ecommerceSku: String?,
    variantOptions: VariantOptionsUi?,
) {
    if (!sizeSelectionAvailable) {
        StoreModeSizeSelectionPlaceholder(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.screenPadding),
            3
        )
        // The click sends the sku and variant options with true as the third argument. The
        // recommendations path in ProductDetailsContent passes false.
        secondaryButton(
            getComposeLocalizedString(R.string.btn_see_available_sizes),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.screenPadding,
                    top = FLTheme.dimens.sectionSpacing,
                    end = FLTheme.dimens.screenPadding,
                    bottom = FLTheme.dimens.screenPadding
                )
                .requiredHeight(FLTheme.dimens.fieldHeight),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
            containerColor = FLTheme.colors.secondaryButtonBorder,
            borderWidth = FLTheme.dimens.buttonBorderWidth,
            onClick = { onShowSizes(ecommerceSku, variantOptions, true) },
            style = FLTheme.typography.button.copy(
                color = FLTheme.colors.secondaryButtonText,
                fontWeight = TypographyTokens.buttonFontWeight
            )
        )
    }
}

/**
 * The first argument is fixed to true, so the dialog is visible whenever it is composed and the
 * caller controls visibility by composing it or not. Both the button and dismissal report false.
 */
@Composable
fun LocationAlertDialog(title: String, text: String, onShowDialog: (Boolean) -> Unit) {
    FLAlertDialog(
        true,
        icon = painterResource(PelvaRelIcons.alert),
        title = title,
        description = text,
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(DesignSystemR.string.close_primary_button),
        onPrimaryClick = { onShowDialog(false) },
        onDismiss = { onShowDialog(false) }
    )
}

@Composable
fun ContentCard() {
    // The card has no content, so it renders only as a padded block of card background between the
    // sizes button and the recommendations.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.screenPadding, vertical = FLTheme.dimens.sectionSpacing)
            .mergeDescendants(),
        shape = RectangleShape, colors = CardDefaults.cardColors(containerColor = FLTheme.colors.cardBackground)
    ) {}
}

/**
 * When sheetContent is null, the store picker is left out and only the name field remains.
 * ProductDetailsSection always passes a non-null value.
 */
@Composable
private fun FormSection(
    state: StoreModePdpState,
    onFirstNameChanged: (String, String) -> Unit,
    setInStoreLocation: (String) -> Unit,
    sheetContent: ((BottomSheetContent) -> Unit)?
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = FLTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.screenPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        FirstNameField(state, onFirstNameChanged)
        sheetContent?.let {
            StoreSection(state, it, setInStoreLocation)
        }
        Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
    }
}

@Composable
fun FirstNameField(
    state: StoreModePdpState, onFirstNameChanged: (String, String) -> Unit
) {
    // The context is needed because the error strings are resolved with getLocalizedString inside
    // callbacks and effects, outside composable reads.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Despite the name, this colour is also used for the text, both border colours and the label.
    val cursorColor = FLTheme.colors.textPrimary
    // This call is made from an effect keyed on the empty-name flag, so it runs once each time
    // the flag turns true. It pushes an empty name together with the empty-name error.
    LaunchedEffect(state.isUserNameEmpty) {
        if (state.isUserNameEmpty) {
            onFirstNameChanged("", getLocalizedString(R.string.err_text_empty_name, context))
        }
    }
    Column {
        // The field's error state is just firstNameErrorMsg being non-empty. The visible message
        // is the fixed first-name-required string, while the view model's message is what
        // AnnounceText reads out. For example, clearing the field sends the empty-name error and
        // turns the error state on, and typing "A" sends "" and turns it off.
        RoundEdgeEditTextLite(
            getComposeLocalizedString(R.string.first_name_field_place_holder),
            state.firstName ?: "",
            state.firstNameErrorMsg?.isNotEmpty() == true,
            {},
            // The empty-name error only for an empty name (given for every name, a typed name showed it too).
            { name -> onFirstNameChanged(name, if (name.isEmpty()) getLocalizedString(R.string.err_text_empty_name, context) else "") },
            Modifier
                .sessionReplayMask(true)
                .fillMaxWidth(),
            textColor = cursorColor,
            focusedBorderColor = cursorColor,
            unfocusedBorderColor = cursorColor,
            labelColor = cursorColor,
            errorBorderColor = FLTheme.colors.errorBorder,
            focusedBackgroundColor = FLTheme.colors.textFieldBackground,
            unfocusedBackgroundColor = FLTheme.colors.textFieldBackground,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colors.cursor,
                focusedBorderColor = FLTheme.colors.textPrimary,
                unfocusedBorderColor = FLTheme.colors.textPrimary
            ),
            shape = RoundedCornerShape(FLTheme.dimens.fieldHeight),
            errorMessage = getComposeLocalizedString(R.string.first_name_required),
            contentDescription = getComposeLocalizedString(R.string.first_name_tooltip_content_description),
            trailingIconRes = PelvaRelIcons.info,
            keyboardController = keyboardController,
            errorHorizontalPadding = FLTheme.dimens.fieldPadding,
            errorSpacing = FLTheme.dimens.sectionSpacing,
            errorTextAlign = TextAlign.Start,
            onDone = { keyboardController?.hide() },
            errorDialogTitle = getComposeLocalizedString(R.string.info_icon_first_name_alert_title),
            errorDialogMessage = getComposeLocalizedString(R.string.info_icon_first_name_alert_desc)
        )
        // After a valid name the message becomes "", so an empty Text is drawn but nothing is
        // announced. A null message draws nothing.
        AnnounceText(state.firstNameErrorMsg, focusRequester = FocusRequester())
    }
}
