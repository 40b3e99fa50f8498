package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every list defaults to null, so callers must tell a null list from an empty one.
 */
@Parcelize
data class ProductHierarchy(
    val subStyles: List<String>? = null,

    val productTypes: List<String>? = null,

    val styles: List<String>? = null
) : Parcelable
