/*
 * Replays one of two three-argument composables, chosen by which constructor overload was used,
 * since the two differ only in where the boolean sits. With (title, subtitle, isEmail) kind is 1
 * and invoke calls SessionInfoField; with (title, isEmail, subtitle) kind is 0 and invoke calls
 * TextCell.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCellSessionLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean isEmail;

    /**
     * Kind 1: a caller that passes the boolean second lands on the other overload and gets
     * TextCell instead.
     */
    public TextCellSessionLambda(String title, String subtitle, boolean isEmail, int i) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.isEmail = isEmail;
    }

    public TextCellSessionLambda(String title, boolean isEmail, String subtitle, int i) {
        this.kind = 0;
        this.title = title;
        this.isEmail = isEmail;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // TextCell receives a mask derived from 1, with the boolean placed before the
                // subtitle.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.subtitle;
                boolean email = this.isEmail;
                TextCellKt.TextCell(title, email, str, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // SessionInfoField receives a mask derived from the fixed 385, the subtitle before
                // the boolean, and 0 as its last argument.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                String str2 = this.subtitle;
                boolean email2 = this.isEmail;
                SessionManagementScreenKt.SessionInfoField(title, str2, email2, composer2, updatedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
