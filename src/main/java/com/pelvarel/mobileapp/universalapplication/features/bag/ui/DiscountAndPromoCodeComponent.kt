package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.joinStrings
import com.pelvarel.mobileapp.core.designsystem.extensions.setSemanticRole
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Renders promo code chip components displaying the code
 * along with a close icon to allow removal
 *
 * @param code code to be displayed
 * @param onRemove Lambda function triggered when the close (x) is clicked
 */
@Composable
fun PromoCodeChip(code: String, onRemove: () -> Unit) {
    val closeIconColor = FLTheme.colorSchemes.base.iconColor
    val removePromoCode = getComposeLocalizedString(AppResources.string.accessibility_remove_promo_code)
    val closeIcon = getComposeLocalizedString(AppResources.string.ic_content_description_close)
    val accessibilityButton = getComposeLocalizedString(AppResources.string.accessibility_button)
    // The label joins the remove text, the code and the button word, so the chip is announced as
    // one labelled button.
    val removePromoCodeAccessibilityLabel = removePromoCode.joinStrings(code, accessibilityButton)
    // The click handler is on the whole chip, so tapping the code text removes it just as the
    // close icon does.
    val rowModifier = Modifier
        .border(
            FLTheme.dimens.spacingXxs,
            FLTheme.palette.outline,
            RoundedCornerShape(FLTheme.dimens.cornerRadius)
        )
        .clickable {
            onRemove()
        }
        .setSemanticRole(contentDescription = removePromoCodeAccessibilityLabel)
    // The outer row draws the outline and takes clicks. The inner row fills the same rounded
    // shape, so the background sits inside the border.
    Row(
        modifier = rowModifier
    ) {
        Row(
            modifier = Modifier
                .background(
                    FLTheme.colorSchemes.base.chipBackground,
                    RoundedCornerShape(FLTheme.dimens.cornerRadius)
                )
                .padding(FLTheme.dimens.spacingSmall)
        ) {
            // Padding on an empty spacer sizes it on every side, giving the gap before the code
            // text.
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXs))
            Text(
                text = code,
                color = FLTheme.colorSchemes.base.chipText,
                style = FLTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXs))
            Image(
                painter = painterResource(PelvaRelIcons.close),
                contentDescription = closeIcon,
                modifier = Modifier
                    .width(FLTheme.dimens.iconSizeSmall)
                    .height(FLTheme.dimens.iconSizeSmall)
                    .size(FLTheme.dimens.iconSizeSmall),
                colorFilter = ColorFilter.tint(
                    color = closeIconColor
                )
            )
        }
    }
}

/**
 * Renders Discounts and promo code row components with two columns,
 * where the title is displayed at the start of the row
 * and the corresponding discount value at the end
 *
 * @param focusRequester focus requester attached to the row
 * @param showPrice shows the value as a discounted price
 * @param discount displays the amount to be subracted
 * @param isPromoCode shows the promo code title and value instead of the discount
 * @param promoCode displays the promo code
 */
@Composable
fun DiscountPromoCodeRow(
    focusRequester: FocusRequester,
    showPrice: Boolean,
    discount: String?,
    isPromoCode: Boolean,
    promoCode: String? = null,
) {

    val rowTitle = getComposeLocalizedString(
        if (isPromoCode) AppResources.string.bag_promo_code else AppResources.string.discounts_text
    )
    val noneText = getComposeLocalizedString(AppResources.string.bag_promo_code_none_text)
    // In promo mode a null code falls back to the none text, so the row always shows. In discount
    // mode a null discount leaves the value null.
    val rowValue = if (isPromoCode) promoCode ?: noneText else discount
    // A missing promo code is shown in a muted color
    val fontColor = if (isPromoCode && rowValue.equals(noneText, ignoreCase = true)) {
        FLTheme.palette.textMuted
    } else {
        FLTheme.colorSchemes.base.textPrimary
    }
    // Merging descendants makes title and value one accessibility node. The focus requester before
    // focusable lets the caller move focus onto the row.
    val rowModifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}
        .focusRequester(focusRequester)
        .focusable()
    // Only a null discount outside promo mode reaches here as null, and then the whole row, title
    // included, is skipped.
    if (rowValue != null) {
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = rowTitle,
                modifier = Modifier
                    .wrapContentWidth()
                    .withTestTag("promo_code_title"),
                color = FLTheme.colorSchemes.base.textPrimary,
                style = FLTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
            )
            // The weighted spacer takes the free width, pushing the value to the row's end.
            Spacer(Modifier.weight(1f, fill = true))
            // The price path uses the discount color and ignores fontColor, so a none text shown
            // here is not muted.
            if (showPrice) {
                DiscountedPriceValue(price = if (isPromoCode) rowValue else discount)
            } else {
                Text(
                    text = rowValue,
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTestTag("promo_code_value"),
                    color = fontColor,
                    style = FLTheme.typography.bodyMedium,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Renders a UI component displaying the discounted price value
 * @param price price amount to be displayed, shown as empty when null.
 */
@Composable
fun DiscountedPriceValue(price: String?) {
    Column {
        val strikePriceModifier = Modifier
            .wrapContentWidth()
            .padding(FLTheme.dimens.spacingXxs)
            .withTestTag("discounted_price_value")

        // A null price shows as empty text rather than hiding the column.
        Text(
            text = price.orEmpty(),
            modifier = strikePriceModifier,
            color = FLTheme.colorSchemes.base.discountText,
            style = FLTheme.typography.bodyMedium,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Composable function to render a text component with an underline for "applying a promo code".
 * This function displays a text of promo code and handles the click action for applying the code.
 *
 * @param focusRequester focus requester attached to the link
 * @param onApplyPromoCode lambda function to handle when the apply promo code is clicked
 */
@Composable
fun ApplyPromoCodeLink(
    focusRequester: FocusRequester,
    onApplyPromoCode: () -> Unit,
) {
    Column {
        // The underline span marks the text as a link. The visible text and the spoken label come
        // from the same string resource.
        val textToDisplay = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(getComposeLocalizedString(AppResources.string.accessibility_apply_promo_code))
            }
        }
        val applyPromoCodeText = getComposeLocalizedString(AppResources.string.accessibility_apply_promo_code)
        val buttonText = getComposeLocalizedString(AppResources.string.accessibility_button)

        Text(
            text = textToDisplay,
            modifier = Modifier
                .wrapContentWidth()
                .withTagAndLabel(
                    testTag = "OrderSummaryPromoCode", label = "$applyPromoCodeText $buttonText"
                )
                .focusRequester(focusRequester)
                .focusable()
                .clickable { onApplyPromoCode() },
            color = FLTheme.colorSchemes.base.textPrimary,
            style = FLTheme.typography.bodySmall,
            textAlign = TextAlign.Start,
        )
    }
}
