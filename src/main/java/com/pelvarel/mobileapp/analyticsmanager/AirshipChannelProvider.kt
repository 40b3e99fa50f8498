package com.pelvarel.mobileapp.analyticsmanager

import kotlinx.coroutines.flow.StateFlow

interface AirshipChannelProvider {
    /**
     * A null value means no Connected channel state is held yet.
     */
    fun getChannelState(): StateFlow<AirshipChannelState.Connected?>
}
