package com.pelvarel.mobileapp.universalapplication.storage.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the product-core product page is told about a product it cannot sell yet or any more
 * (Constants.PCORE_OUT_OF_STOCK): whether it is out of stock and, for a release, its launch date.
 */
@Parcelize
data class PCoreOutOfStock(
    val isOutOfStock: Boolean = false,
    val launchDate: String? = null
) : Parcelable
