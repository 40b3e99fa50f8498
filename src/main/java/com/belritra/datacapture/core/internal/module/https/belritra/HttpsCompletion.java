/*
 * Marker HttpsResult implementation with no state or behavior of its own.
 */
package com.belritra.datacapture.core.internal.module.https.belritra;

public final class HttpsCompletion implements HttpsResult {
}
