package io.norvomex.sdk

/**
 * How eagerly the SDK fetches its token: LAZY waits for the first protected request, LOW/MEDIUM/HIGH
 * fetch at start, MEDIUM and HIGH also dispatch web view work straight to the main thread.
 */
enum class Priority {
    LAZY,
    LOW,
    MEDIUM,
    HIGH,
}
