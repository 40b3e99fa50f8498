package com.pelvarel.mobileapp.core.common.remoteconfigs

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Context is a plain constructor parameter, not stored as a property.
 */
@Singleton
class FirebaseRemoteConfigUtil @Inject constructor(
    context: Context,
    ) {

    /** Fetches the remote config and activates it; [onComplete] gets the activation task's result. */
    fun setConfig(onComplete: OnCompleteListener<Boolean>) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(onComplete)
    }
}
