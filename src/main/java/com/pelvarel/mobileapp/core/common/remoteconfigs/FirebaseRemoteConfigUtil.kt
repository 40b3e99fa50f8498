package com.pelvarel.mobileapp.core.common.remoteconfigs

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Context is a plain constructor parameter, not stored as a property.
 */
@Singleton
class FirebaseRemoteConfigUtil @Inject constructor(
    context: Context,
    )
