// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the store of pickups, by uuid, with the
// pending state changes each one still has to post.
package com.ralrelix.sdk.z;

import android.content.Context;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.a0.o;

public class g extends o<InternalPickup> {
    public g(Context context) {
        super(context, "pickups", InternalPickup.class);
    }

    @Override
    protected String key(InternalPickup pickup) {
        return pickup.getPickupUuid();
    }

}
