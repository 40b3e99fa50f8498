package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.cancelEntry(viewModel: ReleasesPDPViewModel, entryKey: String) {
    // The flow is cold, so nothing runs until it is collected. catch comes last, so it also
    // handles failures thrown by cancelEntryStart.
    val flow = viewModel.releasePdpRepository.cancelEntry(entryKey)
        .onStart { cancelEntryStart(viewModel) }
        .catch { cancelEntryError(viewModel, it) }
    // Collection runs in its own job on this scope.
    launch { cancelEntryCollectInScope(flow, viewModel) }
}
