package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Size2

/** The size of a view that has not been laid out yet. */
val ZERO_SIZE = Size2(0f, 0f)
