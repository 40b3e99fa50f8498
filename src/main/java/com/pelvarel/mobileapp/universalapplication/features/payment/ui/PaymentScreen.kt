/*
 * Shows an account's saved payment cards and hands off to the card-adding or card-editing flows.
 * PaymentScreen collects PaymentInfoViewModel state with the screen's lifecycle and starts an
 * analytics call and a saved-card fetch once. It then passes that state and navigation lambdas to
 * PaymentContent. PaymentContent picks one of four views by priority: a spinner, the card list, an
 * error handler or an empty-state prompt. Both add-card entry points, the row under the list and
 * the prompt's button, call the same onValueChange callback with the whole state.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.parseDate
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsRowComposer
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.navigateToOtpPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel

@Composable
internal fun PaymentScreen(
    navController: NavController,
    viewModel: PaymentInfoViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    // Delegated with `by`, so each new state emitted by the view model recomposes this screen, and
    // collection follows the current lifecycle owner.
    val state by viewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Keyed on Unit, so the block runs when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(key1 = Unit) {
        accountViewModel.accountScreenCallAnalytics("Account: Account Details: Payment", "account")
        // The fetched cards and loading flags come back through `state`, not as a return value.
        viewModel.getSavedCards()
    }

    // Adding a card starts at the phone one-time-code screen with the account's phone number; a
    // card opens its edit screen.
    PaymentContent(
        paymentInfoState = state,
        onValueChange = {
            navController.navigateToOtpPhoneNumber(OtpPhoneNumberScreenNavArgs(phoneNumber = it.phoneNumber.orEmpty()))
        },
        onCardSelect = { navController.navigate(it, null) },
        onBack = { navController.popBackStack() }
    )
}

/**
 * The opt-in covers TopAppBarDefaults.centerAlignedTopAppBarColors, which Material 3 marks as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentContent(
    paymentInfoState: PaymentInfoState,
    onValueChange: ((PaymentInfoState) -> Unit),
    onCardSelect: ((CardDataDetails) -> Unit),
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = FLTheme.colors.background)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        val paymentTitle = getComposeLocalizedString(R.string.payment)

        CentreAlignedTopBarComponent(
            title = paymentTitle,
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            showBack = true,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.themeColors.scheme.surface,
                scrolledContainerColor = FLTheme.themeColors.scheme.surface,
                navigationIconContentColor = FLTheme.themeColors.scheme.onSurfaceVariant,
                titleContentColor = FLTheme.themeColors.scheme.onSurface
            ),
            onBackClick = onBack,
            textStyle = FLTheme.typography.bodyLarge,
            actionIconMaxWidth = FLTheme.themeColors.scheme.onSurface
        )
        Column(
            modifier = Modifier.padding(bottom = FLTheme.dimens.spacingXLarge),
            verticalArrangement = Arrangement.Center
        ) {
            // The branches are checked in order, so either loading flag hides existing cards. For
            // example, with isSavedCardLoading true and two saved cards, only the spinner shows. A
            // non-empty card list also wins over isNetworkError, so the error handler appears only
            // when there are no cards to show.
            when {
                paymentInfoState.isLoading || paymentInfoState.isSavedCardLoading -> {
                    ProgressIndicator()
                }

                paymentInfoState.savedCards.isNotEmpty() -> {
                    CardList(
                        onAddCardClick = { onValueChange(paymentInfoState) },
                        onCardClick = onCardSelect,
                        list = paymentInfoState.savedCards
                    )
                }

                paymentInfoState.isNetworkError -> {
                    UIErrorHandler(paymentInfoState.failure)
                }

                else -> {
                    AddCardPrompt(onClick = { onValueChange(paymentInfoState) })
                }
            }
        }
    }
}

/**
 * Lists every card in order and puts a single add-card row after the last one. The list is
 * expected to be non-empty, since PaymentContent only calls this when savedCards has entries.
 */
