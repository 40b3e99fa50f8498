/*
 * Holds every argument of one FLAlertDialog call and replays that call each time it is invoked
 * with a Composer and an Integer, so the dialog can be composed again with identical inputs. The
 * constructor copies each value into a final field, and invoke reads them back; nothing is written
 * after construction. On each replay the three stored change-flag words pass through the Compose
 * runtime's updateChangedFlags helper, and only the first has its lowest bit forced on. The
 * defaults word goes through untouched.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent2 implements Function2 {
    // both variants render the same dialog
    public final int variant;
    public final boolean showDialog;
    public final boolean dismissOnClickOutside;
    public final Painter icon;
    public final String title;
    public final String message;
    /**
     * Colors are kept as raw long values and handed to the dialog unchanged; titleColor and
     * messageColor share this type, so their positions must not be swapped.
     */
    public final long titleColor;
    public final Integer iconRes;
    public final float iconWidth;
    public final float iconHeight;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String tertiaryButtonText;
    public final long messageColor;
    public final Function0 onDismiss;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final boolean showCloseIcon;
    public final List items;
    public final boolean cancelable;
    public final boolean centerText;
    public final ButtonColors buttonColors;
    /**
     * changed, changed1 and changed2 are refreshed separately in invoke and must reach
     * FLAlertDialog in this same order, after the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is the one int word that invoke passes on without running it through
     * updateChangedFlags.
     */
    public final int defaults;

    /**
     * Callers must keep this exact positional order. Neighbours such as the three button-text
     * Strings, or the four dismiss and click Function0 values, share types, so a swap compiles and
     * silently wires the wrong label or handler. variant comes last and does not change the
     * result.
     */
    public AlertDialogContent2(boolean showDialog, boolean dismissOnClickOutside, Painter icon, String title, String message, long titleColor, Integer iconRes, float iconWidth, float iconHeight, String primaryButtonText, String secondaryButtonText, String tertiaryButtonText, long messageColor, Function0 onDismiss, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, boolean showCloseIcon, List items, boolean cancelable, boolean centerText, ButtonColors buttonColors, int changed, int changed1, int changed2, int defaults, int variant) {
        this.variant = variant;
        this.showDialog = showDialog;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.titleColor = titleColor;
        this.iconRes = iconRes;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.tertiaryButtonText = tertiaryButtonText;
        this.messageColor = messageColor;
        this.onDismiss = onDismiss;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.showCloseIcon = showCloseIcon;
        this.items = items;
        this.cancelable = cancelable;
        this.centerText = centerText;
        this.buttonColors = buttonColors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * The incoming Integer is only type-checked; the flags given to the dialog come solely from
     * the stored words.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // A change to one branch has to be mirrored in the other, or instances built with variant
        // 0 and with any other value would start to differ.
        switch (variant) {
            case 0: {
                ((Integer) changedArg).getClass();
                // OR-ing 1 sets bit 0, which the Compose runtime reads as a forced recomposition;
                // a stored 6 (0b110) becomes 7 (0b111) before the helper sees it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The later words get no forced bit and pass through the helper as stored.
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                ButtonColors buttonColors = this.buttonColors;
                int defaults = this.defaults;
                // The Composer sits between buttonColors and the flag words, matching
                // FLAlertDialog's parameter order.
                FLAlertDialogKt.FLAlertDialog(this.showDialog, this.dismissOnClickOutside, this.icon, this.title, this.message, this.titleColor, this.iconRes, this.iconWidth, this.iconHeight, this.primaryButtonText, this.secondaryButtonText, this.tertiaryButtonText, this.messageColor, this.onDismiss, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.showCloseIcon, this.items, this.cancelable, this.centerText, buttonColors, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                ButtonColors buttonColors = this.buttonColors;
                int defaults = this.defaults;
                FLAlertDialogKt.FLAlertDialog(this.showDialog, this.dismissOnClickOutside, this.icon, this.title, this.message, this.titleColor, this.iconRes, this.iconWidth, this.iconHeight, this.primaryButtonText, this.secondaryButtonText, this.tertiaryButtonText, this.messageColor, this.onDismiss, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.showCloseIcon, this.items, this.cancelable, this.centerText, buttonColors, composer, updatedChanged, updatedChanged1, updatedChanged2, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
