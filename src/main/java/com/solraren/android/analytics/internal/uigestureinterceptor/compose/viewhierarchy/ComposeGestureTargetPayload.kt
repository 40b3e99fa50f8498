package com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEvent2
import com.solraren.android.core.communication.compose.ViewNode

/**
 * Wraps a Compose ViewNode so it can serve as an ActionEvent2 target.
 */
data class ComposeGestureTargetPayload(val node: ViewNode) : ActionEvent2.Target
