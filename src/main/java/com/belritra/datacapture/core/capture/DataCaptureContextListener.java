package com.belritra.datacapture.core.capture;

import com.belritra.datacapture.core.common.ContextStatus;
import com.belritra.datacapture.core.source.FrameSource;

/** Told of the changes of a {@link DataCaptureContext}: its frame source, modes, status and observation. */
public interface DataCaptureContextListener {

    default void onObservationStarted(DataCaptureContext dataCaptureContext) {}

    default void onModeAdded(DataCaptureContext dataCaptureContext, DataCaptureMode dataCaptureMode) {}

    default void onObservationStopped(DataCaptureContext dataCaptureContext) {}

    default void onFrameSourceChanged(DataCaptureContext dataCaptureContext, FrameSource frameSource) {}

    default void onModeRemoved(DataCaptureContext dataCaptureContext, DataCaptureMode dataCaptureMode) {}

    default void onStatusChanged(DataCaptureContext dataCaptureContext, ContextStatus contextStatus) {}
}
