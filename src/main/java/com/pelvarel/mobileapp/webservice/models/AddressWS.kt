package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One address: of the member's address book, the billing address of the member's payments, or a
 * store's (StoreWS.address, which travels in a Parcel: each field is written and read in the same
 * order). Only the members the files in the build read.
 */
class AddressWS(
        val id: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val town: String? = null,
        val postalCode: String? = null,
        val region: RegionWS? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else RegionWS(parcel.readString(), parcel.readString())
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(town)
        parcel.writeString(postalCode)
        region?.let {
            parcel.writeInt(1)
            parcel.writeString(it.isocodeShort)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressWS> = object : Parcelable.Creator<AddressWS> {
            override fun createFromParcel(parcel: Parcel): AddressWS = AddressWS(parcel)
            override fun newArray(size: Int): Array<AddressWS?> = arrayOfNulls(size)
        }
    }
}

/**
 * The state or province of an address: its short code ("NY") and its name ("New York").
 */
class RegionWS(
        val isocodeShort: String? = null,
        val name: String? = null
)
