/*
 * Renders a modal bottom sheet from captured settings when invoked as a composable lambda. It
 * builds a padding modifier, then passes the dismiss callback, the sheet state, a
 * WindowInsetsLambda built from the two insets and the wrapped content to ModalBottomSheetKt.a,
 * and returns Unit. Every invocation builds a fresh modifier and insets lambda from the final
 * fields.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$displayCutoutPadding$$inlined$windowInsetsPadding$1;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalSheetContentLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final SheetState sheetState;
    /**
     * horizontalInset and verticalInset are only used to build the WindowInsetsLambda that is
     * handed to the sheet.
     */
    public final float horizontalInset;
    public final float verticalInset;
    /**
     * The content is not called directly. It is wrapped in SizeSelectionHost.ComposeSectionLambda
     * with tag 1, then in a composable lambda keyed by a fixed integer, before it reaches the
     * sheet.
     */
    public final ComposableLambdaImpl content;

    public ModalSheetContentLambda(Function0 onDismissRequest, SheetState sheetState, float horizontalInset, float verticalInset, ComposableLambdaImpl content) {
        this.onDismissRequest = onDismissRequest;
        this.sheetState = sheetState;
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Same gate as in the other lambdas: bit 0 of the flags and a test of whether the low two
        // bits differ from 2. When it returns false, composer.J() runs in place of the whole sheet
        // call.
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            // Pads the sheet away from the display cutout.
            Modifier modifier = ComposedModifierKt.composed(Modifier.Companion.a, InspectableValueKt.getNoInspectorInfo(),
                    new WindowInsetsPadding_androidKt$displayCutoutPadding$$inlined$windowInsetsPadding$1(3));
            Shape shape = RectangleShapeKt.a;
            ModalBottomSheetKt.a(this.onDismissRequest, modifier, this.sheetState, 0.0f, shape, 0L, 0L, 0.0f, 0L, null, new WindowInsetsLambda(this.horizontalInset, this.verticalInset), null, ComposableLambdaKt.c(-626476868, new SizeSelectionHost.ComposeSectionLambda(1, this.content), composer), composer, 805330944, 384, 2536);
        } else {
            composer.J();
        }
        return Unit.INSTANCE;
    }
}
