/*
 * Renders the edit-entry part of a release product page: a focusable banner, an edit button, a
 * cancel link with a confirmation dialog, a boosts section, and shipping and store-pickup cards.
 * EditEntryContent is the entry point. It reads ReleasesPDPState from its params and picks
 * sections by the reservation's online and store participation flags. It holds two pieces of local
 * state: whether the edit button is enabled and whether the cancel dialog is open. The shipping
 * card adds the default payment card and then the billing block. The pickup card shows either the
 * one chosen store with its address and directions, or a list of every selected store.
 */
@file:JvmName("EditEntriesUiKt")

package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.mapper.getReleaseEntries
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.EntryClickHandler
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.DirectionsRow

/**
 * Emits three Texts with no container of its own, so they stack inside the caller's Column;
 * ShipToMeSection calls it last in its card. A null response or billing address gives a name line
 * of a single space and an empty address line.
 */
@Composable
fun AddressDetailsSection(response: SavedShippingAddressResponse?) {

    Text(
        text = getComposeLocalizedString(R.string.billing_address),
        modifier = Modifier
            .testTag(getComposeLocalizedString(R.string.billing_address))
            .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding),
        color = FLTheme.palette.labelText,
        style = FLTheme.typography.body
    )

    // Each name part falls back to "" on its own, so a first name with a null last name yields the
    // first name followed by a trailing space.
    Text(
        text = (response?.defaultBillingAddress?.firstName ?: "") + " " + (response?.defaultBillingAddress?.lastName ?: ""),
        modifier = Modifier
            .testTag(getComposeLocalizedString(R.string.shipping_address))
            .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.itemSpacing),
        color = FLTheme.colorSchemes.colors.textPrimary,
        style = FLTheme.typography.subtitle
    )
    Text(
        text = response?.defaultBillingAddress?.formattedAddress.orEmpty(),
        modifier = Modifier
            .testTag(getComposeLocalizedString(R.string.shipping_address))
            .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.itemSpacing),
        color = FLTheme.colorSchemes.colors.textSecondary,
        style = FLTheme.typography.body
    )
}

/**
 * A null iconRes falls back to the announcement icon. The Row carries the text as its content
 * description and is focusable, so a screen reader reads the banner as one stop. The image and
 * Text are kept silent so the text is not announced twice.
 */
@Composable
fun EditEntriesBanner(editEntriesBanner: String, iconRes: Int? = null) {
    val icon = iconRes ?: PelvaRelIcons.announcement
    Column(
        modifier = Modifier
            .padding(
                horizontal = FLTheme.dimens.contentPadding,
                vertical = FLTheme.dimens.contentPadding
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = FLTheme.palette.bannerBackground, RectangleShape)
    ) {


        Row(
            modifier = Modifier
                .padding(
                    horizontal = FLTheme.dimens.iconSpacing,
                    vertical = FLTheme.dimens.contentPadding
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics(mergeDescendants = false) {
                    // Same string as the visible text, so the spoken and shown banner always
                    // match.
                    contentDescription = editEntriesBanner
                }
                .focusable(),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.iconSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: the size is fixed first, then clip makes the following
            // background draw inside the circle. ContentScale.Inside keeps the icon at its own
            // size unless it is larger than the box.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .width(FLTheme.dimens.iconSize)
                    .height(FLTheme.dimens.iconSize)
                    .clip(CircleShape)
                    .background(FLTheme.colorSchemes.colors.iconBackground, RectangleShape)
                    .withCustomAccessibility("entries_edit_announcement_icon"),
                contentScale = ContentScale.Inside
            )

            // The row already announces the banner text
            Text(
                text = editEntriesBanner,
                modifier = Modifier
                    .padding(end = FLTheme.dimens.contentPadding)
                    .clearAndSetSemantics { },
                color = FLTheme.palette.bannerText,
                style = FLTheme.typography.body
            )


        }
    }
}

