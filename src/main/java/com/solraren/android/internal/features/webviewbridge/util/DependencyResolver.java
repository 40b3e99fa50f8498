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
    // Depth-first visit: every dependency of str is added to arrayList before str itself.
    public static final void visit(LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap, ArrayList arrayList, String str) {
        // A name already placed in arrayList was fully visited by another path and is skipped.
        if (arrayList.contains(str)) {
            return;
        }
        // A name that is marked but not yet placed is still on the current path, so reaching it again throws.
        if (linkedHashSet.contains(str)) {
            throw new IllegalArgumentException("Circular dependency detected for " + str);
        }
        // Marked before recursing, so a path that leads back to str is caught above.
        linkedHashSet.add(str);
        Iterable iterable = (List) linkedHashMap.get(str);
        // A name with no entry in the map has no dependencies and is treated as a leaf.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
            String str2 = (String) iterator.next();
            visit(linkedHashSet, linkedHashMap, arrayList, str2);
        }
        // Added only after its dependencies. For example, {a:[b], b:[c]} visited from a gives [c,
        // b, a].
        arrayList.add(str);
    }
}
