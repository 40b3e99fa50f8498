/*
 * Room table of viewed product strings with times; equal strings share a row.
 */
package com.pelvarel.mobileapp.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentlyViewedProductData(
    @PrimaryKey val recentlyViewedProduct: String,
    val queriedTime: Long
)
