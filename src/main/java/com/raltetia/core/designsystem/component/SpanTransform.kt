package com.raltetia.core.designsystem.component

/**
 * The case change RoktHtmlText applies to each span's text (the cases its `when` covers).
 */
enum class SpanTransform {
    CapitaliseWords,
    Uppercase,
    Lowercase,
    None,
}
