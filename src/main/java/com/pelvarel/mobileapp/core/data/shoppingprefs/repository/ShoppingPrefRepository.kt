/*
 * Contract for reading the user's selected shoe sizes and saving a new selection, each returning a
 * Flow of ShoeSizePrefsResponse.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.repository

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest
import kotlinx.coroutines.flow.Flow

interface ShoppingPrefRepository {
    fun getSelectedShoeSizes(): Flow<ShoeSizePrefsResponse>
    fun saveSelectedShoeSizes(body: ShoppingPrefRequest): Flow<ShoeSizePrefsResponse>
}
