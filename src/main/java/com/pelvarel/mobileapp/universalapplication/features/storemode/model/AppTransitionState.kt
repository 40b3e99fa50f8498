package com.pelvarel.mobileapp.universalapplication.features.storemode.model

/**
 * Where the app stands between pause and resume: Background after a pause, InTransition right
 * after a resume, Foreground once the resume has settled.
 */
enum class AppTransitionState {
    Background,
    InTransition,
    Foreground,
}
