/*
 * Room contract for the search history table: an insert that replaces on conflict, a delete of
 * every row at once, and a Flow of all rows as a list ordered by queried time.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RecentSearchData?)

    @Query("DELETE FROM RecentSearchData")
    fun clear()

    /**
     * The rows are sorted newest first.
     */
    @Query("SELECT * FROM RecentSearchData ORDER BY queriedTime DESC")
    fun observeRecentSearches(): Flow<List<RecentSearchData>>
}
