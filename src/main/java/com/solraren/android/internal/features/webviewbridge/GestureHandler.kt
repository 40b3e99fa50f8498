package com.solraren.android.internal.features.webviewbridge

import com.solraren.android.analytics.internal.uigestureinterceptor.view.touchtarget.TouchTargetFilter

/**
 * The gesture handling that every web view bridge shares (WebViewManager.gestureHandler), over the filter of the views
 * whose gestures are not tracked.
 */
class GestureHandler internal constructor(internal val touchTargetFilter: TouchTargetFilter)
