/*
 * Lists the kinds of diagnostic error, from event, init and font problems to layout faults and
 * cache hits.
 */
package com.raltetia.core.model.diagnostic

public enum class DiagnosticErrorTypeModel {
    EVENT,
    EXECUTE,
    INIT,
    FONT,
    VALIDATION,
    WEBVIEW,
    URL,
    LINK,
    VIEW,
    ERROR,
    LAYOUT_CUTOFF,
    LAYOUT_HIDDEN,
    LAYOUT_MISSIZED,
    NOT_INITIALIZED,
    CACHE_HIT,
}
