/*
 * Holds a gift card's balance, deduced amount, number and PIN and converts them to and from a
 * Parcel. The write order in writeToParcel must match the read order of the private constructor,
 * and CREATOR rebuilds instances from that stream.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartGiftCardPaymentInfoWS(
        val balanceAmount: Double?,
        val deducedAmount: Double?,
        val giftCardNumber: String?,
        val giftCardPin: String?) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Each Double is written as a flag plus its value, e.g. balanceAmount = 25.0 writes 1 then
     * 25.0, and null writes only 0; the two strings rely on writeString's own null handling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (balanceAmount == null) writeInt(0) else { writeInt(1); writeDouble(balanceAmount) }
        if (deducedAmount == null) writeInt(0) else { writeInt(1); writeDouble(deducedAmount) }
        writeString(giftCardNumber)
        writeString(giftCardPin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartGiftCardPaymentInfoWS> = object : Parcelable.Creator<CCoreCartGiftCardPaymentInfoWS> {
            override fun createFromParcel(source: Parcel): CCoreCartGiftCardPaymentInfoWS = CCoreCartGiftCardPaymentInfoWS(source)
            override fun newArray(size: Int): Array<CCoreCartGiftCardPaymentInfoWS?> = arrayOfNulls(size)
        }
    }
}
