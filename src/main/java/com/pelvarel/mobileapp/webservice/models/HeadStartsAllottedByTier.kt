/*
 * Holds nullable headstart allotments for three tiers and looks one up by tier string. It parcels
 * the three values in X1, X2, X3 order, each as a presence int followed by the number.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

import com.pelvarel.mobileapp.core.extensions.checkForNull

data class HeadStartsAllottedByTier(val X1 : Int?,
                                    val X2: Int?,
                                    val X3: Int?) : Parcelable {

    // Tier names match in upper or lower case; unknown tiers get 0
    fun getHeadStartAllottedBySpecificTier(tier : String) : Int =
        when(tier) {
            "X1" -> checkForNull(X1)
            "X2" -> checkForNull(X2)
            "X3" -> checkForNull(X3)
            "x1" -> checkForNull(X1)
            "x2" -> checkForNull(X2)
            "x3" -> checkForNull(X3)
            else -> 0
        }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android's Parcel looks up
     * by name.
     */
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<HeadStartsAllottedByTier> {
        /**
         * Reads the three flag-and-value pairs in argument order, which must match the X1, X2, X3
         * order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): HeadStartsAllottedByTier {
            return HeadStartsAllottedByTier(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }
        override fun newArray(size: Int): Array<HeadStartsAllottedByTier?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // X1 = 4 is written as 1, 4. A null X1 writes a single 0, and X2 follows immediately.
            X1.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            X2.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
            X3.also { if (it == null) writeInt(0) else { writeInt(1)
                writeInt(it) } }
        }
    }
}
