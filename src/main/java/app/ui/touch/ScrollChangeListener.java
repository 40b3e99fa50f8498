/*
 * Listens for scroll changes but only reads StartStopEventScrollView.DEFAULT_STATE into a local;
 * the view and the new and old offsets are ignored.
 */
package app.ui.touch;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartStopEventScrollView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultState = StartStopEventScrollView.DEFAULT_STATE;
    }
}
