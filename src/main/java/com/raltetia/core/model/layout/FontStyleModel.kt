package com.raltetia.core.model.layout

enum class FontStyleModel {
    Normal,
    Italic,
}
