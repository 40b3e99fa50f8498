package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries no fields yet: the files in the build only pass it through a Parcel (CREATOR, writeToParcel). Fields come with the screens that read them; each new field must be written and read in the same order.
 */
class CCoreCartDeliveryPointOfServiceWS() : Parcelable {
    @Suppress("UNUSED_PARAMETER")
    private constructor(parcel: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartDeliveryPointOfServiceWS> = object : Parcelable.Creator<CCoreCartDeliveryPointOfServiceWS> {
            override fun createFromParcel(parcel: Parcel): CCoreCartDeliveryPointOfServiceWS = CCoreCartDeliveryPointOfServiceWS(parcel)
            override fun newArray(size: Int): Array<CCoreCartDeliveryPointOfServiceWS?> = arrayOfNulls(size)
        }
    }
}
