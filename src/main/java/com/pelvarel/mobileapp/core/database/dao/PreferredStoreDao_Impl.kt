/*
 * Backs the store DAO with hand-bound SQLite statements on a shared RoomDatabase. The constructor
 * prepares one insert adapter that maps the twelve Store fields to placeholders. insert, clear and
 * removeStoreById each run as a blocking write transaction through performBlocking.
 * getPreferredStore wraps a one-row query in a Flow that re-runs when the Store table is
 * invalidated. The column order in the insert statement and the bind indexes must stay in step,
 * while the read side looks columns up by name rather than by position.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog"])
public class PreferredStoreDao_Impl(
  __db: RoomDatabase,
) : PreferredStoreDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStore: EntityInsertAdapter<Store>
  init {
    this.__db = __db
    this.__insertAdapterOfStore = object : EntityInsertAdapter<Store>() {
      // Placeholders are numbered from 1 in the column order listed here, and bind must use the
      // same numbers, so adding or reordering a column means editing both.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Store` (`storeId`,`latitude`,`longitude`,`name`,`address`,`phoneNumber`,`distanceFromUser`,`availability`,`eligibleForBopis`,`productAvailable`,`deliveryModeCode`,`deliveryModeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        statement.bindText(1, entity.storeId)
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.address)
        statement.bindText(6, entity.phoneNumber)
        statement.bindText(7, entity.distanceFromUser)
        statement.bindText(8, entity.availability)
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getPreferredStore reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.eligibleForBopis) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmp_1: Int = if (entity.productAvailable) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        statement.bindText(11, entity.deliveryModeCode)
        statement.bindText(12, entity.deliveryModeName)
      }
    }
  }

  /**
   * With REPLACE, a row that conflicts on a table constraint is deleted before the new one is
   * written, so a conflicting save overwrites the old row instead of failing.
   */
  public override fun insert(storeData: Store): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStore.insert(_connection, storeData)
  }

  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Store"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun removeStoreById(storeId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Store WHERE ? = storeId"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, storeId)
      _stmt.step()
    }
  }

  public override fun getPreferredStore(): Flow<Store?> {
    // Without ORDER BY, SQLite does not fix which row LIMIT 1 returns when the table holds
    // several; with zero rows the Flow emits null.
    val _sql: String = "SELECT * FROM Store LIMIT 1"
    return createFlow(__db, false, arrayOf("Store")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name, so the projection of SELECT * may list the columns in any
        // order; a missing column throws here, and the finally block still closes the statement.
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfDistanceFromUser: Int = getColumnIndexOrThrow(_stmt, "distanceFromUser")
        val _columnIndexOfAvailability: Int = getColumnIndexOrThrow(_stmt, "availability")
        val _columnIndexOfEligibleForBopis: Int = getColumnIndexOrThrow(_stmt, "eligibleForBopis")
        val _columnIndexOfProductAvailable: Int = getColumnIndexOrThrow(_stmt, "productAvailable")
        val _columnIndexOfDeliveryModeCode: Int = getColumnIndexOrThrow(_stmt, "deliveryModeCode")
        val _columnIndexOfDeliveryModeName: Int = getColumnIndexOrThrow(_stmt, "deliveryModeName")
        val _result: Store?
        if (_stmt.step()) {
          _result = Store(
            storeId = _stmt.getText(_columnIndexOfStoreId),
            latitude = _stmt.getDouble(_columnIndexOfLatitude),
            longitude = _stmt.getDouble(_columnIndexOfLongitude),
            name = _stmt.getText(_columnIndexOfName),
            address = _stmt.getText(_columnIndexOfAddress),
            phoneNumber = _stmt.getText(_columnIndexOfPhoneNumber),
            distanceFromUser = _stmt.getText(_columnIndexOfDistanceFromUser),
            availability = _stmt.getText(_columnIndexOfAvailability),
            eligibleForBopis = _stmt.getLong(_columnIndexOfEligibleForBopis) != 0L,
            productAvailable = _stmt.getLong(_columnIndexOfProductAvailable) != 0L,
            deliveryModeCode = _stmt.getText(_columnIndexOfDeliveryModeCode),
            deliveryModeName = _stmt.getText(_columnIndexOfDeliveryModeName),
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
