/*
 * Builds a Compose screen for picking a saved payment card. ReleasesPaymentUi asks
 * AddPaymentViewModel for the user's saved cards and shows a progress indicator while
 * state.isLoading is true. Once loading ends, it lists each card through paymentCardItem as a
 * radio-style row. The picked card lives in one remembered state inside ReleasesPaymentUi: each
 * row compares itself with that state and reports taps through onOptionSelected, while expired
 * rows are dimmed and cannot be tapped. confirmButton takes the picked card, hands it back to the
 * previous back stack entry and pops. titleTextStyle picks each card title's style from its
 * selection and expiry.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibleText
import com.pelvarel.mobileapp.core.designsystem.extensions.enableTestTagsAsResourceId
import com.pelvarel.mobileapp.core.designsystem.extensions.testTagId
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.buildPath
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * A full-width tappable row with a plus icon and an add-card label. The row carries its own
 * content description with mergeDescendants set to false. The icon's null description keeps it
 * from being read separately, so a screen reader hears only the row description.
 */
@Composable
private fun AddCardRow(
    onClick: () -> Unit,
    onAddCard: () -> Unit
) {
    val rowDescription = localizedString(R.string.add_credit_debit_card_button_double_tap_to_activate)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimensions.spacingL)
            .semantics(mergeDescendants = false) { contentDescription = rowDescription }
            .clickable {
                // onClick runs before onAddCard, so anything done in onClick has finished by the
                // time the add-card action starts.
                onClick()
                onAddCard()
            }
            .testTagId("add_card_row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.testTagId(Icons.Filled.Add.name)
        )
        Spacer(modifier = Modifier.width(FLTheme.dimensions.spacingM))
        Text(
            text = localizedString(R.string.add_credit_debit_card),
            modifier = Modifier.testTagId("add_card_text"),
            color = FLTheme.colors.primaryText,
            style = FLTheme.typography.body
        )
    }
}

    /**
     * Screen entry point; the view model defaults to a Hilt-provided instance, so callers usually
     * pass only initPayment, navController and onNavigate. The close action and Confirm leave the
     * screen differently: close only calls onNavigate and writes nothing back, while Confirm
     * writes the selection and pops navController itself.
     */
    @Composable
    fun ReleasesPaymentUi(
        initPayment: Boolean,
        navController: NavController,
        onNavigate: () -> Unit,
        flxAddPaymentViewModel: AddPaymentViewModel = hiltViewModel()
    ) {
        // Every branch below reads this state, so the loading view and the card list both follow
        // what the view model exposes.
        val state: AddPaymentState = flxAddPaymentViewModel.currentAppState()

        LaunchedEffect(Unit) {
            // The saved cards are requested once each time this screen enters composition,
            // without changing the default payment.
            flxAddPaymentViewModel.fetchUserSavedCards(false)
        }

        // The Column fills the whole screen, which gives the weighted Spacer further down room to
        // push the divider and Confirm button to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = FLTheme.palette.scheme.background,
                    shape = RectangleShape)) {

            // The single close action calls onNavigate with no selection attached, so this screen
            // hands no card back when it is closed.
            CentreAlignedTopBarComponent(
                title = localizedString(R.string.title_payment_method),
                actions = listOf(
                    ActionItemData(
                        actionIconId = PelvaRelIcons.close,
                        actionItemClick = { onNavigate() },
                        actionIconContentDescriptionId = R.string.ic_content_description_close
                    )
                ),
                subtitle = null,
                actionsVisible = true,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FLTheme.palette.scheme.surface,
                    scrolledContainerColor = FLTheme.palette.scheme.icon,
                    navigationIconContentColor = FLTheme.palette.scheme.onSurface,
                    titleContentColor = FLTheme.palette.scheme.icon,
                    actionIconContentColor = FLTheme.palette.scheme.onSurface
                ),
                textStyle = FLTheme.typography.title,
                actionIconMaxWidth = FLTheme.palette.scheme.icon
            )

            // While loading, only the indicator is shown, so neither the card rows nor Confirm can
            // be reached until isLoading turns false.
            if (state.isLoading) {
                ProgressIndicator()
            } else {
                // Preselect the default card, falling back to the first saved card. Expired cards,
                // which cannot be picked, are never preselected (expiry read as paymentCardItem does).
                // Keyed on the cards, so cards that arrive after the list first shows are chosen from.
                val (selectedCard, onSelectedCardChange) = remember(state.savedCards) { mutableStateOf(
                    when (state.savedCards.isNotEmpty()) {
                        // maxByOrNull on a Boolean ranks true above false and keeps the first of
                        // equal values. Example: for unexpired cards [A default false, B default
                        // true, C default true] it returns B; with no default among them it
                        // returns A. A null defaultPayment compares as false.
                        true -> state.savedCards.filterNot { card ->
                            runCatching {
                                // runCatching turns any exception from the parse into "not
                                // expired" through getOrDefault(false), so a card with an
                                // unreadable date stays eligible for preselection, as it stays
                                // tappable in its row.
                                YearMonth.parse(buildPath(card.expiryMonth ?: "", card.expiryYear ?: ""), DateTimeFormatter.ofPattern("MM/yy", Locale.US)).isBefore(YearMonth.now())
                            }.getOrDefault(false)
                        }.maxByOrNull { card -> card.defaultPayment == true } ?: CardDataDetails()
                        // With no saved cards (or only expired ones), a blank CardDataDetails is
                        // held, and Confirm hands that blank card back.
                        false -> CardDataDetails()
                    }
                ) }

                // The list wraps its content height and spaces rows by spacingM, leaving the rest
                // of the Column's height to the weighted Spacer.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = FLTheme.dimensions.spacingM),
                    verticalArrangement = Arrangement.spacedBy(space = FLTheme.dimensions.spacingM, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    // Every row gets the same selected value and setter. A tap replaces the
                    // remembered value, which recomposes all rows and the Confirm button with the
                    // new card. Because the remember is keyed on savedCards, a new card list
                    // throws away the user's pick and recomputes the preselection.
                    itemsIndexed(state.savedCards) { index, paymentCard ->
                        paymentCardItem(
                            index = index,
                            item = paymentCard,
                            selectedCardDetails = selectedCard,
                            onOptionSelected = onSelectedCardChange
                        )
                    }
                }

                // weight(1F) takes whatever height the list leaves in the Column, so the divider
                // and Confirm sit at the bottom even with few cards.
                Spacer(modifier = Modifier.weight(1F))

                SectionDivider()

                // Confirm receives the current selection value: the card last tapped, otherwise
                // the preselected card, otherwise the blank CardDataDetails.
                confirmButton(selectedCard, navController)
            }

        }
    }

