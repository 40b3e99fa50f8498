/*
 * FrameLayout subclass implementing Animatable, with a static lazy foregroundDrawable built by its
 * factory singleton on first read. Measurement ignores whatever size the parent offers and takes
 * width and height from the foreground drawable's intrinsic dimensions, so a foreground has to be
 * set on the view before layout runs. Its only constructor passes a null Context to FrameLayout.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ShutterButtonView extends FrameLayout implements Animatable {
    public static final Lazy foregroundDrawable = LazyKt.lazy(ShutterButtonDrawableFactory.INSTANCE);

    @Override
    public final boolean isRunning() {
        throw null;
    }

    // Sizes the view exactly to the foreground drawable's intrinsic size.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both incoming specs are discarded: a foreground with an intrinsic size of 64 by 64 makes
        // the view measure 64 by 64 whatever the parent allows. getForeground() is dereferenced
        // twice here, so it must not be null when measuring.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(getForeground().getIntrinsicWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(getForeground().getIntrinsicHeight(), 1073741824));
    }

    @Override
    public final void start() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }

    protected ShutterButtonView() {
        super(null);
    }
}
