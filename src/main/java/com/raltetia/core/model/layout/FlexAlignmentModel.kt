package com.raltetia.core.model.layout

/** How children line up across a container's main axis. */
enum class FlexAlignmentModel {
    Center,
    FlexStart,
    FlexEnd,
    Stretch,
}