/**
 * The ColumnScope receiver is what allows .align(CenterHorizontally) on the button and the link.
 * Children appear in this order: banner, edit button, optional terms sheet, cancel link, boosts
 * section, optional dialog, then the ship-to-me and store-pickup cards.
 */
@Composable
fun ColumnScope.EditEntryContent(
    params: EditEntryContentParams,
    screenContentParams: ReleasesPDPScreenContentParams,
    navigateToWebView: (WebViewDataArgs) -> Unit,
    termsAndConditionsReleaseClicked: () -> Unit
) {
    val context = LocalContext.current
    // Passed to EntryClickHandler and used as a remember key, so the click handler is rebuilt if
    // this resolved string changes.
    val context_guest_user = getComposeLocalizedString(R.string.info_guest_user_start_entry)
    val editEntriesBanner = getComposeLocalizedString(R.string.edit_entries_banner_text)
    // Reassigned from the loader on every composition below, so the button is disabled exactly
    // while the state reports loading.
    var isButtonEnabled by remember { mutableStateOf(true) }
    // Survives recomposition but not a configuration change, since plain remember is used rather
    // than a saveable variant.
    var isDialogBoxOpen by remember { mutableStateOf(false) }

    val releaseProduct = params.releasesPDPState

    isButtonEnabled = !releaseProduct.loader.isLoading


       EditEntriesBanner(editEntriesBanner)

        PrimaryButton(
            text = getComposeLocalizedString(R.string.edit_entry),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.contentPadding)
                .align(Alignment.CenterHorizontally)
                .withCustomAccessibility("entries_edit_cta"),
            labelModifier = Modifier
                .wrapContentWidth()
                .padding(vertical = FLTheme.dimens.sectionSpacing),
            onClick =  remember(params,context,context_guest_user) {
                // Built once per key set and wrapped in a lambda, so PrimaryButton gets the same
                // onClick instance across recompositions until params, context or the guest string
                // change.
                val entryClickHandler = EntryClickHandler(params,context,context_guest_user, 0)
                val onClick: () -> Unit = { entryClickHandler.invoke() }
                onClick
            },
            enabled = isButtonEnabled,
            textStyle = FLTheme.typography.subtitle,
        )
        // Shown only while the state flag is set. Dismiss clears the flag through
        // navigateTnCBottomSheet(false). The sheet-state callback first runs
        // termsAndConditionsReleaseClicked and then navigates to the entry screen.
        if (releaseProduct.tncBottomSheetVisibility) {
            TermsAndConditions(
                onDismiss = remember(params) { { params.navigateTnCBottomSheet(false) } },
                onSheetStateChanged = remember(params,termsAndConditionsReleaseClicked) { {
                    termsAndConditionsReleaseClicked()
                    params.navigateToReleasesEntryScreen()
                } },
                onNavigateToWebView = remember(navigateToWebView) {
                    { url: WebViewDataArgs -> navigateToWebView(url) }
                },
            )

        }

        // The link only opens the dialog; cancellation itself happens on the dialog's confirm
        // button.
        val description = getComposeLocalizedString(R.string.cancel_entry)
        TextButtonLink(
            textLabel = description,
            onClickTextButtonLink = remember { { isDialogBoxOpen = true } },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(FLTheme.dimens.contentPadding),
            spacing = FLTheme.dimens.linkSpacing
        )

        // A null count is treated as 0. For example, null or 0 shows ReleaseBoostScreen, while 3
        // passes "3" to ReleaseBoostsAvailableScreen. Negative values also take the
        // ReleaseBoostScreen branch.
        val boostAmount = params.headStartsRedeemed ?: 0

        if (boostAmount > 0)
            ReleaseBoostsAvailableScreen(
                boostsPoints = boostAmount.toString(),
                navigateToAddXtraBoostsScreen = remember(params) { { points: String -> params.navigateToAddXtraBoostsScreen(points) } }
            )
        else
            ReleaseBoostScreen(
                navigateToAddXtraBoostsScreen = remember(params) { { points: String -> params.navigateToAddXtraBoostsScreen(points) } }
            )

        // Visibility is driven by this if, so isVisible is fixed to true. Confirm closes the
        // dialog before calling cancelEntry; the secondary button only closes it.
        if (isDialogBoxOpen) {
            // These strings are resolved only while the dialog is open.
            val entry_cancel_popup_heading = getComposeLocalizedString(R.string.entry_cancel_popup_heading)
            val confirm = getComposeLocalizedString(R.string.confirm)
            val btn_cancel = getComposeLocalizedString(R.string.btn_cancel)
            val entry_cancel_popup_description = getComposeLocalizedString(R.string.entry_cancel_popup_description)

            FLAlertDialog(
                isVisible = true,
                icon = null,
                title = entry_cancel_popup_heading,
                description = entry_cancel_popup_description,
                widthFraction = 0.99f,
                primaryButtonText = confirm,
                secondaryButtonText = btn_cancel,
                onPrimaryClick =remember(params) { {
                    isDialogBoxOpen = false
                    params.cancelEntry()
                } },
                onSecondaryClick =remember { { isDialogBoxOpen = false } }
            )
        }

        // The flag is a nullable Boolean, so == true treats null as false. Both cards can appear
        // when both flags are true.
        if (releaseProduct.releaseReservationResponse?.onlineParticipating == true)
            ShipToMeSection(
                response = params.additionalAddress,
                releaseProduct,
                screenContentParams
            )

        // Passing false selects the multi-store list flow, so the claim section is not shown from
        // this call.
        if (releaseProduct.releaseReservationResponse?.storeParticipating == true) {
            StorePickupSection(
                releaseProduct,
                isEditEntryStorePickup = false
            )
        }

    }


