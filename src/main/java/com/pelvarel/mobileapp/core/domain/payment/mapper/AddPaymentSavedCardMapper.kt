package com.pelvarel.mobileapp.core.domain.payment.mapper

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails

/**
 * Copies every field one-to-one. cardIcon is the only value not taken from the card, and it
 * becomes cardIcon.
 */
fun Card.toAccountSavedCard(cardIcon: Int): CardDataDetails {
    return CardDataDetails(
        id = id,
        email = email,
        customerCoreId = customerCoreId,
        cardTypeCode = cardTypeCode,
        cardNumberLastFour = cardNumberLastFour,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        cardHolderName = cardHolderName,
        createdDate = createdDate,
        country = country,
        defaultPayment = defaultPayment,
        cardIcon = cardIcon
    )
}
