/*
 * Models checkout payment methods as a serializable sealed hierarchy. Each subtype fixes a display
 * label plus optional string-resource and icon ids for the pay button, the express-checkout button
 * and the method icon. Only CreditCard carries data and derives its icon from the card's type
 * code; the objects hold fixed values.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentType
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null or false, so a subtype that omits one, such as None, has no prefix,
 * icons or express-checkout priority; no subtype shown here sets isSelected.
 */
@Serializable
sealed class PaymentType(
    val value: String? = null,
    val paymentPrefix: Int? = null,
    val paymentCtaIcon: Int? = null,
    val expressCheckoutCtaIcon: Int? = null,
    val paymentIcon: Int? = null,
    val isSelected: Boolean = false,
    val expressCheckoutPriority: Int? = null,
) {
    @Serializable
    data class CreditCard(val card: Card) : PaymentType(
        value = "Credit Card",
    ) {
        /**
         * The type code is uppercased before it is compared with enum names, so "visa" matches
         * VISA and gives visa_card; a null code or an unlisted one such as "JCB" falls to
         * default_card.
         */
        fun paymentIconFromCardType(): Int = when (card.cardTypeCode?.uppercase()) {
            OrderPaymentType.VISA.name -> PelvaRelIcons.visa_card
            OrderPaymentType.AMEX.name -> PelvaRelIcons.amex_card
            // Both the MASTER and MASTERCARD spellings map to the same icon.
            OrderPaymentType.MASTER.name, OrderPaymentType.MASTERCARD.name -> PelvaRelIcons.master_card
            OrderPaymentType.DISCOVER.name -> PelvaRelIcons.discover_card
            else -> PelvaRelIcons.default_card
        }
    }
    @Serializable
    data object PayPalPayLater : PaymentType(
        value = "Paypal Pay Later",
    )

    /**
     * Sofort has the same label and resources as Klarna but is a distinct object, so the two are
     * not equal.
     */
    @Serializable
    data object Sofort : PaymentType(
        value = "Klarna",
        paymentPrefix = R.string.btn_pay_prefix,
        paymentCtaIcon = PelvaRelIcons.klarna_cta,
        paymentIcon = PelvaRelIcons.klarna_ic,
    )

    @Serializable
    data object GiftCard : PaymentType(
        value = "Gift Card",
    )

    @Serializable
    data object Klarna : PaymentType(
        value = "Klarna",
        paymentPrefix = R.string.btn_pay_prefix,
        paymentCtaIcon = PelvaRelIcons.klarna_cta,
        paymentIcon = PelvaRelIcons.klarna_ic,
    )

    /**
     * Only Paypal (2) and GPay (1) set an express-checkout priority and icon; every other type
     * leaves both null.
     */
    @Serializable
    data object Paypal : PaymentType(
        value = "Paypal",
        paymentPrefix = R.string.btn_pay_prefix,
        paymentCtaIcon = PelvaRelIcons.paypal_express_cta,
        expressCheckoutCtaIcon = PelvaRelIcons.ic_pp_express_checkout_button_v3,
        paymentIcon = PelvaRelIcons.paypal_ic,
        expressCheckoutPriority = 2,
    )

    @Serializable
    data object GPay : PaymentType(
        value = "Google Pay",
        paymentPrefix = R.string.btn_buy_prefix,
        paymentCtaIcon = PelvaRelIcons.google_pay_cta,
        expressCheckoutCtaIcon = PelvaRelIcons.google_pay_express_checkout_cta,
        paymentIcon = PelvaRelIcons.google_pay_ic,
        expressCheckoutPriority = 1,
    )

    @Serializable
    data object Clearpay : PaymentType(
        value = "Clearpay",
        paymentPrefix = R.string.btn_pay_prefix,
        paymentCtaIcon = PelvaRelIcons.clearpay_cta,
        paymentIcon = PelvaRelIcons.clearpay_ic,
    )

    @Serializable
    data object IDeal : PaymentType(
        value = "iDEAL | Wero",
        paymentPrefix = R.string.btn_pay_prefix,
        paymentCtaIcon = PelvaRelIcons.ideal_cta,
        paymentIcon = PelvaRelIcons.ideal_ic,
    )

    @Serializable
    data object None : PaymentType()
}
