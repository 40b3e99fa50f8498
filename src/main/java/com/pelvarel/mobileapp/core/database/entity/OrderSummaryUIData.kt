/*
 * Room table for order total and promo text, keyed by id, defaulting to 1.
 */
package com.pelvarel.mobileapp.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderSummaryUIData(
    @PrimaryKey val id: Int = 1,
    val orderTotalValue: String,
    val appliedPromoCode: String
)
