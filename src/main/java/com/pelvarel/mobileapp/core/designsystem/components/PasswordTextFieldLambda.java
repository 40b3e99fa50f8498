/*
 * Captures every argument of PasswordEditTextLite together with two changed-flag words, so that
 * the whole password field can be re-run later through the two-argument Function2 form. invoke
 * forwards all 24 stored values in their declared order, followed by the composer and the two
 * adjusted flag words, and returns Unit. The field order has to stay in step with the callee's
 * parameter list. Many neighbouring fields share a type, such as the long colours and float sizes,
 * so a mismatch would compile but swap values.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordTextFieldLambda implements Function2 {
   public final String value;
   public final String label;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final Function1 onFocusChange;
   public final Modifier modifier;
   /**
    * Boxed Integer, so it can be null, and the value is passed on without being unboxed.
    */
   public final Integer maxLength;
   /**
    * Six long colour fields (this one, the label, border, focused border, background, and later
    * error and cursor colours) sit near each other, and only their position in the call keeps them
    * apart.
    */
   public final long textColor;
   public final long labelColor;
   public final long borderColor;
   public final long focusedBorderColor;
   public final long backgroundColor;
   public final RoundedCornerShape shape;
   /**
    * Four adjacent floats: the two border widths and the two paddings, passed on in this exact
    * order.
    */
   public final float borderWidth;
   public final float focusedBorderWidth;
   public final float horizontalPadding;
   public final float verticalPadding;
   public final String errorMessage;
   public final boolean singleLine;
   public final int imeAction;
   public final Function0 onDone;
   public final long errorColor;
   public final long cursorColor;
   public final TextFieldColors colors;
   /**
    * The first flags word. invoke sets its low bit before passing it on.
    */
   public final int changed;
   /**
    * The second flags word. It is passed through updateChangedFlags without any bit being set.
    */
   public final int changed1;

   /**
    * Each argument is copied into the field of the same name. The two trailing ints are kept for
    * invoke, not used here.
    */
   public PasswordTextFieldLambda(String value, String label, boolean enabled, Function1 onValueChange, Function1 onFocusChange, Modifier modifier, Integer maxLength, long textColor, long labelColor, long borderColor, long focusedBorderColor, long backgroundColor, 
   RoundedCornerShape shape, float borderWidth, float focusedBorderWidth, float horizontalPadding, float verticalPadding, String errorMessage, boolean singleLine, int imeAction, Function0 onDone, long errorColor, long cursorColor, TextFieldColors colors, int changed, int changed1) {
      this.value = value;
      this.label = label;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.onFocusChange = onFocusChange;
      this.modifier = modifier;
      this.maxLength = maxLength;
      this.textColor = textColor;
      this.labelColor = labelColor;
      this.borderColor = borderColor;
      this.focusedBorderColor = focusedBorderColor;
      this.backgroundColor = backgroundColor;
      this.shape = shape;
      this.borderWidth = borderWidth;
      this.focusedBorderWidth = focusedBorderWidth;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.errorMessage = errorMessage;
      this.singleLine = singleLine;
      this.imeAction = imeAction;
      this.onDone = onDone;
      this.errorColor = errorColor;
      this.cursorColor = cursorColor;
      this.colors = colors;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The incoming Int is unboxed and discarded. Only the stored flag words shape the flags
      // handed to the callee.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Only the first flags word gets the force bit. Both flags words go through the
      // updateChangedFlags pass.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // For example, changed1 = 6 goes into updateChangedFlags as 6, while changed = 6 goes in as
      // 7.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The composer and the two flag words come after the 24 stored values, in the same positions
      // the callee declares them.
      PasswordEditTextLiteKt.PasswordEditTextLite(this.value, this.label, this.enabled, this.onValueChange, this.onFocusChange, this.modifier, this.maxLength, this.textColor, this.labelColor, this.borderColor, this.focusedBorderColor, this.backgroundColor, this.shape, this.borderWidth, this.focusedBorderWidth, this.horizontalPadding, this.verticalPadding, this.errorMessage, this.singleLine, this.imeAction, this.onDone, this.errorColor, this.cursorColor, this.colors, composer, flags, flags1);
      return Unit.INSTANCE;
   }
}
