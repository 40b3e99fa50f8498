/*
 * Tests an Activity or a View against collections held in class a, with the check chosen by $self.
 * Cases 0 to 2 consult those collections; case 3 and default always return false.
 */
package tracking.donottrack;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Predicate;

import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.internal.features.initialize.e;

public final class DoNotTrackPredicate implements Predicate {
    // Selects which check test() performs.
    public final int $self;

    public DoNotTrackPredicate(int i) {
        this.$self = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.$self) {
            case 0: {
                Activity activity = (Activity) obj;
                // Matches on the activity's exact runtime class, so a subclass of a listed class
                // does not match unless it is listed itself.
                return com.solraren.android.analytics.internal.features.donottrack.a.a.contains(activity.getClass());
            }
            case 1: {
                View view = (View) obj;
                return com.solraren.android.analytics.internal.features.donottrack.a.b.contains(view.getClass())
                        || view.getId() == android.R.id.navigationBarBackground;
            }
            case 2: {
                View view = (View) obj;
                // Looks up the view instance itself as a key, not its class.
                return com.solraren.android.analytics.internal.features.donottrack.a.c.containsKey(view);
            }
            case 3: {
                View view = (View) obj;
                return false;
            }
            default: {
                View view = (View) obj;
                Logger logger = e.h;
                return false;
            }
        }
    }
}
