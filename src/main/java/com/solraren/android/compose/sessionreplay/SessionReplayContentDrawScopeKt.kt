/*
 * Declares a class with no members, parameters or state.
 */
package com.solraren.android.compose.sessionreplay

class SessionReplayContentDrawScopeKt
