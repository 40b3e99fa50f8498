/*
 * Tells the view model that the layout has loaded by sending LayoutLoaded.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private suspend fun roktScreenLayoutLoaded(viewModel: RoktViewModel) {
    viewModel.setEvent(BaseContract.Event.LayoutLoaded)
}