/**
 * A rounded card that shows a title, a status line, the default shipping name and address, the
 * default payment card if any, and then the billing block.
 */
@Composable
fun ShipToMeSection(
    response: SavedShippingAddressResponse?,
    releasesPDPState: ReleasesPDPState,
    params: ReleasesPDPScreenContentParams
) {

    Column(
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.sectionSpacing)
            .fillMaxWidth()
            .background(
                FLTheme.palette.cardBackground,
                RoundedCornerShape(FLTheme.dimens.itemSpacing)
            )
    ) {

        // Hidden from accessibility, so only its visible text and test tag remain.
        Text(
            text = getComposeLocalizedString(R.string.title_ship_to_me),
            modifier = Modifier
                .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding)
                .testTag(getComposeLocalizedString(R.string.title_ship_to_me))
                .hideFromAccessibility(),
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.subtitle
        )



        // A cancelled entry gets no status line. OnlineWon shows the charged-card text, and every
        // other status shows the ship-to-me description.
        if (params.product.releaseStatus != ReleaseEntries.Cancelled) {
            //Show won charged card if release status "Won" else ship to me desc text
            Text(
                text = if (params.product.releaseStatus == ReleaseEntries.OnlineWon) getComposeLocalizedString(R.string.won_charged_card) else getComposeLocalizedString(
                    R.string.desc_ship_to_me,
                ),
                modifier = Modifier
                    .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.itemSpacing)
                    .testTag(getComposeLocalizedString(R.string.title_ship_to_me)),
                color = FLTheme.colorSchemes.colors.textSecondary,
                style = FLTheme.typography.body
            )
        }

        // Null-safe like the billing block: a missing shipping address gives a single-space name
        // and an empty address.
        Text(
            text = getComposeLocalizedString(R.string.text_shipping_address_releases),
            modifier = Modifier
                .testTag(getComposeLocalizedString(R.string.text_shipping_address_releases))
                .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding),
            color = FLTheme.palette.labelText,
            style = FLTheme.typography.body
        )

        Text(
            text = (response?.defaultShippingAddress?.firstName
                ?: "") + " " + (response?.defaultShippingAddress?.lastName
                ?: ""),
            modifier = Modifier
                .testTag(getComposeLocalizedString(R.string.shipping_address))
                .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.itemSpacing),
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.subtitle
        )

        // Shipping address Content

        Text(
            text = response?.defaultShippingAddress?.formattedAddress.orEmpty(),
            modifier = Modifier
                .testTag(getComposeLocalizedString(R.string.shipping_address))
                .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.itemSpacing),
            color = FLTheme.colorSchemes.colors.textSecondary,
            style = FLTheme.typography.body
        )


        // Takes the first payment whose nullable defaultPayment flag is exactly true. A null list,
        // or no match, yields null and skips the whole payment block.
        val defaultPayment = releasesPDPState.paymentDataResponse?.payments?.filter { it.defaultPayment==true }?.firstOrNull()

        if (defaultPayment != null) {
            Text(
                text = getComposeLocalizedString(R.string.payment_method),
                modifier = Modifier
                    .testTag(getComposeLocalizedString(R.string.payment_method))
                    .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding),
                color = FLTheme.palette.labelText,
                style = FLTheme.typography.body
            )

            // Prefixes the card's last four digits with the localized label and a space.
            Text(
                text = getComposeLocalizedString(R.string.text_ending_in) + " " + defaultPayment.cardNumberLastFour,
                modifier = Modifier
                    .testTag(getComposeLocalizedString(R.string.payment_method))
                    .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.itemSpacing),
                color = FLTheme.colorSchemes.colors.textPrimary,
                style = FLTheme.typography.subtitle
            )

            // Hide expires date for Won Entry
            if (params.product.releaseStatus != ReleaseEntries.OnlineWon) {

                // The expiry label is joined with no separator. A month "07" with a year "2027"
                // renders as the label followed by "07/27"; null parts become empty, leaving just
                // "/".
                val expiryMonth = defaultPayment.expiryMonth
                val expiryYear = defaultPayment.expiryYear
                Text(
                    text = getComposeLocalizedString(R.string.text_expires) + (expiryMonth ?: "") + "/" + (expiryYear?.takeLast(2) ?: ""),
                    modifier = Modifier
                        .testTag(getComposeLocalizedString(R.string.payment_method))
                        .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.itemSpacing),
                    color = FLTheme.colorSchemes.colors.textSecondary,
                    style = FLTheme.typography.body
                )
            }
        }

        // Billing details are drawn inside this same card, after the payment block.
        AddressDetailsSection(response)

    }
}


