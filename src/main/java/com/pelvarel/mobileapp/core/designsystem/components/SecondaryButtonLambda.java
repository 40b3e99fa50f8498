/*
 * Captures every argument of one SecondaryButtonKt.secondaryButton call in final fields and
 * replays that call with the same values whenever it is invoked as a two-argument function with a
 * Composer and an Integer. There is no selector, so invoke always makes this one call and returns
 * Unit.INSTANCE. The stored changed bits are adjusted through updateChangedFlags before each call,
 * while defaultFlags is forwarded unchanged as the final argument.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonLambda implements Function2 {

    public final String label;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final RoundedCornerShape shape;
    public final boolean isSwipeDrawerCtaAction;
    public final Color containerColor;
    public final float baseEndMouthChar;
    public final Function0 onClick;
    public final ComposableLambdaImpl trailingContent;
    public final ComposableLambdaImpl leadingContent;
    public final TextStyle labelStyle;
    /**
     * These flags are re-derived on every invoke rather than being adjusted once at construction.
     */
    public final int changed;
    /**
     * This value is forwarded as it is as secondaryButton's last argument and never goes through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * The constructor takes leadingContent before trailingContent, the reverse of the field
     * declarations. Assignment is by name, so the two stay straight, and invoke passes leading
     * before trailing.
     */
    public SecondaryButtonLambda(
            String label,
            Modifier modifier,
            Modifier contentModifier,
            RoundedCornerShape shape,
            boolean isSwipeDrawerCtaAction,
            Color containerColor,
            float baseEndMouthChar,
            Function0 onClick,
            ComposableLambdaImpl leadingContent,
            ComposableLambdaImpl trailingContent,
            TextStyle labelStyle,
            int changed,
            int defaultFlags
    ) {
        this.label = label;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.shape = shape;
        this.isSwipeDrawerCtaAction = isSwipeDrawerCtaAction;
        this.containerColor = containerColor;
        this.baseEndMouthChar = baseEndMouthChar;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.labelStyle = labelStyle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set before normalizing. For example, a stored 4 becomes 4 | 1 = 5, while a
        // stored 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String label = this.label;
        Modifier modifier = this.modifier;
        Modifier contentModifier = this.contentModifier;
        RoundedCornerShape shape = this.shape;
        boolean isSwipeDrawerCtaAction = this.isSwipeDrawerCtaAction;
        Color containerColor = this.containerColor;
        float baseEndMouthChar = this.baseEndMouthChar;
        Function0 onClick = this.onClick;
        ComposableLambdaImpl leadingContent = this.leadingContent;
        ComposableLambdaImpl trailingContent = this.trailingContent;
        TextStyle labelStyle = this.labelStyle;
        int defaultFlags = this.defaultFlags;
        // The arguments go out in constructor order, with the composer and the updated flags
        // placed between labelStyle and defaultFlags.
        SecondaryButtonKt.secondaryButton(
                label,
                modifier,
                contentModifier,
                shape,
                isSwipeDrawerCtaAction,
                containerColor,
                baseEndMouthChar,
                onClick,
                leadingContent,
                trailingContent,
                labelStyle,
                composer,
                updatedChanged,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
