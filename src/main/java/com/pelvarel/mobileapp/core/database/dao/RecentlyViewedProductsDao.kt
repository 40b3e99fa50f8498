package com.pelvarel.mobileapp.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentlyViewedProductsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RecentlyViewedProductData?)

    @Query("DELETE FROM RecentlyViewedProductData")
    fun clearRecentlyViewed()

    /**
     * Deletes the rows whose product text is blank; run after each insert. clearRecentlyViewed, by
     * contrast, deletes every row.
     */
    @Query("DELETE FROM RecentlyViewedProductData WHERE recentlyViewedProduct = ''")
    fun removeAllRecentlyViewed()

    /**
     * Emits the rows newest first, and an empty list when the table is empty.
     */
    @Query("SELECT * FROM RecentlyViewedProductData ORDER BY queriedTime DESC")
    fun observeRecentlyViewed(): Flow<List<RecentlyViewedProductData>>

    companion object
}
