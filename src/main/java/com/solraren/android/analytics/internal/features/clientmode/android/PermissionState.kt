package com.solraren.android.analytics.internal.features.clientmode.android

/**
 * The overlay permission state that OverlayPermissionChecker holds: while it is set, the checker asks the system
 * (Settings.canDrawOverlays); nothing reads a member of it.
 */
internal class PermissionState
