/*
 * Implements the search-history DAO. A constructor-built insert adapter writes searchTerms and
 * queriedTime in a blocking write transaction, and clear deletes the whole table the same way.
 * observeRecentSearches returns a Flow that re-queries RecentSearchData whenever that table is
 * invalidated, so each insert or clear leads to a fresh list being emitted.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog"])
public class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentSearchData: EntityInsertAdapter<RecentSearchData>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentSearchData = object : EntityInsertAdapter<RecentSearchData>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentSearchData` (`searchTerms`,`queriedTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchData) {
        statement.bindText(1, entity.searchTerms)
        // queriedTime is bound as a raw Long and the query sorts it numerically, so larger values
        // come first in the emitted list.
        statement.bindLong(2, entity.queriedTime)
      }
    }
  }

  public override fun insert(data: RecentSearchData?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecentSearchData.insert(_connection, data)
  }

  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentSearchData"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeRecentSearches(): Flow<List<RecentSearchData>> {
    val _sql: String = "SELECT * FROM RecentSearchData ORDER BY queriedTime DESC"
    return createFlow(__db, false, arrayOf("RecentSearchData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSearchTerms: Int = getColumnIndexOrThrow(_stmt, "searchTerms")
        val _columnIndexOfQueriedTime: Int = getColumnIndexOrThrow(_stmt, "queriedTime")
        val _result: MutableList<RecentSearchData> = mutableListOf()
        // Each step advances one row. For stored times 100 and 300, the loop adds the 300 row
        // first and then the 100 row. An empty table leaves the list empty, and rows with equal
        // times have no fixed order.
        while (_stmt.step()) {
          _result.add(RecentSearchData(
            searchTerms = _stmt.getText(_columnIndexOfSearchTerms),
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
