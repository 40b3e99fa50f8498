package com.pelvarel.mobileapp.core.designsystem.components

/**
 * Image sizes the async image can ask the image host for; suffix is the sizing query that
 * resolveImageUrl appends to a host URL in place of its own query. NEUTRAL asks for the same
 * 500 px square that a URL with no size gets.
 */
enum class ImageSize(val suffix: String) {
    SMALL("?wid=200&hei=200&fmt=png-alpha"),
    NEUTRAL("?wid=500&hei=500"),
    LARGE("?wid=1000&hei=1000&fmt=png-alpha"),
}
