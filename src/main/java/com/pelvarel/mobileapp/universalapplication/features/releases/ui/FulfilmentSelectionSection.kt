/*
 * Renders the entry-method part of a release screen: a title, an optional entry error, a line
 * saying whether one or two methods are offered, then a ship-to-me card, a store pickup card or
 * both, chosen by which size-availability lists are non-empty. Each card comes from
 * renderFulfilmentSelectionComponent, fed header params (title, subtitle, toggle callback) and a
 * list of action items that stays empty until the card's enable flag is non-null. The ship card's
 * items read saved cards and addresses from the payment and releases state and turn API failures,
 * counted only in the edit flow, into inline errors and an accessibility announcement. The store
 * and payment clicks reset validation errors, make a screen call and navigate.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FulfilmentSelectionComponentActionItem
import com.pelvarel.mobileapp.core.designsystem.components.FulfilmentSelectionComponentParams
import com.pelvarel.mobileapp.core.designsystem.components.renderFulfilmentSelectionComponent
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.getFullName
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections

/**
 * The same entryError is passed to every card shown, so one entry-method error marks all of them.
 * If all three size-availability lists are empty, no card is shown, only the title and text.
 */
@Composable
fun FulfilmentSelectionSection(
    navController: NavHostController,
    releasesState: ReleasesState,
    paymentState: AddPaymentState,
    actions: FullFillMentParams,
    sizeAvailabilitySection: SizeAvailabilitySections
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {
        TitleText(
            title = getComposeLocalizedString(R.string.select_your_entry_method),
            subTitleText = getComposeLocalizedString(R.string.required)
        )
        val entryError = releasesState.errorMessages?.errTxtSelectEntryMethod
        ErrorText(text = entryError)
        Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))

        // The two-methods text needs both the store and online lists to be non-empty;
        // generalSection plays no part here.
        val dropText: String = when {
            sizeAvailabilitySection.storeSection.isNotEmpty() &&
                sizeAvailabilitySection.onlineSection.isNotEmpty() -> getComposeLocalizedString(R.string.this_release_offers_two)
            else -> getComposeLocalizedString(R.string.this_release_offers_one)
        }

        Text(
            text = dropText,
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
        Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))

        when {
            // A non-empty generalSection shows both cards, with a spacer between them, whatever
            // the online and store lists hold.
            sizeAvailabilitySection.generalSection.isNotEmpty()
            -> {
                FulfilmentActions(
                    releasesState,
                    paymentState,
                    actions,
                    navController,
                    entryError
                )
                Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))
                PickupStoresSection(
                    releasesState,
                    actions,
                    entryError
                )
            }

            else -> {
                // Here each card depends only on its own list, and no spacer is placed between
                // them when both show.
                if (sizeAvailabilitySection.onlineSection.isNotEmpty()) {
                    FulfilmentActions(
                        releasesState,
                        paymentState,
                        actions,
                        navController,
                        entryError
                    )
                }
                if (sizeAvailabilitySection.storeSection.isNotEmpty()) {
                    PickupStoresSection(
                        releasesState,
                        actions,
                        entryError
                    )
                }
            }
        }
    }
}

/**
 * Builds the ship-to-me card: three action items (shipping address, payment method, billing
 * address) once enableShipToMe is set, each with its own label, error text and click.
 */
