package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One formatted price of a reservation. priceType holds the country code the price is for (see
 * getFormattedPriceForReservation), formattedValue the text shown, e.g. "€ 120,00"; value
 * the amount as a number (a searched product's price).
 */
class PriceWS(
        val priceType: String? = null,
        val formattedValue: String? = null,
        val value: Double? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readValue(Double::class.java.classLoader) as Double?)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceType)
        parcel.writeString(formattedValue)
        parcel.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceWS> = object : Parcelable.Creator<PriceWS> {
            override fun createFromParcel(parcel: Parcel): PriceWS = PriceWS(parcel)
            override fun newArray(size: Int): Array<PriceWS?> = arrayOfNulls(size)
        }
    }
}
