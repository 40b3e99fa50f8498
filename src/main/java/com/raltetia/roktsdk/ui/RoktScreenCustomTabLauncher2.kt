/*
 * Returns a callback that forwards each UrlError to the view model unchanged.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.BaseContract

private fun roktScreenCustomTabLauncher2(viewModel: RoktViewModel): (BaseContract.Event.UrlError) -> Unit =
    { viewModel.setEvent(it) }
