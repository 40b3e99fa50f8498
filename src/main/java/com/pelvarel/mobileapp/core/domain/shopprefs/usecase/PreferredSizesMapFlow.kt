/*
 * Turns a flow of server shoe-size responses into domain preferences by mapping each response with
 * toShoeSizePrefs, while passing a null response through as null.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.usecase

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.domain.shopprefs.mapper.toShoeSizePrefs
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredSizesMapFlow(private val upstream: Flow<ShoeSizePrefsResponse?>) :
    Flow<ShoeSizeShopPrefs?> {
    override suspend fun collect(collector: FlowCollector<ShoeSizeShopPrefs?>) {
        // Each upstream item produces exactly one emission; because emit returns Unit, the elvis
        // branch runs only when the response itself is null.
        upstream.collect { prefsApiResponse ->
            prefsApiResponse?.let {
                collector.emit(it.toShoeSizePrefs())
            } ?: collector.emit(null)
        }
    }
}
