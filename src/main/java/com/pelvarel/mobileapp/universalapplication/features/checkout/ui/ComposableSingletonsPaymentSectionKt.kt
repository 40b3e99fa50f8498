/*
 * Stores three payment UI compositions as shared composable lambdas, each created once under its
 * own integer key. Two render PaymentSection with a single CreditCard payment type and no selected
 * gallery option. They differ only in whether an error message is passed. The third renders
 * SelectedPaymentView for a card with the same values, with the CVV shown.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvarel.mobileapp.core.data.payment.model.Card

/**
 * Shared composable lambdas for the payment section.
 */
object `ComposableSingletons$PaymentSectionKt` {
    /**
     * Lambda "lambda-1356987442"
     */
    internal val `lambda$_1356987442`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1356987442, false) @Composable {
        // This call passes an errorMessage string, and the next PaymentSection lambda passes null
        // instead, which is the only difference between the two.
        PaymentSection(paymentTypes =
        listOf(PaymentType.CreditCard(paymentDetails = Card(creditCardNumber = "04", creditCardSecurityCode = "99", lastFour = "1234", cardType = "VISA"))),
        onPaymentMethodClicked = { }, selectedGalleryPaymentTypeOption = null ,
            errorMessage = "Sample error message"
        )
    } as Function2<Composer?, Int, Unit>

    /**
     * Lambda "lambda-1374996706"
     */
    internal val `lambda$1374996706`: Function2<Composer?, Int, Unit> = composableLambdaInstance(1374996706, false) @Composable {
        PaymentSection(paymentTypes =
        listOf(PaymentType.CreditCard(paymentDetails = Card(creditCardNumber = "04", creditCardSecurityCode = "99", lastFour = "1234", cardType = "VISA"))),
            onPaymentMethodClicked = { }, selectedGalleryPaymentTypeOption = null,
            errorMessage = null,
        )
    } as Function2<Composer?, Int, Unit>

    /**
     * Lambda "lambda-2066576846"
     */
    internal val `lambda$_2066576846`: Function2<Composer?, Int, Unit> = composableLambdaInstance(-2066576846, false) @Composable {
        // Builds a Card with the same field values as the two sections above and sets showCvv to
        // true.
        SelectedPaymentView(paymentType = PaymentType.CreditCard(paymentDetails = Card(creditCardNumber = "04", creditCardSecurityCode = "99", lastFour = "1234", cardType = "VISA")), showCvv = true)
    } as Function2<Composer?, Int, Unit>
}
