package com.belritra.datacapture.core.source

enum class TorchState {
    OFF,
    ON,
    AUTO,
}
