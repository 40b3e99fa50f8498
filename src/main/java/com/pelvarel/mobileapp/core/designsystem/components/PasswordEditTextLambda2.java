/*
 * Re-runs one of two composables with stored arguments: either a password hint text or an
 * accessibility-aware wrapper around composable content. The constructor used decides which one.
 * The String constructor sets lambdaId 0 and the ComposableLambdaImpl constructor sets lambdaId 1.
 * invoke sends 0 to the hint text and any other id to the wrapper. Neither branch reads the
 * changed value given to the constructor.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.pelvarel.mobileapp.universalapplication.common.accessibility.AccessibilityCoordinatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordEditTextLambda2 implements Function2 {
   public final int lambdaId;
   /**
    * Holds a String for lambdaId 0 and a ComposableLambdaImpl for lambdaId 1, so the constructor
    * choice fixes which cast in invoke succeeds.
    */
   public final Object content;
   /**
    * The same long is passed as the second argument of whichever callee runs.
    */
   public final long textStyle;
   public final boolean enabled;

   // The trailing changed flags are not stored; invoke uses fixed flags.
   public PasswordEditTextLambda2(String content, long textStyle, boolean enabled, int changed) {
      this.lambdaId = 0;
      this.content = content;
      this.textStyle = textStyle;
      this.enabled = enabled;
   }

   /**
    * The argument order differs from the String constructor, with enabled first and content last,
    * even though the same fields are filled.
    */
   public PasswordEditTextLambda2(boolean enabled, long textStyle, ComposableLambdaImpl content, int changed) {
      this.lambdaId = 1;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.lambdaId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The flags come from the fixed value 1, so they are the same for every instance whatever
         // was passed as changed.
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         long style = this.textStyle;
         boolean isEnabled = this.enabled;
         PasswordEditTextLiteKt.PasswordHintText((String)this.content, style, isEnabled, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // This branch uses a different fixed constant from branch 0, and it too does not depend
         // on the constructor's changed argument.
         int flags = RecomposeScopeImplKt.updateChangedFlags(385);
         ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.content;
         AccessibilityCoordinatorKt.AccessibilityAwareContent(this.enabled, this.textStyle, lambda, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
