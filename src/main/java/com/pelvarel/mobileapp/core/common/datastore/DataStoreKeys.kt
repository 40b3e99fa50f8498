package com.pelvarel.mobileapp.core.common.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys read and written through [DataStoreUtility.get] and [DataStoreUtility.set]. */
object DataStoreKeys {
    /** The country whose regional prices the product pages show. */
    val USER_REGION_COUNTRY = stringPreferencesKey("user_region_country")
}
