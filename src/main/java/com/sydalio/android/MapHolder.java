package com.sydalio.android;

import java.util.HashMap;

public class MapHolder implements MapStore {
    public MapHolder() {
        new HashMap<>();
    }
}