/**
 * isEditEntryStorePickup picks between two flows: true shows the first selected store in detail
 * plus a possible claim section, false lists every selected store's name. The default is false.
 */
@Composable
fun StorePickupSection(releasesPDPState: ReleasesPDPState, isEditEntryStorePickup: Boolean = false) {

    // The outer Column stacks the rounded card and, below it, the claim section.
    Column(
        Modifier
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.contentPadding, vertical = FLTheme.dimens.sectionSpacing)
                .fillMaxWidth()
                .background(
                    FLTheme.palette.cardBackground,
                    RoundedCornerShape(FLTheme.dimens.itemSpacing)
                )
        ) {
            Text(
                text = getComposeLocalizedString(R.string.store_pickup),
                modifier = Modifier
                    .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding)
                    .testTag(getComposeLocalizedString(R.string.store_pickup))
                    .hideFromAccessibility(),
                color = FLTheme.colorSchemes.colors.textPrimary,
                style = FLTheme.typography.subtitle
            )

            // The label is plural only when more than one store is selected. For example, 2 stores
            // gives the plural label, while 1, 0 or a null list gives the singular.
            val participatingDesText =
                if ((releasesPDPState.releaseReservationResponse?.selectedStores?.size ?: 0) > 1)
                    getComposeLocalizedString(R.string.preferred_pickup_stores) else
                    getComposeLocalizedString(R.string.preferred_pickup_store)

            // The edit flow always uses the pickup_store label, whatever the store count.
            Text(
                text = if (isEditEntryStorePickup) getComposeLocalizedString(R.string.pickup_store) else participatingDesText,
                modifier = Modifier
                    .testTag(getComposeLocalizedString(R.string.preferred_pickup_stores))
                    .padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.iconSpacing),
                color = FLTheme.palette.labelText,
                style = FLTheme.typography.body
            )

            // Store pickup Flow
            if (isEditEntryStorePickup) {
                // Only the first selected store is used. With none, the card ends after the label.
                val store = releasesPDPState.releaseReservationResponse?.selectedStores?.firstOrNull()
                store?.let {
                    // The inner it shadows the store and refers to the display name, which is
                    // shown uppercased.
                    it.displayName?.let {
                        Text(
                            text = it.uppercase(),
                            modifier = Modifier.padding(
                                start = FLTheme.dimens.contentPadding,
                                top = FLTheme.dimens.itemSpacing,
                                bottom = FLTheme.dimens.sectionSpacing
                            ),
                            color = FLTheme.colorSchemes.colors.textPrimary,
                            style = FLTheme.typography.subtitle
                        )
                    }
                    // May be null; each check below uses a safe call, so a missing address yields
                    // an empty line.
                    val Address = store.address

                    // Display the desired concatenated string
                    val concatenatedText = buildString {
                        // Each part is added only if it is not blank; line1 and town carry a
                        // trailing ", ". For example, line1 "1 Main St" with a null town and
                        // postal code "12345" gives "1 Main St, 12345". A blank postal code leaves
                        // the text ending in ", ".
                        if (Address?.line1 != null && !Address.line1.isNullOrBlank()) {
                            append(Address.line1 + ", ")
                        }
                        if (Address?.town != null && !Address.town.isNullOrBlank()) {
                            append(Address.town + ", ")
                        }
                        if (Address?.postalCode != null && !Address.postalCode.isNullOrBlank()) {
                            append(Address.postalCode)
                        }
                    }

                    Text(
                        text = concatenatedText,
                        modifier = Modifier.padding(horizontal = FLTheme.dimens.contentPadding),
                        color = FLTheme.palette.labelText,
                        style = FLTheme.typography.body
                    )

                    // Receives only line1, which is null when the store has no address.
                    DirectionsRow(
                        address = Address?.line1,
                        modifier = Modifier
                            .testTag("store_locator_store_details_distance")
                            .padding(bottom = FLTheme.dimens.sectionSpacing)
                    )
                }
            } else {
                // Pickup Stores Flow
                val selectedStores = releasesPDPState.releaseReservationResponse?.selectedStores ?: emptyList()
                // Stores with a null display name are skipped, so the list can be shorter than
                // selectedStores.
                selectedStores.forEach {
                    it.displayName?.let {
                        Text(
                            text = it.uppercase(),
                            modifier = Modifier
                                .padding(start = FLTheme.dimens.contentPadding,top = FLTheme.dimens.itemSpacing,bottom = FLTheme.dimens.sectionSpacing),
                            color = FLTheme.colorSchemes.colors.textPrimary,
                            style = FLTheme.typography.subtitle
                        )
                    }
                }

            }
        }

        // claim your release section

        val releaseEntries = releasesPDPState.releaseReservationResponse?.statusCode?.let { it.getReleaseEntries() }
            ?: ReleaseEntries.None
        // Compares by the string form; it is true only when the status code maps to Purchased. A
        // null status code maps to None and gives false.
        val displayConfirmationCode = releaseEntries.toString() == ReleaseEntries.Purchased.toString()

        // Shown only in the edit-pickup flow and when the entry is not purchased, so it never
        // appears from EditEntryContent, which passes false.
        if (isEditEntryStorePickup && !displayConfirmationCode)
            ClaimYourReleaseSection(
                pickupTimes = releasesPDPState.releaseReservationResponse?.event?.pickupTimes,
                orderTag = releasesPDPState.releaseReservationResponse?.confirmationCode,
                isStaticText = releasesPDPState.featurePickUpStaticEnabled
            )
    }
}
