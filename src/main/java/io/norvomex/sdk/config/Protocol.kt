package io.norvomex.sdk.config

/** URL scheme of a protected host. */
enum class Protocol {
    HTTP,
    HTTPS,
}
