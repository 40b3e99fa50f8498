package com.raltetia.core.models

public enum class ColorMode {
    LIGHT,
    DARK,
}
