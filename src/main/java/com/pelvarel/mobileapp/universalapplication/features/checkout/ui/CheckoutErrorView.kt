/*
 * Shows a checkout payment error as accent-colored body text below a small top gap, in a column
 * aligned to the top and start. A preview renders it with the localized payment address error
 * string.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

@Composable
fun CheckoutErrorView(errorText: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The spacer has no size of its own; its top padding alone creates the gap above the
        // message.
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingSmall))
        FLText(
            text = errorText,
            modifier = Modifier.withTestTag("checkout_payment_error_text"),
            style = FLTheme.typography.bodyStyle,
            textParams = FLTextParams(
                textColor = FLTheme.colorSchemes.light.accent
            )
        )
    }
}

/**
 * Previews the view with the localized payment address error text.
 */
@Preview
@Composable
private fun CheckoutErrorViewPreview() {
    CheckoutErrorView(getComposeLocalizedString(R.string.payment_address_error))
}
