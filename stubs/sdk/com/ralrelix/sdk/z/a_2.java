// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the central pickup manager; c holds the
// listeners that hear of each pickup the workers update or fail on (OnTheWayService.emit).
package com.ralrelix.sdk.z;

import android.content.Context;

import com.ralrelix.android.OnTheWayService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public final List<OnTheWayService.Listener> c = new CopyOnWriteArrayList<>();

    public a_2(Context context, d components) {
    }
}
