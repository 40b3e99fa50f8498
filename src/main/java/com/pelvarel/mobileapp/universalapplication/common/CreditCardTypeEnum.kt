package com.pelvarel.mobileapp.universalapplication.common

/**
 * Card brands told apart by the leading digits (IIN ranges) of the card number. typeCode is the
 * card type code stored on a Card.
 */
enum class CreditCardTypeEnum(val typeCode: String, private val pattern: Regex?) {
    AMERICAN_EXPRESS("AMEX", Regex("^3[47]")),
    DINERS_CLUB("DINERS", Regex("^3(0[0-5]|[68])")),
    JCB("JCB", Regex("^35(2[89]|[3-8])")),
    MAESTRO("MAESTRO", Regex("^(5018|5020|5038|5893|6304|6759|676[1-3])")),
    VISA("VISA", Regex("^4")),
    MASTERCARD("MASTERCARD", Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)")),
    DISCOVER("DISCOVER", Regex("^(6011|65|64[4-9]|622)")),
    UNKNOWN("", null);

    companion object {
        /** The brand whose range the number starts with; UNKNOWN when none matches. */
        fun fromNumber(cardNumber: String): CreditCardTypeEnum {
            val digits = cardNumber.filter { it.isDigit() }
            return entries.firstOrNull { it.pattern?.containsMatchIn(digits) == true } ?: UNKNOWN
        }
    }
}
