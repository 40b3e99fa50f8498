/*
 * Bundles the data the product details screen is built from into one immutable value: the product,
 * the previously chosen fulfillment option and a size-error flag. It also holds optional
 * learn-more data for Klarna, PayPal and Clearpay, and the requester used to scroll content into
 * view.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.ClearpayLearnMoreData
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails

/**
 * The nullable fields may be absent and must be null-checked by readers; only productDetails, the
 * error flag and the requester are always present.
 */
data class ProductDetailsParams(

    val productDetails: ProductDetails,
    val klarnaData: LearnMoreData?,
    val previouslySelectedOption: FulfillmentOption?,
    val paypalLearnMoreData: PaypalLearnMoreData?,
    val clearpayLearnMoreData: ClearpayLearnMoreData?,
    val showSizeSelectionError: Boolean,
    val bringIntoViewRequester: BringIntoViewRequester
)
