/*
 * Reads the stored terms agreement from the data store once and records in the view-model state
 * whether any value was found.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withTncAgreed
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun ReleasesPDPViewModel.loadTermsAndConditionsAgreement() {
    val condition = dataStoreUtility.getSavedValues(PreferencesKeys.tncConditionKey, false)
        .catch {
            setState {
                withTncAgreed(false)
            }
        }
        .firstOrNull()
    // A stored value means the terms were already accepted
    if (condition != null) {
        setState {
            withTncAgreed(true)
        }
    } else {
        setState {
            withTncAgreed(false)
        }
    }
}
