package com.solraren.android.internal.features.gesturedetection

import com.solraren.android.analytics.internal.model.data.Position
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor

/**
 * One detected gesture. type: 6 tap, 8 long press, 9 swipe, 10 fling; direction: 1 up, 2 down,
 * 3 left, 4 right. lastX/lastY are where the finger left the screen, lastXDp/lastYDp the same
 * point converted for the replay.
 */
internal open class GestureInfo {
    var type: Int = 0
    var direction: Int = 0
    var distance: Double = 0.0
    var velocity: Double = 0.0
    var lastX: Double = 0.0
    var lastY: Double = 0.0
    var lastXDp: Int = 0
    var lastYDp: Int = 0
    /** The touched element, when known (a bridge event's path). */
    var pathDescriptor: ElementDescriptor? = null
    /** Where the gesture happened on the element, for heatmaps (a bridge event's position). */
    var position: Position? = null
}
