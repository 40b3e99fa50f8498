/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.sydalio.android;

public interface MarkerInterface {
}
