/*
 * Turns SelectedStore records into StoreMapper domain models. Each store's own fields are combined
 * with favourite, distance, SKU-procedure and selection values supplied by the caller.
 */
package com.pelvarel.mobileapp.core.domain.releases.mapper

import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.SelectedStore
import com.pelvarel.mobileapp.core.data.storelocator.model.SkusProcedure
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper

/**
 * A null displayName, id, name or storeNumber becomes an empty string. Address, classification and
 * geoPoint pass through unchanged.
 */
fun SelectedStore.toStoreMapper(
    favStore: Boolean, formattedDistance: String, skusProcedures: List<SkusProcedure>?, selected: Boolean
): StoreMapper {
    return StoreMapper(
        address = this.address,
        classification = this.classification,
        displayName = this.displayName.orEmpty(),
        favStore = favStore,
        formattedDistance = formattedDistance,
        geoPoint = this.geoPoint,
        id = this.id.orEmpty(),
        name = this.name.orEmpty(),
        skusProcedures = skusProcedures,
        storeNumber = this.storeNumber.orEmpty(),
        selected = selected
    )
}

/**
 * Every store in the list gets the same favStore, formattedDistance, skusProcedures and selected
 * values. An empty list gives an empty list.
 */
fun List<SelectedStore>.toStoreMapperList(
    favStore: Boolean, formattedDistance: String, skusProcedures: List<SkusProcedure>?, selected: Boolean
): List<StoreMapper> {
    return this.map { store ->
        store.toStoreMapper(favStore, formattedDistance, skusProcedures, selected)
    }
}
