package com.raltetia.core.uimodel

/**
 * The case change a text style asks for (from the layout's TextTransform); None leaves the text as written.
 */
internal enum class TextTransformUiModel {
    None,
    Capitalize,
    UpperCase,
    Lowercase
}
