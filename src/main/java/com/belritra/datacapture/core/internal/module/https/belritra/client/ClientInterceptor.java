/*
 * Empty interface that declares no methods; NetworkTypeInterceptor implements it.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client;

public interface ClientInterceptor {
}
