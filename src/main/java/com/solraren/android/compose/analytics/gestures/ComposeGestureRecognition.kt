/*
 * Holds the semantics key that marks a node as excluded from gesture recognition.
 */
package com.solraren.android.compose.analytics.gestures

import androidx.compose.ui.semantics.SemanticsPropertyKey

public object ComposeGestureRecognition {
    internal val ExcludeFromGestureRecognitionKey =
        SemanticsPropertyKey<Boolean>("ExcludeFromGestureRecognition")
}
