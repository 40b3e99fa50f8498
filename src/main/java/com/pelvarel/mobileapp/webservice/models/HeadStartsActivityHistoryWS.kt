/*
 * Parcels one HeadStarts activity history record, which mixes strings and nullable counts. Both
 * directions follow constructor order field by field: strings go through writeString and
 * readString, and each nullable Int is a presence int (0 for null, 1 for present) followed by the
 * number.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class HeadStartsActivityHistoryWS(val activityType : String?,
                                       val reason : String?,
                                       val headStartsDelta : Int?,
                                       val createdAt : String?,
                                       val points : Int?,
                                       val endBalance : Int?,
                                       val orderId : String?,
                                       val loyaltyServiceTransactionId : Int?) : Parcelable {
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<HeadStartsActivityHistoryWS> {
        override fun createFromParcel(parcel: Parcel): HeadStartsActivityHistoryWS {
            // Every field is read inline as a constructor argument. Left-to-right evaluation keeps
            // the reads in write order, so adding or moving a parameter needs the same change in
            // writeToParcel.
            return HeadStartsActivityHistoryWS(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }
        override fun newArray(size: Int): Array<HeadStartsActivityHistoryWS?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(activityType)
            writeString(reason)
            // For headStartsDelta = -5 this writes 1 then -5. For null it writes only 0, and the
            // reader then moves straight on to createdAt.
            headStartsDelta.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            writeString(createdAt)
            points.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            endBalance.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            writeString(orderId)
            loyaltyServiceTransactionId.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
        }
    }
}
