/*
 * Room contract for one order summary record: observe the row with id 1 as a Flow, overwrite it
 * with a replace-on-conflict insert, or delete all rows.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import kotlinx.coroutines.flow.Flow

@Dao
interface UpdateBagDao {
    @Query("SELECT * FROM OrderSummaryUIData WHERE id = 1")
    fun observeOrderSummary(): Flow<OrderSummaryUIData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: OrderSummaryUIData?)

    @Query("DELETE FROM OrderSummaryUIData")
    fun clear()
}
