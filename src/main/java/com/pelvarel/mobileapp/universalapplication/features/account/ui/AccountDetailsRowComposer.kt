package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag

/**
 * The card-type icon at the start of a saved card's row (the payment screen's CardItem passes the
 * icon of PaymentType.CreditCard.paymentIconFromCardType and the row's index, which tags it).
 */
@Composable
fun AccountDetailsRowComposer(paymentType: Int, index: Int) {
    Image(
        painter = painterResource(paymentType),
        contentDescription = null,
        modifier = Modifier.clearAndSetSemantics { testTag = "card_icon_$index" },
    )
}
