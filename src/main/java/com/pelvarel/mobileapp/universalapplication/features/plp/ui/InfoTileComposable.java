package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoTileComposable implements Function2 {
    // 0 renders the product info, anything else the info tile title
    public final int mode;
    public final String $title;
    public final String $subTitle;
    public final int $$changed;

    public InfoTileComposable(int i, String str, String str2) {
        this.mode = 1;
        this.$title = str;
        this.$subTitle = str2;
        this.$$changed = i;
    }

    /**
     * In mode 0, $$changed is the first ProductInfo argument rather than change flags.
     */
    public InfoTileComposable(String str, String str2, int i, int i2) {
        this.mode = 0;
        this.$$changed = i;
        this.$title = str;
        this.$subTitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Mode 0 uses the constant flags 7, because the captured int is not a flag set.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(7);
                String str = this.$title;
                String str2 = this.$subTitle;
                ProductListComponentKt.ProductInfo(this.$$changed, str, str2, composer, i2);
                return unit;
            default:
                unit = Unit.INSTANCE;
                int i3 = this.$$changed;
                // Mode 1 stores real change flags, so they are forwarded with the force bit added.
                i2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                InfoTileComponentKt.InfoTileTitle(this.$title, this.$subTitle, composer, i2);
                return unit;
        }
    }
}
