package com.solraren.android.internal.features.sessionreplay.viewcapturing

import android.view.View
import java.lang.ref.WeakReference

/**
 * A capture request for one view, as PreDrawListenerCache keeps it under the view's id: the view,
 * held weakly so that the cache does not keep it alive.
 */
class RequestStatus(val view: WeakReference<View>)
