package com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.cancelEntry(viewModel: ReleasesPDPViewModel, entryKey: String) {
    // The flow is cold, so nothing runs until it is collected. catch comes last, so it also
    // handles failures thrown by CancelEntryCollector.
    val flow = viewModel.releasePdpRepository.cancelEntry(entryKey)
        .onStart { CancelEntryCollector(viewModel)() }
        .catch { CancelEntryErrorHandler("releases", it, viewModel)() }
    // Collection runs in its own job on this scope.
    launch { CancelEntryFlowCollector(flow, viewModel).run() }
}
