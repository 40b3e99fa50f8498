package com.solraren.android.internal.features.sessionreplay.appstate

/** Whether the app is in the foreground or the background. */
internal enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
