package com.raltetia.core.model.placement

public enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}
