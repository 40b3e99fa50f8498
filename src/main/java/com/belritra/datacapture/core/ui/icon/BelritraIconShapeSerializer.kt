/*
 * Declares an empty internal class kept by shrinking, with a module-internal constructor.
 */
package com.belritra.datacapture.core.ui.icon

import androidx.annotation.Keep

@Keep
internal class BelritraIconShapeSerializer internal constructor()
