package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A store of a reservation (its selected stores) or of a store list: the name it is shown under,
 * its address, the distance to it as the shop formats it ("2.4 mi") and its classification (the
 * banner it trades under, dba), for a launch store the procedure it runs for each of the
 * release's skus (skusProcedures); storeReserved marks a store the member's entry already holds.
 * Travels in a Parcel within EventReservationInfoWS: each field is
 * written and read in the same order.
 */
class StoreWS(
        val id: String? = null,
        val displayName: String? = null,
        val address: AddressWS? = null,
        val formattedDistance: String? = null,
        val classification: StoreClassificationWS? = null,
        val skusProcedures: List<SkuProcedureWS>? = null,
        var storeReserved: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(AddressWS::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StoreClassificationWS(parcel.readString()),
            parcel.createTypedArrayList(SkuProcedureWS.CREATOR),
            parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeParcelable(address, flags)
        parcel.writeString(formattedDistance)
        classification?.let {
            parcel.writeInt(1)
            parcel.writeString(it.dba)
        } ?: parcel.writeInt(0)
        parcel.writeTypedList(skusProcedures)
        parcel.writeInt(if (storeReserved) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreWS> = object : Parcelable.Creator<StoreWS> {
            override fun createFromParcel(parcel: Parcel): StoreWS = StoreWS(parcel)
            override fun newArray(size: Int): Array<StoreWS?> = arrayOfNulls(size)
        }
    }
}

/**
 * How the shop classifies a store; dba is the banner the store trades under.
 */
class StoreClassificationWS(
        val dba: String? = null
)
