/*
 * Supplies the close-placement effect, which is set when a saved placement is already complete.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

internal object RoktViewModelGetSavedPlacement116 : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.ClosePlacement
    }
}
