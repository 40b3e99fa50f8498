package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * How a launch store takes part in a release for one sku (the launch store finder's
 * skusProcedures): its procedure ("reservations", "fcfs", ...) and the shop's description code.
 */
class SkuProcedureWS(
        val sku: String? = null,
        val procedure: String? = null,
        val descriptionCode: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(procedure)
        parcel.writeString(descriptionCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuProcedureWS> = object : Parcelable.Creator<SkuProcedureWS> {
            override fun createFromParcel(parcel: Parcel): SkuProcedureWS = SkuProcedureWS(parcel)
            override fun newArray(size: Int): Array<SkuProcedureWS?> = arrayOfNulls(size)
        }
    }
}
