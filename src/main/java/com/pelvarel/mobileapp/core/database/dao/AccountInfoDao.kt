/*
 * Room contract for a single account record: readers observe the row with id 1 as a stream, and
 * writers insert or overwrite it with replace-on-conflict.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountInfoDao {
    @Query("SELECT * FROM AccountInfoData WHERE id = 1")
    fun observeAccountInfo(): Flow<AccountInfoData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AccountInfoData?)
}