@Composable
private fun FulfilmentActions(
    uiState: ReleasesState,
    addPaymentScreenUiState: AddPaymentState,
    actions: FullFillMentParams,
    navController: NavHostController,
    entryError: String?
) {
    // A failed payment request only counts while editing an entry, so the flag alone never marks
    // the item as failing.
    val addPaymentError = addPaymentScreenUiState.isPaymentApiFailed && actions.isEditFlow
    val componentParams = fulfilmentSelectionComponentParams(uiState, actions)
    // While enableShipToMe is null, no action items are built, so the component shows only its
    // header.
    val actionItems: List<FulfilmentSelectionComponentActionItem> =
        if (uiState.enableShipToMe == null) emptyList()
        else {
            // The default saved card, else the first one
            val cardEnding = (addPaymentScreenUiState.savedCards.firstOrNull { it.defaultPayment == true }
                ?: addPaymentScreenUiState.savedCards.firstOrNull())?.cardNumberLastFour
            // A card ending wins even when the payment API failed. For example, with saved cards
            // ending 1234 (not default) and 5678 (default), the label uses 5678. With no card and
            // a failure, the label is blank and the error text carries the message.
            val paymentText = when {
                !cardEnding.isNullOrBlank() ->
                    getComposeLocalizedString(R.string.text_card_ending_in, cardEnding)
                addPaymentError -> ""
                else -> getComposeLocalizedString(R.string.add_payment_method)
            }

            // A failed address request while editing marks both the shipping and billing items as
            // errors, since the same flag drives both.
            val billingError = uiState.isAddressApiFailed && actions.isEditFlow
            val errors = uiState.errorMessages
            // An explicit validation message takes precedence; the general submit error is only
            // the fallback when the matching API flag is set. Shipping and billing below follow
            // the same rule.
            val paymentError = errors?.errTxtSelectPaymentMethod
                ?: if (addPaymentError) getComposeLocalizedString(R.string.releases_submit_general_error) else null
            val shippingError = errors?.errTxtSelectShippingAddress
                ?: if (billingError) getComposeLocalizedString(R.string.releases_submit_general_error) else null
            val billingAddressError = errors?.errTxtSelectBillingAddress
                ?: if (billingError) getComposeLocalizedString(R.string.releases_submit_general_error) else null
            // Runs on every composition of this branch, but the announcement itself is keyed to
            // the two flags, so it does not repeat on each recomposition.
            AnnounceForAccessibilityError(addPaymentError, billingError)

            val customActionItems = mutableListOf<FulfilmentSelectionComponentActionItem>()
            // When getFullName gives null, the label is left blank on an address failure so only
            // the error shows; otherwise it prompts to select an address. Any "+" in the formatted
            // address is shown as a space.
            customActionItems.add(
                FulfilmentSelectionComponentActionItem(
                    caption = "${getComposeLocalizedString(R.string.shipping_address)}*",
                    label = uiState.selectedShippingAddress.getFullName()
                        ?: if (billingError) "" else getComposeLocalizedString(R.string.select_shipping_address),
                    desc = uiState.selectedShippingAddress?.formattedAddress?.replace("+", " ") ?: "",
                    errorText = shippingError,
                    isApiFailed = billingError,
                    onClick = remember(actions, navController, uiState) {
                        // The last argument is 0 here and 1 for the billing item; the lambda is
                        // rebuilt whenever actions, navController or uiState changes.
                        SavedAddressNavigationLambda(actions, navController, uiState, 0)
                    }
                )
            )
            customActionItems.add(
                FulfilmentSelectionComponentActionItem(
                    caption = "${getComposeLocalizedString(R.string.payment_method)}*",
                    label = paymentText,
                    desc = null,
                    errorText = paymentError,
                    isApiFailed = addPaymentError,
                    onClick = remember(actions, navController) { navigateToAddedPayment(actions, navController) }
                )
            )
            // Unlike the shipping and payment captions, this one has no asterisk. Its desc is null
            // when no billing address is selected, and an empty string when one is selected
            // without a formatted address.
            customActionItems.add(
                FulfilmentSelectionComponentActionItem(
                    caption = getComposeLocalizedString(R.string.billing_address),
                    label =  uiState.selectedBillingAddress.getFullName()
                        ?: if (billingError) "" else getComposeLocalizedString(R.string.add_billing_address),
                    desc = uiState.selectedBillingAddress?.formattedAddress?.replace("+", " ") ?: if (uiState.selectedBillingAddress != null) "" else null,
                    errorText = billingAddressError,
                    isApiFailed = billingError,
                    onClick = remember(actions, navController, uiState) {
                        SavedAddressNavigationLambda(actions, navController, uiState, 1)
                    }
                )
            )

            customActionItems
        }

    // selected takes the nullable enableShipToMe as it is, while enabled follows generalSelected,
    // so the card's checked and enabled states come from different fields.
    renderFulfilmentSelectionComponent(
        state = entryError,
        selected = uiState.enableShipToMe,
        fLFulfilmentSelectionComponentParams = componentParams,
        enabled = uiState.generalSelected,
        actionItemList = actionItems
    )
}

/**
 * Builds the store pickup card with a single action item, shown once enableStorePickup is set,
 * listing the chosen stores or prompting to choose them.
 */
