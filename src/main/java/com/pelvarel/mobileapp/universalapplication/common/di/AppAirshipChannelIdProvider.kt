/*
 * Supplies the channel id from AirshipPilot as one app-wide StateFlow that holds null until the id
 * is read.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.analyticsmanager.AirshipChannelProvider
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@Singleton
class AppAirshipChannelIdProvider @Inject constructor(
    coroutineScope: CoroutineScope
) : AirshipChannelProvider {

    /**
     * Lazily starts on the injected scope at the first subscriber and makes one getChannelId call;
     * the flow ends after that emit, so the state keeps that value, null included.
     */
    private val channelIdFlow: StateFlow<String?> = flow {
        emit(AirshipPilot.getChannelId())
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    override fun getChannelId(): StateFlow<String?> = channelIdFlow
}
