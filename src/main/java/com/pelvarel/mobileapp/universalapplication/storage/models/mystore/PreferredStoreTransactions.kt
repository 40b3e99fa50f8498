package com.pelvarel.mobileapp.universalapplication.storage.models.mystore

import android.content.Context
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search.SearchStorageEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Reads the preferred store for the older screens: the store the app keeps on the device (the
 * Store row the store locator saves as the member's store), its one-line address
 * ("line1, city, ST 12345") split into the parts PreferredStoreDB carries.
 */
object PreferredStoreTransactions {

    private fun dao(context: Context) =
        EntryPointAccessors.fromApplication(context.applicationContext, SearchStorageEntryPoint::class.java).preferredStoreDao()

    /** The preferred store, or null when the member has none. */
    fun getPreferredStore(context: Context): PreferredStoreDB? {
        val store = runBlocking(Dispatchers.IO) { dao(context).getPreferredStore().first() } ?: return null
        return convertFromStore(store)
    }

    fun convertFromStore(store: Store): PreferredStoreDB {
        val parts = store.address.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val stateZip = if (parts.size >= 3) parts.last().split(" ").filter { it.isNotEmpty() } else emptyList()
        val stateCode = stateZip.firstOrNull()
        return PreferredStoreDB(
            storeId = store.storeId,
            line1 = parts.firstOrNull(),
            city = if (parts.size >= 3) parts[parts.size - 2] else null,
            isocodeShort = stateCode,
            state = stateCode,
            zipcode = stateZip.drop(1).joinToString(" ").ifEmpty { null }
        )
    }

    /** Saves the store as the member's preferred store (the only one kept). */
    fun save(context: Context, store: Store) {
        runBlocking(Dispatchers.IO) {
            val dao = dao(context)
            dao.clear()
            dao.insert(store)
        }
    }
}
