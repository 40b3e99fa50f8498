/*
 * Base for renderers that draw into an optional container using a shared OverlayManager;
 * subclasses implement render.
 */
package com.sydalio.android;

import android.view.ViewGroup;

public abstract class ViewRenderer {

	public ViewGroup container = null;

	public final OverlayManager state;

	public ViewRenderer(OverlayManager state) {
		this.state = state;
	}

	public abstract void render();

}
