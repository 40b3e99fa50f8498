package com.solraren.android.core.communication.compose

/**
 * A scroll container found in a Compose semantics tree (createScroller/findScroller in
 * compose/analytics/scroller): [ComposePageScroller] for a container scrolled by offset, the
 * index-based lazy scroller otherwise.
 */
internal interface ComposeScroller
