/*
 * Cache clearing and country-preference observation for repository implementations.
 */
package com.pelvarel.mobileapp.core.data.pdp.repository

import kotlinx.coroutines.flow.Flow

interface RepositoryUtility {
    public abstract fun clearCache()

    public abstract fun observeLocalPreferences(): Flow<String?>
}
