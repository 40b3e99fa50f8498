package com.belritra.datacapture.core.internal.sdk.ui.overlay

import com.belritra.datacapture.core.common.geometry.Size2

/**
 * The object that defines the size.
 * @param size [Size2] of the targeted UiElement.
 * @param unit defines what this number represents.
 */
class DataCaptureViewSize(val size: Size2, val unit: Int)
