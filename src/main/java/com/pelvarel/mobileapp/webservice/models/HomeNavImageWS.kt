package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Image of a home navigation section or item. Carries no fields yet: the files in the build only
 * pass it through a Parcel (HomeNavImageWS.createFromParcel, writeToParcel).
 */
class HomeNavImageWS : Parcelable {

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<HomeNavImageWS> {
        override fun createFromParcel(parcel: Parcel): HomeNavImageWS = HomeNavImageWS()
        override fun newArray(size: Int): Array<HomeNavImageWS?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit
}