@Composable
fun CardList(
    onAddCardClick: () -> Unit,
    onCardClick: (CardDataDetails) -> Unit,
    list: List<CardDataDetails>
) {
    Column(
        modifier = Modifier.wrapContentHeight()
    ) {
        Column {
            // The position is passed down only to make each row's test tags unique. For example,
            // the second card's title is tagged "card_ending_in_1".
            list.forEachIndexed { index, cardDataDetails ->
                CardItem(cardDataDetails, index, onClick = { onCardClick(cardDataDetails) })
            }
        }

        AddCardButton(onAddCardClick)
    }
}

/**
 * Draws one tappable card row: a type icon, an "ending in" title with an optional default label,
 * the expiry line and a chevron. It also builds one spoken description for the whole row.
 */
@Composable
fun CardItem(
    details: CardDataDetails,
    index: Int,
    onClick: () -> Unit
) {
    // A null last-four value is replaced with an empty string, so the formatted string still
    // resolves instead of receiving null.
    val nameCardEndingIn = getComposeLocalizedString(
        R.string.text_card_ending_in, details.cardNumberLastFour ?: ""
    )
    val expiryDateText = getComposeLocalizedString(
        R.string.text_card_expiry_cap, parseDate(
            details.expiryMonth ?: "", details.expiryYear ?: ""
        )
    )
    // The pieces are joined with no separators, in the order type code, ending-in text, default
    // label, expiry and hint. defaultPayment is nullable, so null and false both take the else
    // branch and leave out the default label.
    val layoutDescription =
        when (details.defaultPayment) {
            true -> {
                ((details.cardTypeCode ?: "") + nameCardEndingIn +
                        getComposeLocalizedString(R.string.name_default)
                        + expiryDateText
                        + getComposeLocalizedString(R.string.double_tap_to_activate))
            }

            else -> {
                ((details.cardTypeCode ?: "") + nameCardEndingIn +
                        expiryDateText
                        + getComposeLocalizedString(R.string.double_tap_to_activate))
            }
        }

    // Each card row gets its own vertically scrolling column, so scrolling is scoped to the single
    // item.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // Merging descendants and setting contentDescription makes screen readers announce the row
        // as one node using layoutDescription. The inner texts clear their semantics so they are
        // not read a second time. Because background comes before padding, the colour fills the
        // padded area. Because clickable comes after padding, the tap target and ripple cover only
        // the area inside the padding.
        Row(
            modifier = Modifier
                .background(FLTheme.colors.background)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { contentDescription = layoutDescription }
                .padding(horizontal = FLTheme.dimens.spacingLarge, vertical = FLTheme.dimens.spacingMedium)
                .clickable {
                    onClick()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the icon and text all the width left after the chevron, so the
            // chevron stays at the row's end.
            Row(modifier = Modifier.weight(1f)) {
                // The icon is chosen from cardTypeCode alone by wrapping it in a Card and a
                // PaymentType.CreditCard. The index is passed through for that composable's own
                // use.
                AccountDetailsRowComposer(
                    paymentType = PaymentType.CreditCard(
                        card = Card(cardTypeCode = details.cardTypeCode)
                    ).paymentIconFromCardType(),
                    index
                )
                Column {
                    Row {
                        Text(
                            text = nameCardEndingIn,
                            modifier = Modifier
                                .padding(start = FLTheme.dimens.spacingMedium, end = FLTheme.dimens.spacingXSmall)
                                .clearAndSetSemantics { testTag = "card_ending_in_$index" },
                            color = FLTheme.colors.textStrong,
                            fontWeight = FontWeight.Bold,
                            style = FLTheme.typography.bodyMedium
                        )

                        // `== true` is needed because defaultPayment is nullable. This check
                        // matches the layoutDescription branch, so the visible label and the
                        // spoken one agree.
                        if (details.defaultPayment == true) {
                            Text(
                                text = getComposeLocalizedString(R.string.name_default),
                                modifier = Modifier
                                    .padding(start = FLTheme.dimens.spacingXSmall)
                                    .clearAndSetSemantics { testTag = "card_default_$index" },
                                color = FLTheme.colors.textHighlight,
                                style = FLTheme.typography.labelSmall
                            )
                        }
                    }
                    Text(
                        text = expiryDateText,
                        modifier = Modifier
                            .padding(horizontal = FLTheme.dimens.spacingMedium, vertical = FLTheme.dimens.spacingXXSmall)
                            .clearAndSetSemantics { testTag = "card_expiry_$index" },
                        color = FLTheme.colors.textSecondary,
                        fontWeight = FontWeight.Light,
                        style = FLTheme.typography.bodySmall
                    )
                }
            }

            // No description is given because the row's merged description already covers the
            // chevron. Only a test tag is kept.
            Icon(
                imageVector = PelvaRelIcons.chevronRight,
                contentDescription = null,
                modifier = Modifier
                    .size(FLTheme.dimens.iconSizeSmall)
                    .clearAndSetSemantics { testTag = "card_arrow_$index" },
                tint = FLTheme.colors.iconSecondary
            )
        }
        BackgroundSpacer()
    }
}

