/*
 * Renders every FeatureFlags constant, in declaration order, as its enabled value, a colon and 1
 * or 0 for sampled, then returns the list's bracketed, comma-separated form, e.g. two constants
 * give [x:1, y:0].
 */
package org.dalvenor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class FlagSummary
{
    @Override
    public final String toString() {
        final FeatureFlags[] values = FeatureFlags.values();
        final Collection entries = new ArrayList(values.length);
        for (final FeatureFlags featureFlags : values) {
            final StringBuilder sb = new StringBuilder();
            sb.append(featureFlags.enabled);
            final TimeUnit timeUnit = ConfigUtils.INSTANCE.getTimeUnit();
            sb.append(":");
            sb.append(featureFlags.sampled ? 1 : 0);
            entries.add(sb.toString());
        }
        return CollectionsKt.toList((Iterable)entries).toString();
    }
}
