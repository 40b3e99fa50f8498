/*
 * Interface with no members, usable only as a type marker.
 */
package com.sydalio.android;

public interface ResponseSink {
}
