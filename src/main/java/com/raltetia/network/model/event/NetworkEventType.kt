package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name.
 */
@Serializable
public enum class NetworkEventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    CaptureAttributes,
    SignalTimeOnSite,
}
