package com.raltetia.core.model.layout

/** How children are placed along a container's main axis. */
enum class FlexJustificationModel {
    Center,
    FlexStart,
    FlexEnd,
}
