/*
 * Carries a reservation record for an event and flattens it into an Android Parcel and back.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel has no field names and each read simply takes the next values. Nested models
 * such as EventWS, StoreWS and the size and price types write and read their own sections through
 * their writeToParcel and CREATOR, so the outer stream is those sections joined in field order.
 * The companion CREATOR is the entry point Android uses to rebuild instances.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties default to null, so an instance can be built from a partial response; only
 * selectedStores can be reassigned after construction.
 */
class EventReservationInfoWS(
        val productId: String? = null,
        val status: String? = null,
        val statusCode: Int? = null,
        val headStartsActivityHistory: List<HeadStartsActivityHistoryWS>? = null,
        val pickupStoreId: String? = null,
        val confirmBy: String? = null,
        val prices: PriceByCountryWS? = null,
        val pricesFormatted: List<PriceWS>? = null,
        val sizes: List<SizeBySizeSystemWS>? = null,
        var selectedStores: List<StoreWS>? = null,
        val event: EventWS? = null,
        val dataSourceInfo: String? = null,
        val reservationId: String? = null,
        val selectedSize: SizeBySizeSystemWS? = null,
        val confirmationCode: String? = null,
        val headStartsFromTier: Int? = null,
        val headStartsRedeemed: Int? = null,
        val maxHeadStartsTotal: Int? = null,
        val maxHeadStartsFromTier: Int? = null,
        val maxHeadStartsRedeemable: Int? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val flags: ReservationFlags? = null,
        val storeParticipating: Boolean? = null,
        val onlineParticipating: Boolean? = null
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null), lists also by their size
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // Reached only when the flag was nonzero; the size read here is the count
                // writeToParcel put right after the flag, and it presizes the list.
                val size = parcel.readInt()
                ArrayList<HeadStartsActivityHistoryWS>(size).apply {
                    // Each element takes its own section through its CREATOR, so a size of 2 means
                    // two HeadStartsActivityHistoryWS payloads follow one after the other.
                    repeat(size) { add(HeadStartsActivityHistoryWS.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PriceByCountryWS.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PriceWS>(size).apply {
                    repeat(size) { add(PriceWS.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<SizeBySizeSystemWS>(size).apply {
                    repeat(size) { add(SizeBySizeSystemWS.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                // An empty selectedStores list comes back as an empty list, not null, because
                // writeToParcel writes the flag 1 and the size 0 for it.
                val size = parcel.readInt()
                ArrayList<StoreWS>(size).apply {
                    repeat(size) { add(StoreWS.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else EventWS.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SizeBySizeSystemWS.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReservationFlags.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Strings go straight to writeString, which accepts null, and every other nullable value is
     * written as 0 for null or as 1 followed by the value; for example a statusCode of 5 becomes
     * the ints 1, 5 and a null statusCode the single int 0. Any field added here needs a read in
     * the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(status)
        statusCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        } ?: kotlin.run { parcel.writeInt(0) }

        headStartsActivityHistory?.let {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many nested payloads
            // follow.
            parcel.writeInt(headStartsActivityHistory.size)
            for (headStartsAcitivityHistory in headStartsActivityHistory) {
                headStartsAcitivityHistory.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(pickupStoreId)
        parcel.writeString(confirmBy)

        prices?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        pricesFormatted?.let {
            parcel.writeInt(1)
            parcel.writeInt(pricesFormatted.size)
            for (priceWS in pricesFormatted) {
                priceWS.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        sizes?.let {
            parcel.writeInt(1)
            parcel.writeInt(sizes.size)
            for (sizeBySizeSystemWS in sizes) {
                sizeBySizeSystemWS.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        selectedStores?.let {
            parcel.writeInt(1)
            // it is used instead of selectedStores because the property is a var and cannot be
            // smart-cast; two stores write 1, 2, then both store payloads.
            parcel.writeInt(it.size)
            for (storeWS in it) {
                storeWS.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run { parcel.writeInt(0) }

        event?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(dataSourceInfo)
        parcel.writeString(reservationId)

        selectedSize?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }


        parcel.writeString(confirmationCode)

        headStartsFromTier?.let {
            parcel.writeInt(1)
            parcel.writeInt(headStartsFromTier)
        } ?: kotlin.run { parcel.writeInt(0) }

        headStartsRedeemed?.let {
            parcel.writeInt(1)
            parcel.writeInt(headStartsRedeemed)
        } ?: kotlin.run { parcel.writeInt(0) }

        maxHeadStartsTotal?.let {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsTotal)
        } ?: kotlin.run { parcel.writeInt(0) }

        maxHeadStartsFromTier?.let {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsFromTier)
        } ?: kotlin.run { parcel.writeInt(0) }

        maxHeadStartsRedeemable?.let {
            parcel.writeInt(1)
            parcel.writeInt(maxHeadStartsRedeemable)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(firstName)
        parcel.writeString(lastName)

        // this.flags names the ReservationFlags property because the Int parameter flags shadows
        // it; the parameter is what gets passed on to the nested write.
        this.flags?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        storeParticipating?.let {
            parcel.writeInt(1)
            // Booleans travel as an int after the presence flag, true as 1 and false as 0, which
            // matches the != 0 test in the constructor.
            parcel.writeInt(if (storeParticipating) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        onlineParticipating?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (onlineParticipating) 1 else 0)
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
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<EventReservationInfoWS> {
        override fun createFromParcel(parcel: Parcel): EventReservationInfoWS {
            return EventReservationInfoWS(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<EventReservationInfoWS?> {
            return arrayOfNulls(size)
        }
    }
}
