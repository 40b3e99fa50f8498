package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons

/**
 * The icon of a saved card's type, as the app's payment screens choose it (PaymentType's
 * paymentIconFromCardType): Visa, Amex, Mastercard ("master" or "mastercard"), Discover, else the
 * generic card.
 */
object CreditCardTypeUtil {

    fun getCardDrawable(context: Context, cardTypeCode: String): Drawable? =
        ContextCompat.getDrawable(
            context,
            when (cardTypeCode.uppercase()) {
                "VISA" -> PelvaRelIcons.visa_card
                "AMEX" -> PelvaRelIcons.amex_card
                "MASTER", "MASTERCARD" -> PelvaRelIcons.master_card
                "DISCOVER" -> PelvaRelIcons.discover_card
                else -> PelvaRelIcons.default_card
            }
        )
}
