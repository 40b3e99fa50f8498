/*
 * An empty marker interface that declares no methods.
 */
package com.sydalio.android;

public interface Marker2 {
}
