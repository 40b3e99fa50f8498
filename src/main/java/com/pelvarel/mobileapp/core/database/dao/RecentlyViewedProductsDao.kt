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
     * Keeps every row and its queriedTime but blanks the product text. clearRecentlyViewed, by
     * contrast, deletes the rows.
     */
    @Query("UPDATE RecentlyViewedProductData SET recentlyViewedProduct = ''")
    fun removeAllRecentlyViewed()

    /**
     * Emits the rows newest first, and an empty list when the table is empty.
     */
    @Query("SELECT * FROM RecentlyViewedProductData ORDER BY queriedTime DESC")
    fun observeRecentlyViewed(): Flow<List<RecentlyViewedProductData>>

    companion object
}
