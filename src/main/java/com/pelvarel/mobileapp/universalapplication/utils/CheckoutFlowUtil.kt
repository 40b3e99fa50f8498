/*
 * Produces checkout text and decisions from cart data. These are a localized item-count label and
 * a yes/no answer on whether installment payment is offered. The count adds up entry quantities
 * across shipping modes and writes the formatted string into a text view. The installment check
 * first walks the delivery modes built by DeliveryUtils, then the cart entries, and returns false
 * at the first blocking case.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.cart.DeliveryUtils
import com.pelvarel.mobileapp.cart.models.Cart
import com.pelvarel.mobileapp.cart.models.ShippingMode
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupEnum

object CheckoutFlowUtil {

    /**
     * Fills the NUM_ITEMS token of the same string resource that checkoutShippingNumItems uses.
     */
    fun numberofItems(context: Context,totalNumcount: Int): String{
        val text = context.getString(R.string.checkout_shipping_num_items).formatWithMap(mapOf(StringResourceTokenConstants.NUM_ITEMS to totalNumcount.toString()))
        return text
    }

    // Shows the total item quantity across all shipping modes
    fun checkoutShippingNumItems(context: Context?, deliveryModes: List<ShippingMode>?, tv_numberItems: AppCompatTextView) {
        var totalNumcount = 0
        // Quantities are added, not entries counted. For example, entries with quantities 2 and 3
        // give 5. A null mode list or null entry lists add nothing, leaving 0.
        deliveryModes?.forEach {
            if(it.entries?.isNotEmpty().nullSafe()) {
                it.entries?.forEach {
                    totalNumcount += it.quantity
                }
            }
        }
        // The view is made visible even when context is null. In that case text is null and the
        // view shows no text.
        tv_numberItems.visibility = View.VISIBLE
        val text = context?.getString(R.string.checkout_shipping_num_items)?.formatWithMap(mapOf(StringResourceTokenConstants.NUM_ITEMS to totalNumcount.toString()))
        tv_numberItems.text = text
    }


    fun supportsInstallmentPlan(cart: Cart?, context: Context): Boolean {
        // Installments are not offered for store pickup deliveries or gift cards
        cart?.let {
            // A null cart, or a cart with no entries, skips every check and returns true.
            if(it.entries.isNotEmpty())
                {
                    DeliveryUtils.buildDeliveryModesList(it.deliveryModeGroups,it.entries).forEach { deliveryMode ->
                        when(deliveryMode.type) {
                            // The labelled return leaves supportsInstallmentPlan itself, not just
                            // the forEach lambda. So the first store-pickup mode ends the check.
                            DeliveryModeGroupEnum.SHIP_TO_STORE,
                            DeliveryModeGroupEnum.PICKUP_TODAY ->
                                return@supportsInstallmentPlan false
                            else -> {
                            }
                        }
                    }
                    // Runs only after no delivery mode has blocked the answer. Any entry whose sku
                    // PDPUtils.isGiftCard accepts makes the answer false.
                    it.entries.forEach{ cartEntry ->
                        if(PDPUtils.isGiftCard(cartEntry.sku.ifNull()))
                            return@supportsInstallmentPlan false
                    }
                }
        }
        return true
    }
}
