package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The store procedures a release's event runs: stores taking reservations (entries in the app) and
 * first-come-first-served stores. A missing key stays null. Each field is written and read in the
 * same order, with a presence flag (0 = null).
 */
class StoreProceduresWS(
        val reservations: Boolean? = null,
        val fcfs: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() == 1,
            if (parcel.readInt() == 0) null else parcel.readInt() == 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(reservations, fcfs).forEach { value ->
            value?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreProceduresWS> = object : Parcelable.Creator<StoreProceduresWS> {
            override fun createFromParcel(parcel: Parcel): StoreProceduresWS = StoreProceduresWS(parcel)
            override fun newArray(size: Int): Array<StoreProceduresWS?> = arrayOfNulls(size)
        }
    }
}
