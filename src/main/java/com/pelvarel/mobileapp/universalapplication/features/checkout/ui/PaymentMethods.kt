/*
 * Maps raw payment-method identifiers to PaymentType values and offers simple type checks,
 * alongside the identifier and display-label constants.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import com.pelvarel.mobileapp.core.data.payment.model.Card

/**
 * Matching is exact and case-sensitive, so "paypal" maps to None; each CreditCard result gets a
 * new default Card.
 */
fun String.getPaymentType(): PaymentType {
    return when(this) {
        PAYPAL -> PaymentType.Paypal
        PAYPAL_PAY_LATER -> PaymentType.PayPalPayLater
        KLARNA -> PaymentType.Klarna
        SOFORT -> PaymentType.Sofort
        CREDIT_CARD -> PaymentType.CreditCard(Card())
        G_PAY -> PaymentType.GPay
        IDEAL -> PaymentType.IDeal
        CLEARPAY -> PaymentType.Clearpay
        GIFT_CARD -> PaymentType.GiftCard
        else -> PaymentType.None
    }
}

/**
 * True only for Paypal, so PayPalPayLater does not count.
 */
fun PaymentType.isPaypal(): Boolean {
    return this == PaymentType.Paypal
}

fun PaymentType.isGooglePay(): Boolean {
    return this == PaymentType.GPay
}

const val GIFT_CARD = "GIFTCARD"
const val GIFT_CARD_LABEL = "Gift Card"

const val PAYPAL = "PAYPAL"
const val PAYPAL_LABEL = "Paypal"

/**
 * Identifiers mix upper-case and camel- or lower-case forms, so callers must pass them exactly as
 * written here.
 */
const val G_PAY = "paywithgoogle"
const val G_PAY_LABEL = "Google Pay"

const val CREDIT_CARD = "CREDITCARD"
const val CREDIT_CARD_LABEL = "Credit Card"

const val IDEAL_LABEL = "iDEAL | Wero"
const val IDEAL = "ideal"

const val PAYPAL_PAY_LATER = "PAYPALPAYLATER"
const val PAYPAL_PAY_LATER_LABEL = "Paypal Pay Later"

const val KLARNA = "klarna_account"
const val KLARNA_LABEL = "Klarna"

const val SOFORT = "directEbanking"

const val CLEARPAY = "clearpay"
const val CLEARPAY_LABEL = "Clearpay"