/**
 * A full-width primary button. Its click handler captures cardDetails from the composition that
 * built it, so a newer selection reaches the handler only through the recomposition that passes it
 * in.
 */
@Composable
private fun confirmButton(
    cardDetails: CardDataDetails, navController: NavController) {
    // Confirm writes the card, serialized, into the previous back stack entry under
    // "release_selected_payment_args" (where the entry screen reads it) and then pops. With no
    // previous entry, nothing is written but the pop still runs.
    PrimaryButton(
        text = localizedString(R.string.confirm),
        labelModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimensions.spacingM, vertical = FLTheme.dimensions.spacingL),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = FLTheme.dimensions.spacingXl, vertical = FLTheme.dimensions.spacingM),
        shape = RoundedCornerShape(FLTheme.dimensions.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.colors.buttonContainer,
            contentColor = FLTheme.colors.buttonContent),
        onClick = {
            navController.previousBackStackEntry?.savedStateHandle?.set("release_selected_payment_args", SerializationUtils.serialize(cardDetails, CardDataDetails.serializer()))
            navController.popBackStack()
        },
        textStyle = FLTheme.typography.button
    )
}

    /**
     * Renders one card as a radio-style row. The whole row is the click target through selectable
     * with Role.RadioButton. A tap reports this item through onOptionSelected and then speaks a
     * short summary. A null selectedCardDetails matches no card, so no row shows as selected.
     */
    @Composable
    fun paymentCardItem(
        index: Int,
        item: CardDataDetails,
        selectedCardDetails: CardDataDetails?,
        onOptionSelected: (CardDataDetails) -> Unit
    ) {
        // Selection is matched with equals on CardDataDetails rather than by list position, so any
        // row whose card equals the selection shows as selected.
        val isCardSelected = item == selectedCardDetails
        // The same string feeds both the expiry check and the expiry caption. A missing month or
        // year contributes an empty string to it.
        val expiryDate = buildPath(item.expiryMonth ?: "", item.expiryYear ?: "")
        // A card counts as expired once its expiry month lies in the past; unparsable dates are not expired.
        val isCardExpired = try {
            // isBefore is strict, so a card stays valid through its whole expiry month. If the
            // current month is M, a card expiring in M is not expired and one expiring in M-1 is.
            YearMonth.parse(expiryDate, DateTimeFormatter.ofPattern("MM/yy", Locale.US)).isBefore(YearMonth.now())
        } catch (e: DateTimeParseException) {
            // A failed parse is logged and the card is treated as valid, so it stays tappable and
            // keeps its normal colours.
            FlxLog.errorWithThrowable("StringExtensions", "getExpirationDate: $e", e)
            false
        }
        // A null last-four value is passed as an empty string, so the title still renders with an
        // empty ending.
        val cardEndingIn = localizedString(R.string.text_card_ending_in, item.cardNumberLastFour ?: "")
        val view = LocalView.current
        // The spoken summary joins the "selected" label, the card type code and the ending-in
        // description with commas. It is rebuilt on every composition but spoken only from the
        // row's click handler.
        val selectedA11yString: String = StringBuilder().apply {
            append(localizedString(R.string.selected))
            append(", ")
            append(item.cardTypeCode ?: "")
            append(", ")
            append(localizedString(R.string.text_card_ending_in_description, item.cardNumberLastFour ?: ""))
        }.toString()
        // enabled = !isCardExpired turns taps on an expired row into no-ops, so an expired card
        // can never become the selection through its row.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .selectable(
                selected = isCardSelected,
                enabled = !isCardExpired,
                role = Role.RadioButton,
                onClick = {
                    onOptionSelected(item)
                    view.announceForAccessibility(selectedA11yString)
                }
            )
            .padding(horizontal = FLTheme.dimensions.spacingL, vertical = FLTheme.dimensions.spacingS)
            .enableTestTagsAsResourceId(),

            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimensions.spacingM, Alignment.Start)) {
    
            // onClick = null leaves clicks to the row, so the radio and the row do not form two
            // separate targets. selected also requires the card to be unexpired, so an expired
            // card never shows as checked even if it equals the selection.
            RadioButton(
                selected = isCardSelected && !isCardExpired,
                onClick = null,
                enabled = !isCardExpired,
                colors = RadioButtonDefaults.colors(
                    selectedColor = FLTheme.colors.radioSelected,
                    disabledSelectedColor = FLTheme.colors.radioDisabledSelected,
                    unselectedColor = FLTheme.colors.inactive,
                    disabledUnselectedColor = FLTheme.colors.inactive
                )
            
            )
    
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {
    
                Row(verticalAlignment = Alignment.CenterVertically) {
    
                    val paymentIcon = item.cardIcon
                    // A null cardIcon falls back to the placeholder artwork.
                    val iconPainter = painterResource(id = paymentIcon ?: PelvaRelIcons.cardPlaceholder)
                    Image(
                        modifier = Modifier
                            .width(FLTheme.dimensions.iconSize)
                            .height(FLTheme.dimensions.spacingL)
                            .testTagId("account_tab_leading_icon $index"),
                        painter = iconPainter,
                        contentDescription = item.cardTypeCode ?: "",
                        colorFilter = if (isCardExpired) {
                            val EMPTY_ICON_INT: Int = PelvaRelIcons.cardPlaceholder
                            // On expired cards, placeholder artwork (including a null icon) is
                            // tinted with the default SrcIn blend, which recolours it flat to the
                            // inactive colour. Real card artwork uses Darken, so its shapes stay
                            // visible while dimmed. Example: an expired card with cardIcon null
                            // gives placeholder == placeholder and takes the flat-tint branch.
                            when {
                                (paymentIcon ?: EMPTY_ICON_INT) == EMPTY_ICON_INT -> ColorFilter.tint(
                                    FLTheme.colors.inactive
                                )

                                else -> {
                                    ColorFilter.tint(
                                        FLTheme.colors.inactive,
                                        BlendMode.Darken
                                    )
                                }
                            }
                        } else {
                            // Valid cards draw their artwork with no filter.
                            null
                        }
                    )
    
                    // The style comes from titleTextStyle. Expired cards also switch to the
                    // disabled text colour whatever their selection.
                    Text(text = cardEndingIn,
                        style = titleTextStyle(isCardSelected, isCardExpired),
                        color = if (isCardExpired) {
                            FLTheme.colors.disabledText
                        } else {
                            FLTheme.palette.scheme.textPrimary
                        },
                        modifier = Modifier
                            .padding(
                                start = FLTheme.dimensions.spacingXs,
                                end = FLTheme.dimensions.spacingXxs
                            )
                            .accessibleText(contentDescription = cardEndingIn, testTag = "title_text $index")
                    )
                    // The label appears only for an explicit true. Null and false both show
                    // nothing.
                    if (item.defaultPayment == true) {
                        Text(text = localizedString(R.string.name_default),
                            style = FLTheme.textStyles.label,
                            color = FLTheme.colors.labelText,
                            modifier = Modifier.accessibleText(
                                contentDescription = localizedString(R.string.default_payment_method),
                                testTag = "default_text $index"
                            )
                        )
                    }
                }
    
                // The caption shows the raw expiry string even when it could not be parsed.
                // Expired cards show it in the error colour.
                Text(
                    text = localizedString(R.string.text_card_expiry, expiryDate),
                    style = FLTheme.typography.caption,
                    color = if (isCardExpired) {
                        FLTheme.palette.scheme.textError
                    } else {
                        FLTheme.palette.scheme.textPrimary
                    },
                    modifier = Modifier
                        .padding(top = FLTheme.dimensions.spacingXxs)
                        .testTagId("description_text $index")
                )
            }
        }
    }

@Composable
internal fun titleTextStyle(
    selected: Boolean,
    isCardExpired: Boolean
): TextStyle {
    // Only a selected, unexpired card gets the title style. Every other card uses
    // MaterialTheme.typography.titleMedium.
    return if (selected) {
        // Reached only when the selection equals an expired card. That card is then styled as if
        // unselected, matching its unchecked radio button.
        if (isCardExpired) {
            MaterialTheme.typography.titleMedium
        } else {
            FLTheme.typography.title
        }
    } else {
        MaterialTheme.typography.titleMedium
    }
}
