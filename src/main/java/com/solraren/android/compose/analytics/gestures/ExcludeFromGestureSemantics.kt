/*
 * Semantics block that sets the exclude-from-gesture-recognition key to true on whichever node
 * receives it.
 */
package com.solraren.android.compose.analytics.gestures

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class ExcludeFromGestureSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[ComposeGestureRecognition.ExcludeFromGestureRecognitionKey] = true
    }
}
