/*
 * Groups the values describing an edited cart item; every field is nullable and it has no Parcel
 * support.
 */
package com.pelvarel.mobileapp.webservice.models

class CCoreCartEditItemWS(
        val sku: String?,
        val size: String?,
        val productQuantity: String?,
        val productType: String?,
        val giftCardAttributes: CCoreCartGiftCardAttributesWS?,
        val fulfillmentMode: String?,
        val locationId: String?,
        val responseFormat: String?) {
}
