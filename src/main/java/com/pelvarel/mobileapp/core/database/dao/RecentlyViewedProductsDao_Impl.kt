/*
 * Implements the recently viewed products DAO on a RoomDatabase. Writes go through performBlocking
 * as blocking write transactions. insert uses a constructor-built replace-on-conflict adapter,
 * clearRecentlyViewed deletes every row, and removeAllRecentlyViewed deletes only the rows that
 * match its WHERE clause. observeRecentlyViewed wraps a full-table read ordered by queriedTime in
 * a Flow, so each of those writes leads to a new list being emitted.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog"])
public class RecentlyViewedProductsDao_Impl(
  __db: RoomDatabase,
) : RecentlyViewedProductsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentlyViewedProductData: EntityInsertAdapter<RecentlyViewedProductData>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyViewedProductData = object : EntityInsertAdapter<RecentlyViewedProductData>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentlyViewedProductData` (`recentlyViewedProduct`,`queriedTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyViewedProductData) {
        statement.bindText(1, entity.recentlyViewedProduct)
        statement.bindLong(2, entity.queriedTime)
      }
    }
  }

  public override fun insert(data: RecentlyViewedProductData?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecentlyViewedProductData.insert(_connection, data)
  }

  public override fun clearRecentlyViewed(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentlyViewedProductData"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Unlike clearRecentlyViewed, this statement filters on recentlyViewedProduct, so any row that
   * does not match the literal in the WHERE clause survives.
   */
  public override fun removeAllRecentlyViewed(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentlyViewedProductData WHERE recentlyViewedProduct = ''"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeRecentlyViewed(): Flow<List<RecentlyViewedProductData>> {
    val _sql: String = "SELECT * FROM RecentlyViewedProductData ORDER BY queriedTime DESC"
    // Re-runs whenever this table changes.
    return createFlow(__db, false, arrayOf("RecentlyViewedProductData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally, so a throw from getColumnIndexOrThrow or from step
      // still releases it before the exception leaves the block.
      try {
        val _columnIndexOfRecentlyViewedProduct: Int = getColumnIndexOrThrow(_stmt, "recentlyViewedProduct")
        val _columnIndexOfQueriedTime: Int = getColumnIndexOrThrow(_stmt, "queriedTime")
        val _result: MutableList<RecentlyViewedProductData> = mutableListOf()
        // Rows arrive already sorted by queriedTime descending and the list keeps that order; with
        // times 50 and 80, the 80 row becomes element 0.
        while (_stmt.step()) {
          _result.add(RecentlyViewedProductData(
            recentlyViewedProduct = _stmt.getText(_columnIndexOfRecentlyViewedProduct),
            queriedTime = _stmt.getLong(_columnIndexOfQueriedTime),
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
