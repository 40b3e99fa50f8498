package org.dalvenor

/**
 * The SDK's remote on/off switches. Each is stored in the "flagsAndConfigSP" preferences under [key]
 * (loadFlags reads them back, persistFlags writes them). No file names the server's keys or the
 * defaults, so the key is the entry's name and every flag starts off, as its use implies: with a flag
 * off the SDK skips that feature (GUARD: the interceptor polls for a token instead of waiting on the
 * state listener; LOGGING: no remote log entries are kept, stored or uploaded; TRACING and
 * EVENT_LOGGING: no traces or event uploads; NETWORK_CHECK: resume skips the network check).
 */
enum class FeatureFlags {
    GUARD,
    LOGGING,
    TRACING,
    EVENT_LOGGING,
    NETWORK_CHECK;

    @JvmField
    var enabled: Boolean = false

    /** Set when the flag's feature was sampled in for this run; FlagSummary reports it. */
    @JvmField
    var sampled: Boolean = false

    /** A required flag missing from the stored preferences marks them incomplete (loadFlags). */
    val required: Boolean = true

    /** Only persisted flags are written back (persistFlags). */
    val persisted: Boolean = true

    val key: String
        get() = name

    companion object
}
