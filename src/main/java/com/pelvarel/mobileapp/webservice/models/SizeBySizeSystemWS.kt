package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One size of a release in each size system (us, uk, eu and the shop's legacy size code); in a
 * reservation's selected size, selectedRegion names the system the member chose it in ("us").
 * Travels in a Parcel within EventReservationInfoWS: each field is written and read in the same
 * order. The size list's adapter sets selectedRegion on the size the member picks.
 */
class SizeBySizeSystemWS(
        val us: String? = null,
        val uk: String? = null,
        val eu: String? = null,
        val legacySizeCode: String? = null,
        var selectedRegion: String? = null
) : Parcelable {
    /** The same size (in every size system); the system it was chosen in does not count. */
    fun areSizesEqual(other: SizeBySizeSystemWS?): Boolean =
            other != null && us == other.us && uk == other.uk && eu == other.eu && legacySizeCode == other.legacySizeCode

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(us)
        parcel.writeString(uk)
        parcel.writeString(eu)
        parcel.writeString(legacySizeCode)
        parcel.writeString(selectedRegion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeBySizeSystemWS> = object : Parcelable.Creator<SizeBySizeSystemWS> {
            override fun createFromParcel(parcel: Parcel): SizeBySizeSystemWS = SizeBySizeSystemWS(parcel)
            override fun newArray(size: Int): Array<SizeBySizeSystemWS?> = arrayOfNulls(size)
        }
    }
}
