/*
 * Empty class; TimeoutTimer holds an instance of it as its owner.
 */
package com.sydalio.android;

public class TimeoutOwner {
}
