/*
 * Captures the full argument list of inStoreLocationSpinner. When invoked with a Composer, it
 * calls that composable again with the same values in the same order and returns Unit. Several
 * fields share a type (five strings, five longs), so the compiler cannot catch a swapped pair in
 * either the constructor or the call.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InStoreLocationSpinnerLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final TextFieldColors textFieldColors;
    public final RoundedCornerShape shape;
    /**
     * Both resource ids are boxed Integers and are forwarded without unboxing here, so a null
     * survives to the composable.
     */
    public final Integer firstResId;
    public final String thirdText;
    /**
     * This long sits between the third text and the second resource id in the call. Reordering it
     * among the colour longs would compile but pass wrong values.
     */
    public final long fifthValue;
    public final Integer secondResId;
    public final String fourthText;
    public final boolean enabled;
    public final String fifthText;
    public final Function0 onClick;

    public InStoreLocationSpinnerLambda(String str, String str2, Modifier modifier, long j, long j2, long j3, long j4, TextFieldColors textFieldColors, RoundedCornerShape roundedCornerShape, Integer num, String str3, long j5, Integer num2, String str4, boolean enabled, String str5, Function0 function0, int changed) {
        this.firstText = str;
        this.secondText = str2;
        this.modifier = modifier;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.textFieldColors = textFieldColors;
        this.shape = roundedCornerShape;
        this.firstResId = num;
        this.thirdText = str3;
        this.fifthValue = j5;
        this.secondResId = num2;
        this.fourthText = str4;
        this.enabled = enabled;
        this.fifthText = str5;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are computed from a fixed constant through updateChangedFlags rather
        // than from a captured field.
        InStoreLocationSpinnerComponentKt.inStoreLocationSpinner(this.firstText, this.secondText, this.modifier, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.textFieldColors, this.shape, this.firstResId, this.thirdText, this.fifthValue, this.secondResId, this.fourthText, this.enabled, this.fifthText, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
