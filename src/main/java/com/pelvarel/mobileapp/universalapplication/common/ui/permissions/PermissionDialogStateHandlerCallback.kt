package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

/** The two answers of a permission dialog. */
interface PermissionDialogStateHandlerCallback {
    fun onConfirmClicked()

    fun onRejectClicked()
}
