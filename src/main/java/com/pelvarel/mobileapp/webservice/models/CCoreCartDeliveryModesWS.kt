/*
 * Holds one delivery option's cost, dates, flags and ship method, and converts it to and from an
 * Android Parcel. writeToParcel and the private Parcel constructor handle the same twelve fields
 * in the same order, and CREATOR is the hook Android calls to rebuild an instance, so any field
 * change must be made on both sides identically.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartDeliveryModesWS(
        val controllerShippingId: String?,
        val deliveryCost: Double?,
        val deliveryModeCode: String?,
        val description: String?,
        val estimatedDate: String?,
        val estimatedDay: String?,
        val freeShipping: Boolean?,
        val name: String?,
        val rush: Boolean?,
        val selected: Boolean?,
        val shipMethod: String?,
        val shipMethodDesc: String?) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    private constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString()
    )

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents() = 0

    /**
     * Strings are written directly because Parcel.writeString accepts null, while Double and
     * Boolean values need the presence flag; a Boolean then takes two ints, e.g. rush = false
     * writes 1 then 0, whereas a null rush writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(controllerShippingId)
        if (deliveryCost == null) writeInt(0) else { writeInt(1); writeDouble(deliveryCost) }
        writeString(deliveryModeCode)
        writeString(description)
        writeString(estimatedDate)
        writeString(estimatedDay)
        if (freeShipping == null) writeInt(0) else { writeInt(1); writeInt(if (freeShipping) 1 else 0) }
        writeString(name)
        if (rush == null) writeInt(0) else { writeInt(1); writeInt(if (rush) 1 else 0) }
        if (selected == null) writeInt(0) else { writeInt(1); writeInt(if (selected) 1 else 0) }
        writeString(shipMethod)
        writeString(shipMethodDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartDeliveryModesWS> = object : Parcelable.Creator<CCoreCartDeliveryModesWS> {
            override fun createFromParcel(source: Parcel): CCoreCartDeliveryModesWS = CCoreCartDeliveryModesWS(source)
            override fun newArray(size: Int): Array<CCoreCartDeliveryModesWS?> = arrayOfNulls(size)
        }
    }
}
