package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.withTncBottomSheetVisibility

internal suspend fun ReleasesPDPViewModel.termsAndConditionsReleaseClicked1() {
    // Saved before the state update so later termsAndConditionsAgreeCheck1 calls find the stored
    // value.
    dataStoreUtility.save(PreferencesKeys.tncConditionKey, "agree", false)
    setState {
        withTncBottomSheetVisibility(true)
    }
}
