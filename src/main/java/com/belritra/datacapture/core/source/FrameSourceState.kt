package com.belritra.datacapture.core.source

enum class FrameSourceState {
    OFF,
    ON,
    STARTING,
    STOPPING,
    STANDBY,
}
