/*
 * Declares an empty class that is kept by code shrinking, with unused warnings suppressed.
 */
package com.belritra.datacapture.core.license

import androidx.annotation.Keep

@Suppress("UNUSED")
@Keep
class OpenSourceSoftwareLicenseInfo
