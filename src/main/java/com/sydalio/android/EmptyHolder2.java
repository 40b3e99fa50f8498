/*
 * Public class with only a no-argument constructor and no state or behaviour.
 */
package com.sydalio.android;

public class EmptyHolder2 {
    public EmptyHolder2() {
    }
}
