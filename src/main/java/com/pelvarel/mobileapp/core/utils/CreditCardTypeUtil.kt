package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType

/**
 * The icon of a saved card's type, as the app's payment screens choose it (PaymentType's
 * paymentIconFromCardType).
 */
object CreditCardTypeUtil {

    fun getCardDrawable(context: Context, cardTypeCode: String): Drawable? =
        ContextCompat.getDrawable(context, PaymentType.CreditCard(Card(cardTypeCode = cardTypeCode)).paymentIconFromCardType())
}
