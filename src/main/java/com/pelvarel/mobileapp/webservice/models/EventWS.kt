/*
 * Holds an event's schedule strings, a sweepstakes map and nested pickup, head-start and
 * store-procedure models, and flattens them into an Android Parcel and back. The Parcel
 * constructor reads values in the same order writeToParcel writes them: five strings, the map,
 * nested objects and ints each behind a 0/1 presence flag, three more strings, then the store
 * procedures. Nested models write their own sections and are read back through their CREATOR
 * objects, so any change to the order must be made on both sides.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

/**
 * Every property defaults to null, so fields missing from a response simply stay absent.
 */
class EventWS(
        val assignmentStartsAt: String? = null,
        val awardingStartsAt: String? = null,
        val reservationsEndAt: String? = null,
        val reservationsStartAt: String? = null,
        val eventId: String? = null,
        val sweepstakes: Map<String, String>? = null,
        val pickupTimes: PickUpTimesWS? = null,
        val headStartsAllottedByTier: HeadStartsAllottedByTier? = null,
        val headStartsRedeemable: Int? = null,
        val headStartXPointCost: Int? = null,
        val awardingAlgorithm: Int? = null,
        val storeEligible: String? = null,
        val onlineEligible: String? = null,
        val onlineRevealAt: String? = null,
        val storeProcedures: StoreProceduresWS? = null
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null), the map also by its size
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else with(parcel) {
                // The size written after the flag tells how many key/value string pairs follow; a
                // map of 3 entries is written as 1, 3, then six strings alternating key and value.
                val size = parcel.readInt()
                // A LinkedHashMap keeps the pairs in the order they were written; a repeated key
                // would overwrite the earlier value, though keys come from a Map when written.
                val sweepStakes = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    sweepStakes.put(key, value)
                }
                // The map is built with nullable types because readString returns String?, then
                // cast to the declared type; the @Suppress on the constructor hides the
                // unchecked-cast warning.
                sweepStakes as Map<String, String>
            },
            if (parcel.readInt() == 0) null else PickUpTimesWS.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HeadStartsAllottedByTier.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StoreProceduresWS.CREATOR.createFromParcel(parcel)

    )

    /**
     * Mirrors the constructor step for step; pickupTimes and headStartsAllottedByTier can be used
     * directly inside let because they are val properties and smart-cast to non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assignmentStartsAt)
        parcel.writeString(awardingStartsAt)
        parcel.writeString(reservationsEndAt)
        parcel.writeString(reservationsStartAt)
        parcel.writeString(eventId)
        // The map is walked in its own iteration order, which the LinkedHashMap on the read side
        // preserves.
        sweepstakes?.let {
            parcel.writeInt(1)
            parcel.writeInt(sweepstakes.size)
            for (sweepstakeItem in sweepstakes) {
                parcel.writeString(sweepstakeItem.key)
                parcel.writeString(sweepstakeItem.value)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        pickupTimes?.let {
            parcel.writeInt(1)
            pickupTimes.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        headStartsAllottedByTier?.let {
            parcel.writeInt(1)
            headStartsAllottedByTier.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        // Each nullable Int writes 0 when absent, or 1 then the value, so a headStartsRedeemable
        // of 2 becomes 1, 2.
        headStartsRedeemable?.let {
            parcel.writeInt(1)
            parcel.writeInt(headStartsRedeemable)
        } ?: kotlin.run { parcel.writeInt(0) }

        headStartXPointCost?.let {
            parcel.writeInt(1)
            parcel.writeInt(headStartXPointCost)
        } ?: kotlin.run { parcel.writeInt(0) }

        awardingAlgorithm?.let {
            parcel.writeInt(1)
            parcel.writeInt(awardingAlgorithm)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(storeEligible)
        parcel.writeString(onlineEligible)
        parcel.writeString(onlineRevealAt)

        // storeProcedures is written last, so it must also be the last value read in the
        // constructor.
        storeProcedures?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR; createFromParcel hands the Parcel to the
     * secondary constructor, and newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<EventWS> {
        override fun createFromParcel(parcel: Parcel): EventWS {
            return EventWS(parcel)
        }

        override fun newArray(size: Int): Array<EventWS?> {
            return arrayOfNulls(size)
        }
    }
}
