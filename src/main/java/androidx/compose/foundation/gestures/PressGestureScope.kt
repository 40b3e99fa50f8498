package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Receiver scope of press gesture callbacks.
 */
public interface PressGestureScope : Density {
    /**
     * Both members suspend and give the caller an Any? result.
     */
    public suspend fun O0(): Any?

    public suspend fun W(): Any?
}
