/*
 * Declares an empty internal class kept by shrinking, constructible only within this module.
 */
package com.belritra.datacapture.core.ui.icon

import androidx.annotation.Keep

@Keep
internal class BelritraIconSerializer internal constructor()
