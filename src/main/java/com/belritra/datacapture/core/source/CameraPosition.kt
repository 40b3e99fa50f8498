package com.belritra.datacapture.core.source

enum class CameraPosition {
    WORLD_FACING,
    USER_FACING,
    UNSPECIFIED,
}
