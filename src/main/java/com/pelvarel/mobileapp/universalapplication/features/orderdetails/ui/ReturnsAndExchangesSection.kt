/*
 * Builds the returns-and-exchanges block of an order's details screen from stateless composables.
 * ReturnsAndExchangesSection stacks a title, a card holding the start button, a return-policy link
 * and a divider, then StorePickupInstructions and UpcBarcodeSection in that order. The same upc
 * string feeds both the barcode and the start callback, together with orderId. Taps are not
 * handled here: both are handed back through the callbacks the caller supplies.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * Shows upc twice: encoded as a barcode that fills the width at barcodeHeight, and as centred text
 * beneath it tagged "upc_under_barcode" so tests can find it.
 */
@Composable
fun UpcBarcodeSection(upc: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(FLTheme.colors.sectionBackground)
            .padding(FLTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The string goes to BarcodeView unchanged, with no trimming or format check in this
        // function.
        BarcodeView(
            params = BarcodeParams(
                stringToEncode = upc,
                modifier = Modifier.fillMaxWidth().height(FLTheme.dimens.barcodeHeight)
            )
        )
        Text(
            text = upc,
            modifier = Modifier.fillMaxWidth().padding(FLTheme.dimens.spacingSmall).withTestTag("upc_under_barcode"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Takes no parameters; the two left-aligned lines come from localized resources and sit on the
 * same sectionBackground as the barcode block.
 */
@Composable
fun StorePickupInstructions() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(FLTheme.colors.sectionBackground)
            .padding(FLTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.withTestTag("text_start_return"),
            text = getComposeLocalizedString(AppResources.string.start_in_store_return_text),
            color = FLTheme.colors.text.primary,
            style = FLTheme.extendedTypography.bodyBold,
        )
        // Padding on an empty Spacer adds the inset on both sides, so the gap between the lines is
        // twice spacingXSmall; for example, 4dp gives an 8dp gap.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXSmall))
        Text(
            modifier = Modifier.withTestTag("text_display_barcode"),
            text = getComposeLocalizedString(AppResources.string.show_barcode_text),
            color = FLTheme.colors.text.primary,
            style = FLTheme.extendedTypography.body,
        )
    }
}

/**
 * onStartNowClicked receives upc first and orderId second; onReturnClicked receives no arguments.
 */
@Composable
fun ReturnsAndExchangesSection(
    upc: String,
    orderId: String,
    onStartNowClicked: (String, String) -> Unit,
    onReturnClicked: () -> Unit,
) {
    // Palette colours for the start button, built once per composition and passed only to
    // PrimaryButton.
    val colors = ButtonDefaults.buttonColors(
        containerColor = FLTheme.palette.buttonBackground,
        contentColor = FLTheme.palette.buttonContent
    )
    // Padded on start, top and end but not at the bottom, so the barcode section ends flush with
    // the outer edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(FLTheme.colors.surface)
            .padding(
                start = FLTheme.dimens.spacingMedium,
                top = FLTheme.dimens.spacingMedium,
                end = FLTheme.dimens.spacingMedium
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.wrapContentWidth().withTestTag("order_summary_title"),
            text = getComposeLocalizedString(AppResources.string.returns_and_exchanges_text),
            color = FLTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = FLTheme.extendedTypography.sectionTitle,
        )
        // As with the other padded Spacers, the gap is twice spacingMedium.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingMedium))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .background(FLTheme.colors.sectionBackground)
                .padding(FLTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lambda captures the upc and orderId of the current composition, so a
            // recomposition with new values sends the new pair.
            PrimaryButton(
                text = getComposeLocalizedString(AppResources.string.start_now),
                modifier = Modifier.width(FLTheme.dimens.buttonWidth).height(FLTheme.dimens.buttonHeight),
                colors = colors,
                onClick = { onStartNowClicked(upc, orderId) },
                textStyle = FLTheme.extendedTypography.bodyBold
            )
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingMedium))
            // onReturnClicked is passed as it is, with no wrapper.
            TextButtonLink(
                modifier = Modifier.wrapContentSize(),
                onClickTextButtonLink = onReturnClicked,
                textStyle = FLTheme.extendedTypography.link,
                textLabel = getComposeLocalizedString(AppResources.string.return_policy_text),
            )
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingMedium))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FLTheme.dimens.dividerThickness,
                color = FLTheme.colors.divider
            )
        }
        // Placed after the inner card and outside its padding, so the instructions and barcode
        // each span the full width of the outer column.
        StorePickupInstructions()
        UpcBarcodeSection(upc)
    }
}
