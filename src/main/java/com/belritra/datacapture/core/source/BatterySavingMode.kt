package com.belritra.datacapture.core.source

enum class BatterySavingMode {
    OFF,
    ON,
    AUTO,
}
