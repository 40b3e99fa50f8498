/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public interface HttpsRequestListener {
}
