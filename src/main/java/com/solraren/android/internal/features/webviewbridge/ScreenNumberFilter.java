/*
 * Decides whether a screen number is suppressed, using a count map per number that is cleared
 * whenever the stored screen count differs from the tracker's.
 */
package com.solraren.android.internal.features.webviewbridge;

import com.solraren.android.core.communication.ScreenViewTracker;
import com.solraren.android.core.features.preferences.PreferencesKey;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScreenNumberFilter {
  public final LinkedHashMap counts;
  public final ScreenViewTracker tracker;
  /**
   * Only these six numbers can ever be suppressed; any other number returns false at once.
   */
  public static final List suppressedScreenNumbers =
      CollectionsKt.listOf(new Integer[] {25, 26, 21, 20, 19, 13});

  public ScreenNumberFilter(ScreenViewTracker tracker) {
    this.tracker = tracker;
    this.counts = new LinkedHashMap();
  }

  public boolean shouldSuppress(int screenNumber) {
    if (!suppressedScreenNumbers.contains(screenNumber)) {
      return false;
    } else {
      int newScreenViewCount =
          tracker.preferenceStore.getInt(PreferencesKey.SCREEN_NUMBER, 0);
      boolean hasScreenCountChanged = newScreenViewCount != tracker.screenViewCount;

      if (hasScreenCountChanged) {
        // Clears the counts, then copies the stored value into the tracker, so the next call sees
        // no change.
        counts.clear();
        tracker.screenViewCount =
            tracker.preferenceStore.getInt(PreferencesKey.SCREEN_NUMBER, 0);
      }
      Integer currentCount = (Integer) counts.get(screenNumber);
      int count = currentCount != null ? currentCount : 0;

      // Example: a count of 19 returns false and 20 returns true; a number not in the map counts
      // as 0.
      return count >= 20;
    }
  }
}
