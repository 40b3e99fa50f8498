/*
 * Implements the order summary DAO on a RoomDatabase. A constructor-built adapter binds id,
 * orderTotalValue and appliedPromoCode for INSERT OR REPLACE. insert and clear run as blocking
 * write transactions through performBlocking. observeOrderSummary returns a Flow that re-reads the
 * id 1 row whenever OrderSummaryUIData changes, so a clear makes it emit null.
 */
package com.pelvarel.mobileapp.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog"])
public class UpdateBagDao_Impl(
  __db: RoomDatabase,
) : UpdateBagDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOrderSummaryUIData: EntityInsertAdapter<OrderSummaryUIData>
  init {
    this.__db = __db
    this.__insertAdapterOfOrderSummaryUIData = object : EntityInsertAdapter<OrderSummaryUIData>() {
      // Only a row saved with id 1 is visible to observeOrderSummary; a row with any other id is
      // stored but never emitted.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OrderSummaryUIData` (`id`,`orderTotalValue`,`appliedPromoCode`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderSummaryUIData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.orderTotalValue)
        statement.bindText(3, entity.appliedPromoCode)
      }
    }
  }

  public override fun insert(data: OrderSummaryUIData?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOrderSummaryUIData.insert(_connection, data)
  }

  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OrderSummaryUIData"
    // clear has no WHERE clause, so it removes the id 1 row together with any other rows.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun observeOrderSummary(): Flow<OrderSummaryUIData?> {
    val _sql: String = "SELECT * FROM OrderSummaryUIData WHERE id = 1"
    return createFlow(__db, false, arrayOf("OrderSummaryUIData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrderTotalValue: Int = getColumnIndexOrThrow(_stmt, "orderTotalValue")
        val _columnIndexOfAppliedPromoCode: Int = getColumnIndexOrThrow(_stmt, "appliedPromoCode")
        val _result: OrderSummaryUIData?
        if (_stmt.step()) {
          _result = OrderSummaryUIData(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            orderTotalValue = _stmt.getText(_columnIndexOfOrderTotalValue),
            appliedPromoCode = _stmt.getText(_columnIndexOfAppliedPromoCode),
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
