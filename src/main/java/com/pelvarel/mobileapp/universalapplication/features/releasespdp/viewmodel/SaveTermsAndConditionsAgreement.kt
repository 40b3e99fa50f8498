package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withTncAgreed

internal suspend fun ReleasesPDPViewModel.saveTermsAndConditionsAgreement() {
    // Saved before the state update so later loadTermsAndConditionsAgreement calls find the stored
    // value.
    dataStoreUtility.save(PreferencesKeys.tncConditionKey, "agree", false)
    setState {
        withTncAgreed(true)
    }
}
