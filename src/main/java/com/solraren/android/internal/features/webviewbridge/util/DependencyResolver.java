package com.solraren.android.internal.features.webviewbridge.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Orders names so that each name comes after everything it depends on.
 */
public final class DependencyResolver {
    // Depth-first visit: every dependency of name is added to ordered before name itself.
    public static final void visit(LinkedHashSet visiting, LinkedHashMap dependencies, ArrayList ordered, String name) {
        // A name already placed in ordered was fully visited by another path and is skipped.
        if (ordered.contains(name)) {
            return;
        }
        // A name that is marked but not yet placed is still on the current path, so reaching it again throws.
        if (visiting.contains(name)) {
            throw new IllegalArgumentException("Circular dependency detected for " + name);
        }
        // Marked before recursing, so a path that leads back to name is caught above.
        visiting.add(name);
        Iterable dependencyNames = (List) dependencies.get(name);
        // A name with no entry in the map has no dependencies and is treated as a leaf.
        if (dependencyNames == null) {
            dependencyNames = EmptyList.INSTANCE;
        }
        for (Iterator iterator = dependencyNames.iterator(); iterator.hasNext();) {
            String dependency = (String) iterator.next();
            visit(visiting, dependencies, ordered, dependency);
        }
        // Added only after its dependencies. For example, {a:[b], b:[c]} visited from a gives [c,
        // b, a].
        ordered.add(name);
    }
}
