package com.pelvarel.mobileapp.analyticsmanager

import kotlinx.coroutines.flow.StateFlow

interface AirshipChannelProvider {
    /**
     * A null value means no channel id is known yet.
     */
    fun getChannelId(): StateFlow<String?>
}
