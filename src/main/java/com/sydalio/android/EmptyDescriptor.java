/*
 * Class with no state; toString just returns Object's default form.
 */
package com.sydalio.android;

public class EmptyDescriptor {
    @Override
    public final String toString() {
        return super.toString();
    }
}
