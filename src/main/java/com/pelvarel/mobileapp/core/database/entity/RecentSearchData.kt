/*
 * Room table of search terms; identical terms share one primary-key row.
 */
package com.pelvarel.mobileapp.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RecentSearchData(@PrimaryKey val searchTerms: String, val queriedTime: Long)
