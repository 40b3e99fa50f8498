/*
 * Holds every argument for one DescriptionAccordionMenu call. When invoked with a Composer, it
 * calls that composable again with the same title, symbol-name triple, text styles, colours and
 * size. The second invoke argument is not read; only the stored changed mask is passed on.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.data.pdp.model.Size;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DescriptionAccordionContent implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ TextStyle bodyStyle;
    public final /* synthetic */ long bodyTextColor;
    public final /* synthetic */ Size size;
    public final /* synthetic */ Triple symbolNames;
    public final /* synthetic */ TextStyle titleStyle;
    public final /* synthetic */ long titleTextColor;
    public final /* synthetic */ String title;

    public /* synthetic */ DescriptionAccordionContent(String str, Triple triple, TextStyle titleStyle, long jTitleTextColor, TextStyle bodyStyle, long jBodyTextColor, Size size, int i) {
        this.title = str;
        this.symbolNames = triple;
        this.titleStyle = titleStyle;
        this.titleTextColor = jTitleTextColor;
        this.bodyStyle = bodyStyle;
        this.bodyTextColor = jBodyTextColor;
        this.size = size;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed mask is ORed with 1 before updateChangedFlags, so its lowest bit is
        // always set; for changed = 6 the value handed in is 7.
        DescriptionAccordionMenuComponentKt.DescriptionAccordionMenu(this.title, this.symbolNames, this.titleStyle, this.titleTextColor, this.bodyStyle, this.bodyTextColor, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
