package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product a product page opens with (the PDP_MODEL_KEY extra): its id, the SKU shown first,
 * its name and its page on the shop's site.
 */
@Parcelize
data class PDPModel(
    val productId: String? = null,
    val currentSku: String? = null,
    val name: String? = null,
    val pdpLink: String? = null
) : Parcelable
