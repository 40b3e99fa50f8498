package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEvent2
import com.solraren.android.core.communication.analytics.model.UiNode

/**
 * Wraps a UiNode so it can serve as an ActionEvent2 target.
 */
internal data class UnifiedGestureTargetPayload(val node: UiNode) : ActionEvent2.Target