@Composable
private fun PickupStoresSection(
    uiState: ReleasesState,
    actions: FullFillMentParams,
    entryError: String?
) {
    // Passing true gives the store title, the choose-three-stores subtitle and a toggle action
    // built with 1 instead of 0.
    val componentParams = fulfilmentSelectionComponentParams(uiState, actions, true)
    val actionItems: List<FulfilmentSelectionComponentActionItem> =
        if (uiState.enableStorePickup == null) emptyList()
        else {
            listOf(
                FulfilmentSelectionComponentActionItem(
                    caption = getComposeLocalizedString(R.string.preferred_pickup_stores),
                    label = when{
                        uiState.selectedStoreNames.isEmpty()
                        -> getComposeLocalizedString(R.string.choose_your_stores)

                        else -> {
                            // Numbers the stores from 1 and puts each on its own line, e.g.
                            // ["North", "East"] becomes "1. North\n2. East".
                            val storeNames = uiState.selectedStoreNames.mapIndexed { index, store -> "${index + 1}. $store" }
                                .joinToString(separator = "\n") { storeItem ->
                                    storeItem
                                }
                            storeNames
                        }
                    },
                    errorText = uiState.errorMessages?.errTxtChooseStore,
                    onClick = remember(actions) { ChooseStoresNavigation(actions) }
                )
            )
        }

    renderFulfilmentSelectionComponent(
        state = entryError,
        selected = uiState.enableStorePickup,
        fLFulfilmentSelectionComponentParams = componentParams,
        enabled = uiState.generalSelected,
        actionItemList = actionItems
    )
}

/**
 * Speaks the general submit error through the platform view when either API flag is set.
 */
@Composable
private fun AnnounceForAccessibilityError(addPaymentError: Boolean, billingError: Boolean) {
    // Get the current view in Android platform
    val view = LocalView.current
    //Reusable announcement text for Accessibility
    val errMsgForAccessibility = getComposeLocalizedString(R.string.releases_submit_general_error)

    // Accessibility announcements only if there are errors
    if (addPaymentError || billingError){
        // Keyed on both flags, the effect runs when the section first composes with an error and
        // again each time a flag changes while one is still true. When both go false it leaves
        // composition, so a later failure announces again.
        LaunchedEffect(addPaymentError, billingError){
            view.announceForAccessibility(errMsgForAccessibility)
        }
    }
}

/**
 * Builds the header for either card; the subtitle and the toggle's index both depend on isStore,
 * and the toggle lambda is remembered on uiState and actions.
 */
@Composable
private fun fulfilmentSelectionComponentParams(
    uiState: ReleasesState,
    actions: FullFillMentParams,
    isStore: Boolean = false
) = FulfilmentSelectionComponentParams(
    title = if(isStore) getComposeLocalizedString(R.string.store_pickup) else getComposeLocalizedString(
        R.string.title_ship_to_me),
    subTitle =
        when{
            isStore -> getComposeLocalizedString(R.string.choose_three_stores)
            // Once enableShipToMe is non-null the descriptive subtitle is shown whether it is true
            // or false.
            uiState.enableShipToMe != null -> getComposeLocalizedString(R.string.desc_ship_to_me)
            else -> {
                // With enableShipToMe null, only generalSelected == true gives the description;
                // false and null both fall through to the add-shipping-and-payment prompt.
                if (uiState.generalSelected == true) {
                    getComposeLocalizedString(R.string.desc_ship_to_me)
                } else {
                    getComposeLocalizedString(R.string.add_shipping_and_payment)
                }
            }
        },
    onCheckChange = remember(uiState, actions) { FulfillmentToggleAction(uiState, actions, if (isStore) 1 else 0) },
)

/**
 * The store pickup item's click: clears the validation errors, tracks the choose-stores screen and
 * opens the store locator.
 */
private fun ChooseStoresNavigation(actions: FullFillMentParams): () -> Unit = {
    actions.resetValidationErrors()
    actions.screenCallChooseStore()
    actions.navigateToStoreLocator()
}

/**
 * The payment method item's click: clears the validation errors, tracks the payment method screen
 * and opens the release payment method picker, which hands the chosen card back to this screen.
 */
private fun navigateToAddedPayment(actions: FullFillMentParams, navController: NavHostController): () -> Unit = {
    actions.resetValidationErrors()
    actions.screenCallPaymentMethod()
    navController.navigate(ReleasePaymentArgs(isRelease = true))
}
