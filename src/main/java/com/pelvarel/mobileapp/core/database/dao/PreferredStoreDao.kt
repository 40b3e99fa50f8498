/*
 * Room contract for a stored store record: a Flow query that emits one row or null, an insert that
 * replaces on conflict, a delete of every row, and a delete of the rows matching one storeId.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.coroutines.flow.Flow

@Dao
interface PreferredStoreDao {
    @Query("SELECT * FROM Store LIMIT 1")
    fun getPreferredStore(): Flow<Store?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(storeData: Store)

    @Query("DELETE FROM Store")
    fun clear()

    @Query("DELETE FROM Store WHERE :storeId = storeId")
    fun removeStoreById(storeId: String)
}
