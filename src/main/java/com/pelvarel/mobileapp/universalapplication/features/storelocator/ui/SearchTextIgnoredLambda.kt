package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

/**
 * Satisfies a String callback type while discarding every value passed to it.
 */
class SearchTextIgnoredLambda : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The entered text is ignored.
    }
}
