package com.raltetia.core.uimodel

/**
 * The signal a response option sends when selected (from the placement's SignalType).
 */
enum class SignalTypeUiModel {
    SignalResponse,
    SignalGatedResponse
}
