/*
 * Builds a WindowInsets value each time it is invoked. The theme's insetSpacing dimension is read
 * from the Composer for two slots, and the stored end and start values are used for the other two.
 * The result is returned instead of Unit, so callers receive the insets directly.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;

import kotlin.jvm.functions.Function2;

public final class WindowInsetsLambda implements Function2 {
   /**
    * Given as the second argument when the insets are built.
    */
   public final float end;
   /**
    * Given as the fourth argument when the insets are built.
    */
   public final float start;

   /**
    * The parameters come in the same order as the fields, end first.
    */
   public WindowInsetsLambda(float end, float start) {
      this.end = end;
      this.start = start;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The theme reads and the insets construction both run between this call and composer.L, so
      // they keep that position relative to the two calls.
      composer.R(-2021538192);
      // Read from the current theme through the composer, so a different theme at the call site
      // gives a different spacing.
      float spacing = FLTheme.getDimens(composer).insetSpacing;
      // The theme spacing fills the first and third slots and the stored end and start fill the
      // second and fourth. The dimens are fetched a second time for the third slot, not reused
      // from spacing.
      WindowInsets insets = WindowInsetsKt.b(spacing, this.end, FLTheme.getDimens(composer).insetSpacing, this.start);
      composer.L();
      // Returns the built insets, unlike the Unit returned by the other lambdas in this package.
      return insets;
   }
}
