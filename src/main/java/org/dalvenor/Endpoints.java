package org.dalvenor;

import io.norvomex.sdk.config.Method;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Endpoints {

    /**
     * A fixed list of four method and path pairs, two GET and two POST, in this order.
     */
    public static final List endpoints = CollectionsKt.listOf(new InternalPath[]{new InternalPath(Method.GET, "/TENANT_ID/APP_ID/fp"), new InternalPath(Method.GET, "/TENANT_ID/APP_ID/mfc"), new InternalPath(Method.POST, "/TENANT_ID/APP_ID/pm"), new InternalPath(Method.POST, "/TENANT_ID/APP_ID/lg")});
}
