/*
 * Restart lambda holding one boolean and a kind. Kind 0 draws a permission status icon, kind 1 a
 * bag progress indicator, and any other kind draws a map or list icon inline. The single-boolean
 * constructor fixes kind 2, so it always takes the inline path.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.AppResources;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModeIconContent implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final boolean isMap;

    public ViewModeIconContent(int ignored, int kind, boolean isMap) {
        super();
        this.kind=kind;
        this.isMap = isMap;
    }

    public ViewModeIconContent(boolean isMap) {
        super();
        this.kind=2;
        this.isMap = isMap;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer;
        switch(this.kind) {
            case 0:
                composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                PermissionsBottomSheetKt.PermissionStatusIcon(this.isMap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                BagScreenKt.bagProgressIndicator(this.isMap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerObject;
                int i = (Integer)flagsObject;
                // The inline branch passes bit 0 of the flags, plus whether the low two bits
                // differ from 2, to composer.t, and draws only when that returns true. For
                // example, flags 2 gives 0 and false, while flags 3 gives 1 and true. Otherwise it
                // calls composer.J and returns Unit.
                if(composer.t(i & 1, (i & 3) != 2)) {
                    // isMap true gives map_icon and false gives list_icon. The tint comes from the
                    // theme's iconTint colour, and the content description is empty.
                    int iconRes = this.isMap ? AppResources.drawable.map_icon : AppResources.drawable.list_icon;
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                    String contentDescription = "";
                    long tint = FLTheme.getColorSchemes(composer).colors.iconTint;

                    IconKt.a(painter, contentDescription, null, tint, composer, 0x30, 4);
                    return Unit.INSTANCE;
                }

                composer.J();
                return Unit.INSTANCE;
        }
    }
}
