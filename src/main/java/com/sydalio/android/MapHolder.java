/*
 * Holds a raw HashMap in entries, created empty by the constructor.
 */
package com.sydalio.android;

import java.util.HashMap;

public class MapHolder implements MarkerInterface {
    public HashMap entries;

    public MapHolder() {
        this.entries = new HashMap<>();
    }
}
