package com.belritra.datacapture.core.ui.overlay;

import com.belritra.datacapture.core.ui.DataCaptureView;

/** Something a {@link DataCaptureView} shows over the camera preview. */
public interface DataCaptureOverlay {

    /** Called with the view when the overlay is added to it, and with null when it is removed. */
    default void setDataCaptureView(DataCaptureView view) {}
}
