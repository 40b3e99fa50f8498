/*
 * Font style choices, each carrying its lowercase text value, such as italic.
 */
package com.raltetia.core.model.init

internal enum class FontItemStyleModel(val value: String) {
    Normal(value = "normal"),
    Italic(value = "italic"),
    Bold(value = "bold")
}
