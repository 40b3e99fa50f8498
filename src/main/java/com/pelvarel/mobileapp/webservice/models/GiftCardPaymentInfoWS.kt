/*
 * Carries gift card amounts, their formatted strings and the card number and PIN through an
 * Android Parcel. createFromParcel reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class GiftCardPaymentInfoWS(val balanceAmount : Double?,
                                 val deducedAmount : Double?,
                                 val formattedBalanceAmount : String?,
                                 val formattedDeducedAmount : String?,
                                 val svcNumber : String?,
                                 val svcPIN : String?) : Parcelable {
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<GiftCardPaymentInfoWS> {
        override fun createFromParcel(parcel: Parcel): GiftCardPaymentInfoWS {
            // Each nullable Double is a presence int (0 means null), followed by the value only
            // when it is present.
            val balanceAmount = parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
            val deducedAmount = parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
            // The four strings are read inline. Kotlin evaluates arguments left to right, so the
            // order here must match both the writeString order and the constructor's parameter
            // order.
            return GiftCardPaymentInfoWS(
                balanceAmount,
                deducedAmount,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }
        override fun newArray(size: Int): Array<GiftCardPaymentInfoWS?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            balanceAmount.also { if (it == null) writeInt(0) else { writeInt(1)
                writeDouble(it) } }
            deducedAmount.also { if (it == null) writeInt(0) else { writeInt(1)
                writeDouble(it) } }
            writeString(formattedBalanceAmount)
            writeString(formattedDeducedAmount)
            writeString(svcNumber)
            writeString(svcPIN)
        }
    }
}
