package com.belritra.datacapture.core.ui

enum class LogoStyle {
    MINIMAL,
    EXTENDED,
}
