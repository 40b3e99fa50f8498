/*
 * Declares the logout contract: a logout request delivered as a Flow, and clearing the stored bag.
 */
package com.pelvarel.mobileapp.core.data.logout.repository

import com.pelvarel.mobileapp.core.data.logout.model.LogoutResponseData
import kotlinx.coroutines.flow.Flow

interface LogoutRepository {
    fun logout(): Flow<LogoutResponseData>
    fun clearBag()
}
