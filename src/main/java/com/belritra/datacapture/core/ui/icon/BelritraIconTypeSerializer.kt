/*
 * Declares an internal class with no body that is kept by code shrinking.
 */
package com.belritra.datacapture.core.ui.icon

import androidx.annotation.Keep

@Keep
internal class BelritraIconTypeSerializer
