package com.pelvarel.mobileapp.universalapplication.common

/**
 * Payment types of an order. Names are matched case-insensitively against the payment type and
 * card type codes the servers send; saved-card icons are chosen by ordinal, so order matters
 * (MASTERCARD and MASTER share one icon).
 */
enum class OrderPaymentType {
    VISA,
    CREDITCARD,
    AMEX,
    GIFTCARD,
    DISCOVER,
    JCB,
    MASTERCARD,
    DINERS,
    PAYPAL,
    GOOGLE_PAY,
    KLARNA_PAY_NOW,
    MASTER,
    KLARNA_PAY_LATER,
    KLARNA_ACCOUNT,
    PAYPAL_VAULTED,
    PAYWITHGOOGLE,
    SOFORT,
    IDEAL,
    IDEAL_PAY_NOW,
}
