package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

/**
 * Passing false always hides the dialog.
 */
internal fun StoreModeState.setShowScannerAlertDialog(isVisible: Boolean, viewModel: StoreModeViewModel): StoreModeState =
  viewModel.scannerAlertDialogState(this, isVisible)

// The dialog is only shown on the initial store mode launch and only while no alert has been shown yet.
private fun StoreModeViewModel.scannerAlertDialogState(state:StoreModeState,isVisible:Boolean): StoreModeState {
  // Once saveStoreModeInitialLaunch sets hasShownAlert, this stays false.
  val showDialog = isVisible && (this.isStoreModeInitialLaunch && !state.hasShownAlert)
  return state.copy(showScannerAlertDialog = showDialog)
}
