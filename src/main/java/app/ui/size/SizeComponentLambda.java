/*
 * Records the arguments of one SizeList call so that Compose can run the call again through a
 * two-argument function. Each invoke casts its first argument to Composer and ignores the second.
 * It then passes the stored values to SizeList unchanged, along with an adjusted changed mask and
 * the stored default mask.
 */
package app.ui.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeComponentLambda implements Function2
{
  public final List sizes;
  public final Function2 content;
  public final boolean enabled;
  public final String label;
  public final float width;
  public final float height;
  public final float padding;

  /**
   * Compose bitmasks captured with the original call and reused on each replay.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public SizeComponentLambda(List sizes, Function2 content, boolean enabled, String label, float width, float height, float padding, int changedFlags, int defaultFlags)
  {
    this.sizes = sizes;
    this.content = content;
    this.enabled = enabled;
    this.label = label;
    this.width = width;
    this.height = height;
    this.padding = padding;

    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg)
  {
    Composer composer = (Composer) composerArg;

    // OR-ing in 1 always sets the lowest bit before updateChangedFlags adjusts the mask. For
    // example, a stored mask of 0 becomes 1 before adjustment.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    SizeComponentKt.SizeList(this.sizes, this.content, this.enabled, this.label, this.width, this.height, this.padding, composer, changed, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
