/*
 * Stores the arguments of one TopBarComponent call in final fields and replays that call when used
 * as a two-argument function. invoke casts its first argument to a Composer, reads the int in its
 * second and discards it, and passes the stored values with that Composer back to TopBarComponent.
 * Compared with CentreAlignedTopBarContent, the stored set adds a Modifier and leaves out colors
 * and maxLines.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the top bar with the arguments it was first called with.
public final class TopBarContent2 implements Function2 {
    public final String title;
    public final List actionItems;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean showNavigationIcon;
    public final int navigationIconRes;
    public final boolean showActions;
    public final Function0 onNavigationClick;
    public final TextStyle titleStyle;
    public final long titleColor;
    /**
     * Forwarded unchanged as the final argument of each TopBarComponent call.
     */
    public final int defaults;

    public TopBarContent2(String title, List actionItems, String subtitle, Modifier modifier, boolean showNavigationIcon, int navigationIconRes, boolean showActions, Function0 onNavigationClick, TextStyle titleStyle, long titleColor, int changed, int defaults) {
        this.title = title;
        this.actionItems = actionItems;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.showNavigationIcon = showNavigationIcon;
        this.navigationIconRes = navigationIconRes;
        this.showActions = showActions;
        this.onNavigationClick = onNavigationClick;
        this.titleStyle = titleStyle;
        this.titleColor = titleColor;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int passed before defaults is built from the constant 1 on each call, so every
        // invoke hands TopBarComponent the same value; the Composer sits between titleColor and
        // that value.
        TopBarComponentKt.TopBarComponent(this.title, this.actionItems, this.subtitle, this.modifier, this.showNavigationIcon, this.navigationIconRes, this.showActions, this.onNavigationClick, this.titleStyle, this.titleColor, composer, RecomposeScopeImplKt.a(1), this.defaults);
        return Unit.a;
    }
}
