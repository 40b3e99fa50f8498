/*
 * Callback that receives a SessionState through its single method.
 */
package com.solraren.android.internal.features.sessionreplay.session;

public interface SessionStateListener {
  void onStateChanged(SessionState state);
}
