/*
 * Shows the pickup prompt for one order as a top-aligned column. It holds a heading, an
 * instruction line, a barcode that encodes the order id, and the same id as centered text. The
 * only input is the order id string, which feeds both the barcode and the caption.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun readyForPickUpSection(orderId: String) {
    // Padding is applied both before and after the background. The outer spacingLarge acts as a
    // margin outside the surface color, and the inner one insets the content within it.
    Column(
        modifier = Modifier
            .padding(FLTheme.dimens.spacingLarge)
            .background(color = FLTheme.palette.surface, shape = RectangleShape)
            .padding(FLTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getComposeLocalizedString(R.string.ready_to_pick_up_your_order),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(vertical = FLTheme.dimens.spacingMedium)
        )
        Text(
            text = getComposeLocalizedString(R.string.show_your_photo_id_and_this_barcode_to_a_team_member),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(bottom = FLTheme.dimens.spacingXLarge)
        )
        // The barcode spans the full column width at a fixed height of spacingXLarge. The orderId
        // is passed to BarcodeView as given, with no check here, so an empty id reaches it
        // unchanged.
        BarcodeView(
            params = BarcodeParams(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(FLTheme.dimens.spacingXLarge),
                stringToEncode = orderId
            )
        )
        // Prints the same string that was encoded, spread across the full width and centered so it
        // lines up under the barcode.
        Text(
            text = orderId,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(
                    FLTheme.dimens.spacingMedium
                ),
            textAlign = TextAlign.Center
        )
    }
}
