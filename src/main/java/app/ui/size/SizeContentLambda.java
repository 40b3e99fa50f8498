/*
 * Records the arguments of one SizeItem call so that Compose can run it again through a
 * two-argument function. Each invoke casts the first argument to Composer, ignores the second, and
 * calls SizeItem with the seven stored values.
 */
package app.ui.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI;
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeContentLambda implements Function2
{
  public final float minWidth;
  public final float minHeight;
  public final SizeInfoUI sizeInfo;
  public final Function1 onSelect;
  public final boolean selected;
  public final boolean enabled;
  public final String text;

  public SizeContentLambda(float minWidth, float minHeight, SizeInfoUI sizeInfo, Function1 onSelect, boolean selected, boolean enabled, String text, int i)
  {
    this.minWidth = minWidth;
    this.minHeight = minHeight;
    this.sizeInfo = sizeInfo;
    this.onSelect = onSelect;
    this.selected = selected;
    this.enabled = enabled;
    this.text = text;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg)
  {
    Composer composer = (Composer) composerArg;

    // The mask is built from the constant 1 alone, so every replay passes the same changed value
    // no matter what state the object was created in.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    SizeComponentKt.SizeItem(this.minWidth, this.minHeight, this.sizeInfo, this.onSelect, this.selected, this.enabled, this.text, composer, changed);
    return Unit.INSTANCE;
  }
}
