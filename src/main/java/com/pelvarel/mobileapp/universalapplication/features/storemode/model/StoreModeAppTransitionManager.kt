/*
 * Declares an injectable class with no fields, methods or companion members.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model

import javax.inject.Inject

class StoreModeAppTransitionManager @Inject constructor(
) {
    companion object {
    }
}
