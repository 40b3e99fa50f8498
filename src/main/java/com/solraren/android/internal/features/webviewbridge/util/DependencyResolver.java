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
        // Entries are added but never removed, so a name reached a second time by any path throws.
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
