/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package com.pelvarel.mobileapp.universalapplication;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
