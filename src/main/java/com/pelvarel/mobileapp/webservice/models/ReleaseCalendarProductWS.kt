package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One product of the release calendar (ReleaseListWS), with the member's reservation for it when
 * there is one. Only the members the files in the build read: id, name, and the reservation, which
 * the reservation results screen replaces after a reload. Passed between screens as a Parcelable
 * (ReservationResultsActivity's RELEASE_CALENDAR_PRODUCT extra); each field is written and read in
 * the same order.
 */
class ReleaseCalendarProductWS(
        val id: String? = null,
        val name: String? = null,
        var reservation: EventReservationInfoWS? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EventReservationInfoWS.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        reservation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseCalendarProductWS> = object : Parcelable.Creator<ReleaseCalendarProductWS> {
            override fun createFromParcel(parcel: Parcel): ReleaseCalendarProductWS = ReleaseCalendarProductWS(parcel)
            override fun newArray(size: Int): Array<ReleaseCalendarProductWS?> = arrayOfNulls(size)
        }
    }
}
