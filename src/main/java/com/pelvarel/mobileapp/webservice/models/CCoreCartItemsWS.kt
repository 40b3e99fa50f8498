/*
 * Describes one cart line, including its identity, product attributes, quantity, price, delivery
 * choices, promotions and fulfillment, and makes it Parcelable. writeToParcel emits 24 fields in a
 * fixed order, and the private constructor reads them back in that same order. Nested models and
 * lists are delegated to their own writeToParcel and CREATOR, so a change in any of them also
 * changes this stream. Adding, removing or reordering a field means editing both sides
 * identically, or every later read takes the wrong values.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartItemsWS(
        val appliedPromotions: List<CCoreCartAppliedPromotionsWS>?,
        val cartItemId: String?,
        val colorWay: String?,
        val deliveryModes: List<CCoreCartDeliveryModesWS>?,
        val deliveryPointOfService: CCoreCartDeliveryPointOfServiceWS?,
        val freeShipping: Boolean?,
        val fulfillBy: String?,
        val fulfillmentChannel: String?,
        val fulfillmentType: String?,
        val giftCardAttributes: CCoreCartGiftCardAttributesWS?,
        val itemType: String?,
        val launchProduct: Boolean?,
        val locationType: String?,
        val mobileBarCode: String?,
        val name: String?,
        val poExpectedDate: String?,
        val priceData: CCoreCartPriceWS?,
        val productPriceVariation: Boolean?,
        val quantity: Int?,
        val shippingRestricted: Boolean?,
        val size: String?,
        val sku: String?,
        val skuExclusions: Boolean?,
        val width: String?

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists follow it with their size
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else List(source.readInt()) { CCoreCartAppliedPromotionsWS.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { CCoreCartDeliveryModesWS.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else CCoreCartDeliveryPointOfServiceWS.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else CCoreCartGiftCardAttributesWS.CREATOR.createFromParcel(source),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else CCoreCartPriceWS.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
    )

    /**
     * Returns only the size text; a null size prints as "null" through Kotlin's nullable toString.
     */
    override fun toString() = size.toString() + ""

    override fun describeContents() = 0

    /**
     * Lists write flag 1, then their size, then each element, e.g. two delivery modes produce 1,
     * 2, mode one, mode two. An empty list writes 1, 0 and reads back as an empty list, not as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (appliedPromotions == null) writeInt(0) else {
            writeInt(1)
            writeInt(appliedPromotions.size)
            // Elements are written inline with no per-item flag, so the reader's List(size) loop
            // calls the element CREATOR exactly size times.
            for (item in appliedPromotions) item.writeToParcel(dest, flags)
        }
        writeString(cartItemId)
        writeString(colorWay)
        if (deliveryModes == null) writeInt(0) else {
            writeInt(1)
            writeInt(deliveryModes.size)
            for (item in deliveryModes) item.writeToParcel(dest, flags)
        }
        // Nested objects get a presence flag and then their own fields inline; the reader calls
        // the matching CREATOR only after reading 1.
        if (deliveryPointOfService == null) writeInt(0) else { writeInt(1); deliveryPointOfService.writeToParcel(dest, flags) }
        if (freeShipping == null) writeInt(0) else { writeInt(1); writeInt(if (freeShipping) 1 else 0) }
        writeString(fulfillBy)
        writeString(fulfillmentChannel)
        writeString(fulfillmentType)
        if (giftCardAttributes == null) writeInt(0) else { writeInt(1); giftCardAttributes.writeToParcel(dest, flags) }
        writeString(itemType)
        if (launchProduct == null) writeInt(0) else { writeInt(1); writeInt(if (launchProduct) 1 else 0) }
        writeString(locationType)
        writeString(mobileBarCode)
        writeString(name)
        writeString(poExpectedDate)
        if (priceData == null) writeInt(0) else { writeInt(1); priceData.writeToParcel(dest, flags) }
        if (productPriceVariation == null) writeInt(0) else { writeInt(1); writeInt(if (productPriceVariation) 1 else 0) }
        // quantity is an Int, so after the flag its value is written directly rather than as a 1/0
        // Boolean.
        if (quantity == null) writeInt(0) else { writeInt(1); writeInt(quantity) }
        if (shippingRestricted == null) writeInt(0) else { writeInt(1); writeInt(if (shippingRestricted) 1 else 0) }
        writeString(size)
        writeString(sku)
        if (skuExclusions == null) writeInt(0) else { writeInt(1); writeInt(if (skuExclusions) 1 else 0) }
        writeString(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartItemsWS> = object : Parcelable.Creator<CCoreCartItemsWS> {
            // Delegates to the private constructor, which reads exactly the values writeToParcel
            // wrote for one item and leaves the Parcel positioned at whatever follows.
            override fun createFromParcel(source: Parcel): CCoreCartItemsWS = CCoreCartItemsWS(source)
            override fun newArray(size: Int): Array<CCoreCartItemsWS?> = arrayOfNulls(size)
        }
    }
}
