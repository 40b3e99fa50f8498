package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One product of the release calendar (ReleaseListWS), with the member's reservation for it when
 * there is one. Only the members the files in the build read: id, name, the reservation, which
 * the reservation screens replace after a reload, and what the reservation success screen shows of
 * the product (its style, category, gender, image and brand image URLs), and what the release
 * calendar list shows and shares (pdpLink, skuLaunchDate, sku). Passed between screens as
 * a Parcelable (the RELEASE_CALENDAR_PRODUCT extra); each field is written and read in the same
 * order.
 */
class ReleaseCalendarProductWS(
        val id: String? = null,
        val name: String? = null,
        var reservation: EventReservationInfoWS? = null,
        val style: String? = null,
        val categoryName: String? = null,
        val gender: String? = null,
        val image: String? = null,
        val brandImage: String? = null,
        val pdpLink: String? = null,
        val skuLaunchDate: String? = null,
        val sku: String? = null
) : Parcelable {

    /** The product's price as the shop formats it for the reservation (its first formatted price), for analytics. */
    val price: String?
        get() = reservation?.pricesFormatted?.firstOrNull()?.formattedValue

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EventReservationInfoWS.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        reservation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(style)
        parcel.writeString(categoryName)
        parcel.writeString(gender)
        parcel.writeString(image)
        parcel.writeString(brandImage)
        parcel.writeString(pdpLink)
        parcel.writeString(skuLaunchDate)
        parcel.writeString(sku)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseCalendarProductWS> = object : Parcelable.Creator<ReleaseCalendarProductWS> {
            override fun createFromParcel(parcel: Parcel): ReleaseCalendarProductWS = ReleaseCalendarProductWS(parcel)
            override fun newArray(size: Int): Array<ReleaseCalendarProductWS?> = arrayOfNulls(size)
        }
    }
}
