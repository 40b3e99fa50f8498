/*
 * Room table for user info text, defaulting every row to id 1.
 */
package com.pelvarel.mobileapp.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AccountInfoData(@PrimaryKey val id: Int = 1, val userInfo: String)
