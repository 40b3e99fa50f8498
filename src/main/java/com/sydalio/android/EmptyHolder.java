package com.sydalio.android;

/**
 * an empty Holder class  - has nothing to hold.
 */
public class EmptyHolder {
}
