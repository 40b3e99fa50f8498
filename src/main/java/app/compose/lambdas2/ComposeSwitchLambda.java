package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI;
import com.pelvarel.mobileapp.universalapplication.common.ui.theme.PreviewThemeWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves several lambda bodies, chosen by variant. Each branch casts both
 * arguments differently, so the variant must match what the caller passes in.
 */
public final class ComposeSwitchLambda implements Function2 {
    public final Function2 content;
    public final int variant;

    /**
     * The marker byte is never read; it only gives this constructor a distinct signature.
     */
    public ComposeSwitchLambda(Function2 content, int variant, byte marker) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 1: {
                ((Number)second).intValue();
                // The incoming int is read only for its cast. A fixed value of 49 goes through
                // updateChangedFlags instead.
                PreviewThemeWrapperKt.WrapWithPreviewTheme(this.content, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Default and case 2 run the same body. A null size info skips the callback entirely.
            default: {
                SizeInfoUI sizeInfoUI = (SizeInfoUI)first;
                boolean selected = (Boolean)second;
                if (sizeInfoUI != null) {
                    this.content.invoke((Object)sizeInfoUI, (Object)selected);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // AppTheme's CompositionLocalProvider content { content() }. (The shrinker had put a
                // read of one of Theme.kt's statics here, only to start that class, which AppTheme
                // has already started; its value went unused.)
                Composer composer = (Composer)first;
                // Only bit 0 and the two low bits of the second argument feed this check. For
                // example, 3 gives (true, 1) and 2 gives (false, 0).
                if (composer.shouldExecute((((Number)second).intValue() & 3) != 2, ((Number)second).intValue() & 1)) {
                    this.content.invoke((Object)composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: 
        }
        SizeInfoUI sizeInfoUI = (SizeInfoUI)first;
        boolean selected = (Boolean)second;
        if (sizeInfoUI != null) {
            this.content.invoke((Object)sizeInfoUI, (Object)selected);
        }
        return Unit.INSTANCE;
    }

    // The int argument is ignored; this constructor always builds the preview-theme variant.
    public ComposeSwitchLambda(int ignored, Function2 content) {
        this.variant = 1;
        this.content = content;
    }
}
