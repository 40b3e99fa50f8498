/*
 * Holds one store's serializable display data, such as formatted distance text and favourite and
 * selected flags; only the id takes part in equality and hashing.
 */
package com.pelvarel.mobileapp.core.domain.storelocator.model

import com.pelvarel.mobileapp.core.data.storelocator.model.Address
import com.pelvarel.mobileapp.core.data.storelocator.model.Classification
import com.pelvarel.mobileapp.core.data.storelocator.model.GeoPoint
import com.pelvarel.mobileapp.core.data.storelocator.model.SkusProcedure
import kotlinx.serialization.Serializable

@Serializable
data class StoreMapper(
    val address: Address? = null,
    val classification: Classification? = null,
    val displayName: String,
    val favStore: Boolean,
    val formattedDistance: String,
    val geoPoint: GeoPoint? = null,
    val id: String,
    val name: String,
    val skusProcedures: List<SkusProcedure>? = null,
    val storeNumber: String,
    val selected: Boolean = false
) {
    // Stores are identified by id alone
    override fun equals(other: kotlin.Any?): Boolean {
        if (other !is StoreMapper) return false
        if (this === other) return true
        // So store.copy(selected = true) still equals store, even though other fields differ.
        return id == other.id
    }

    override fun hashCode(): kotlin.Int {
        // Matches equals, so hash sets and maps keep one entry per id.
        return id.hashCode()
    }
}
