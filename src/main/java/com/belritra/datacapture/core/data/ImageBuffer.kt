package com.belritra.datacapture.core.data

/** The image of a frame: its size and its planes (YUV: Y first). */
class ImageBuffer(val width: Int, val height: Int, val planes: List<ImagePlane>) {

    /** The plane of [channel], or null if the image has none. */
    fun plane(channel: Channel): ImagePlane? = planes.firstOrNull { it.channel == channel }
}

class ImagePlane(
    val channel: Channel,
    val data: ByteArray,
    val rowStride: Int,
    val pixelStride: Int,
)

enum class Channel {
    Y,
    U,
    V,
    R,
    G,
    B,
    A,
}
