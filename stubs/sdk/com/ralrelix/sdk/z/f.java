// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the store of pickup places, by uuid.
package com.ralrelix.sdk.z;

import android.content.Context;

import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.a0.o;

public class f extends o<PickupPlace> {
    public f(Context context) {
        super(context, "places", PickupPlace.class);
    }

    @Override
    protected String key(PickupPlace place) {
        return place.getUuid();
    }
}
