/*
 * Replays either ProductInfo or InfoTileTitle when Compose invokes it. The three-argument
 * constructor sets mode 1 and stores a changed mask with a title and subtitle. The four-argument
 * constructor sets mode 0 and stores an index in $$changed instead, which ProductInfo receives as
 * its first argument.
 */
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

    public InfoTileComposable(int changed, String title, String subTitle) {
        this.mode = 1;
        this.$title = title;
        this.$subTitle = subTitle;
        this.$$changed = changed;
    }

    public InfoTileComposable(String title, String subTitle, int index, int i2) {
        this.mode = 0;
        this.$$changed = index;
        this.$title = title;
        this.$subTitle = subTitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // ProductInfo gets its flags from the constant 7, not from any stored mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ProductListComponentKt.ProductInfo(this.$$changed, this.$title, this.$subTitle, composer, flags);
                return unit;
            default:
                unit = Unit.INSTANCE;
                // The stored mask gets its low bit set; for example, 4 becomes 5.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                InfoTileComponentKt.InfoTileTitle(this.$title, this.$subTitle, composer, flags);
                return unit;
        }
    }
}
