/*
 * ViewPositioner that exposes six static kotlin.Lazy anchor values, each produced by its own
 * provider singleton. Nothing is computed when the class loads; each provider runs on the first
 * read of its value, and that result is reused afterwards.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

public final class FindViewPositioners implements ViewPositioner {

    public static final Lazy portraitAnchor = LazyKt.lazy(PortraitAnchorProvider.INSTANCE);

    public static final Lazy landscapeAnchor = LazyKt.lazy(LandscapeAnchorProvider.INSTANCE);

    public static final Lazy tabletAnchor = LazyKt.lazy(TabletAnchorProvider.INSTANCE);

    public static final Lazy phoneAnchor = LazyKt.lazy(PhoneAnchorProvider.INSTANCE);

    public static final Lazy cornerAnchor = LazyKt.lazy(CornerAnchorProvider.INSTANCE);

    public static final Lazy centerAnchor = LazyKt.lazy(CenterAnchorProvider.INSTANCE);
}
