/*
 * Declares an empty class kept by shrinking, which can be constructed only inside this module.
 */
package com.belritra.datacapture.core.ui.icon

import androidx.annotation.Keep

@Keep
class BelritraIconTypeDeserializer internal constructor()