/**
 * Empty-state view with a centred card image and message above a full-width add-card button.
 */
@Composable
fun AddCardPrompt(onClick: () -> Unit) {
    Column {
        // Weight 1 lets the image and message take the height left over by the button section
        // below, which pushes the button toward the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = PelvaRelIcons.creditCard),
                contentDescription = null,
                modifier = Modifier.withTestTag("payment_card_icon"),
                contentScale = ContentScale.Inside
            )

            Text(
                text = getComposeLocalizedString(R.string.add_your_credit_card_for_a_faster_checkout),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingMedium)
                    .withTestTag("payment_card_text"),
                color = FLTheme.colors.textPrimary,
                style = FLTheme.typography.bodyLarge
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {

                BackgroundSpacer()
                Column(
                    modifier = Modifier.padding(
                        FLTheme.dimens.spacingMedium,
                        FLTheme.dimens.spacingMedium,
                        FLTheme.dimens.spacingMedium,
                        FLTheme.dimens.spacingMedium
                    )
                ) {
                    // This button uses the test tag "add_card_text", the same tag as the text in
                    // AddCardButton. PaymentContent shows only one of them at a time, so a tag
                    // lookup finds a single node.
                    PrimaryButton(
                        getComposeLocalizedString(R.string.add_credit_card_cta),
                        Modifier
                            .fillMaxWidth()
                            .height(FLTheme.dimens.buttonHeight)
                            .withTestTag("add_card_text"),
                        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = FLTheme.themeColors.scheme.primary,
                            contentColor = FLTheme.themeColors.scheme.onPrimary
                        ),
                        onClick = onClick,
                        textStyle = FLTheme.typography.button
                    )
                }
            }
        }
    }
}

/**
 * Compact add-card row shown under the saved cards, with a plus icon and label. It triggers the
 * same callback as the empty-state button.
 */
@Composable
fun AddCardButton(onClick: () -> Unit) {
    // The content description set on the row supplies the spoken label, while the image passes
    // null so it adds nothing extra. Because clickable follows padding, the padded margin is not
    // part of the tap target.
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.spacingLarge,
                top = FLTheme.dimens.spacingMedium,
                end = FLTheme.dimens.spacingMedium
            )
            .withContentDescription(getComposeLocalizedString(R.string.accessibility_add_card_button))
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Image(
            painter = painterResource(PelvaRelIcons.add),
            contentDescription = null,
            modifier = Modifier.withTestTag("add_card_plus_icon")
        )
        Text(
            text = getComposeLocalizedString(R.string.add_credit_card_cta),
            modifier = Modifier
                .withTestTag("add_card_text")
                .padding(start = FLTheme.dimens.spacingSmall),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.button
        )
    }
}
