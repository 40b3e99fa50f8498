package app.ui.touch;

import android.view.View;

import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartStopEventScrollView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = StartStopEventScrollView.DEFAULT_STATE;
    }
}
