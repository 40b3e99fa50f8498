/*
 * Produces a bottom-sheet-layout effect for the given plugin, with the view model's partner info.
 * The current activity is looked up only when invoked, not when this object is created.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.roktsdk.RoktSdkContract

internal class RoktViewModelLoadLayoutExperience3232(private val viewModel: RoktViewModel, private val pluginModel: PluginModel) :
    Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenBottomSheetLayout(
            activity = viewModel.applicationStateRepository.getCurrentActivity(),
            partnerInfo = viewModel.partnerInfo,
            pluginId = pluginModel.pluginId
        )
    }
}
