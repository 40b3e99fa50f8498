/*
 * Supplies the close-placement effect that is set once a restored plugin is found to be dismissed.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

internal object RoktViewModelLoadLayoutExperience32344 : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.ClosePlacement
    }
}
