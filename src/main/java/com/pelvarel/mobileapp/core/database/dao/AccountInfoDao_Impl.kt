/*
 * Implements the account DAO over a RoomDatabase. The constructor builds one insert adapter that
 * holds the INSERT OR REPLACE statement and its column binding. insert runs that adapter inside a
 * blocking write transaction. observeAccountInfo returns a Flow that re-reads row 1 whenever the
 * AccountInfoData table changes. Both methods share only the database handle and the adapter.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog"])
public class AccountInfoDao_Impl(
  __db: RoomDatabase,
) : AccountInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountInfoData: EntityInsertAdapter<AccountInfoData>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountInfoData = object : EntityInsertAdapter<AccountInfoData>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AccountInfoData` (`id`,`userInfo`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountInfoData) {
        // The Int id is widened to Long for binding and narrowed back with toInt when read, so a
        // value such as 1 round-trips unchanged.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.userInfo)
      }
    }
  }

  public override fun insert(data: AccountInfoData?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAccountInfoData.insert(_connection, data)
  }

  public override fun observeAccountInfo(): Flow<AccountInfoData?> {
    val _sql: String = "SELECT * FROM AccountInfoData WHERE id = 1"
    return createFlow(__db, false, arrayOf("AccountInfoData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserInfo: Int = getColumnIndexOrThrow(_stmt, "userInfo")
        val _result: AccountInfoData?
        if (_stmt.step()) {
          _result = AccountInfoData(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            userInfo = _stmt.getText(_columnIndexOfUserInfo),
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
