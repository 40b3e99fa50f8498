/*
 * Keeps the shoe-size preferences in memory as a state flow that starts at null, hands it out
 * read-only, and replaces the whole value on each set call.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ShoppingPrefsDetailsImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) : ShoppingPrefsDetails {
    /**
     * Because a StateFlow skips a value equal to its current one, setting equal preferences again
     * does not notify collectors.
     */
    private val shoppingPrefDetails = MutableStateFlow<ShoeSizeShopPrefs?>(null)

    override fun getShoppingPrefDetails(): StateFlow<ShoeSizeShopPrefs?> {
        return shoppingPrefDetails
    }

    override fun setShoppingPrefDetails(prefs: ShoeSizeShopPrefs?) {
        // The value is set at once, so a read right after this call sees the new value.
        shoppingPrefDetails.value = prefs
    }
}
