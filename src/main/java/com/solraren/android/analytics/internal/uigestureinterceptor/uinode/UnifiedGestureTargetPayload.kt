package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit
import com.solraren.android.core.communication.analytics.model.UiNode

/**
 * Wraps a UiNode so it can serve as an ActionEventHit target.
 */
internal data class UnifiedGestureTargetPayload(val node: UiNode) : ActionEventHit.Target
