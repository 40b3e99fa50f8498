package com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventHit
import com.solraren.android.core.communication.compose.ViewNode

/**
 * Wraps a Compose ViewNode so it can serve as an ActionEventHit target.
 */
data class ComposeGestureTargetPayload(val node: ViewNode) : ActionEventHit.Target
