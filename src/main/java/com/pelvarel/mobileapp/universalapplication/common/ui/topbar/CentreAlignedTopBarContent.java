/*
 * Captures the arguments of one CentreAlignedTopBarComponent call, including the trailing ints
 * changed, changed1 and defaults, so the call can be replayed later as a two-argument function.
 * The constructor copies all fourteen values into final fields in parameter order. invoke casts
 * its first argument to a Composer, reads its second as a Number and drops the value, then passes
 * the stored fields and that Composer back to CentreAlignedTopBarComponent. Because the fields are
 * final, every invoke sends the same values.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the centre-aligned top bar with the arguments it was first called with.
public final class CentreAlignedTopBarContent implements Function2 {
    public final String title;
    public final List actionItems;
    public final String subtitle;
    public final boolean showNavigationIcon;
    public final int navigationIconRes;
    public final boolean showActions;
    public final TopAppBarColors colors;
    public final Function0 onNavigationClick;
    public final TextStyle titleStyle;
    public final long titleColor;
    public final int maxLines;
    /**
     * changed, changed1 and defaults are forwarded on every invoke; of the three, only changed is
     * altered, by forcing its lowest bit.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CentreAlignedTopBarContent(String title, List actionItems, String subtitle, boolean showNavigationIcon, int navigationIconRes, boolean showActions, TopAppBarColors colors, Function0 onNavigationClick, TextStyle titleStyle, long titleColor, int maxLines, int changed, int changed1, int defaults) {
        this.title = title;
        this.actionItems = actionItems;
        this.subtitle = subtitle;
        this.showNavigationIcon = showNavigationIcon;
        this.navigationIconRes = navigationIconRes;
        this.showActions = showActions;
        this.colors = colors;
        this.onNavigationClick = onNavigationClick;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before the conversion: a stored changed of 6 becomes 7, and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.a(this.changed1);
        int maxLines = this.maxLines;
        int defaults = this.defaults;
        // The Composer goes after maxLines and before the two converted ints, so any reordering of
        // the component's parameters must be mirrored here.
        CentreAlignedTopBarComponentKt.CentreAlignedTopBarComponent(this.title, this.actionItems, this.subtitle, this.showNavigationIcon, this.navigationIconRes, this.showActions, this.colors, this.onNavigationClick, this.titleStyle, this.titleColor, maxLines, composer, changedFlags, changedFlags1, defaults);
        return Unit.a;
    }
}
