/*
 * Wraps a view model into a callback that sends CustomTabClosed with the flag it is given.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private fun roktScreenCustomTabLauncher1(viewModel: RoktViewModel): (Boolean) -> Unit = { moveToNextOffer ->
    viewModel.setEvent(BaseContract.Event.CustomTabClosed(moveToNextOffer))
}
