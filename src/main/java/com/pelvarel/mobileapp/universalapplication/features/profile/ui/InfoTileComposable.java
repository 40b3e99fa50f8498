/*
 * Captures every argument of an InfoTile call so that, given a Composer, it can call
 * InfoTileComponentKt.InfoTile again with the same icon, texts, click callback, color, arrow and
 * enabled switches, and badge. The changed flags get their lowest bit set and pass through
 * updateChangedFlags, while the defaults mask is forwarded as it was captured. The second argument
 * is never read.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoTileComposable implements Function2 {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionText;
    public final Function0 onClick;
    /**
     * Kept as the long it was captured as and forwarded without conversion.
     */
    public final long color;
    public final boolean showArrow;
    public final boolean enabled;
    /**
     * A boxed Integer, so a null badge reaches InfoTile as null.
     */
    public final Integer badgeRes;
    public final int changed;
    /**
     * Unlike changed, this mask is forwarded untouched.
     */
    public final int defaults;

    public InfoTileComposable(int i2, String str, String str2, String str3, String str4, Function0 function, long j2, boolean z, boolean z2, Integer num, int i3, int i4) {
        this.iconRes = i2;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.actionText = str4;
        this.onClick = function;
        this.color = j2;
        this.showArrow = z;
        this.enabled = z2;
        this.badgeRes = num;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, a captured changed of 6 becomes 7 before updateChangedFlags normalizes it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        InfoTileComponentKt.InfoTile(this.iconRes, this.title, this.subtitle, this.description, this.actionText, this.onClick, this.color, this.showArrow, this.enabled, this.badgeRes, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
