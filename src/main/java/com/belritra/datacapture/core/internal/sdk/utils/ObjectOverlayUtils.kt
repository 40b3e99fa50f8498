package com.belritra.datacapture.core.internal.sdk.utils

import androidx.annotation.Keep

/**
 * Utility class for calculations regarding object overlays.
 */
@Keep
class ObjectOverlayUtils private constructor()
