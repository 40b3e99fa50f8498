package com.raltetia.core.ui

/**
 * What the layout's bounding-box check found: the layout cut off by its container, hidden, or given a size that does
 * not fit its content. The view model reports each as a diagnostic.
 */
enum class BoundingBoxWarningType {
    Cutoff,
    Hidden,
    Missized
}
