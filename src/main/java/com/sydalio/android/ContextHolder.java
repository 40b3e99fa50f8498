/*
 * Carries a reference to the ALInternal instance; ALInternal's constructor hands one to its
 * StringResolver.
 */
package com.sydalio.android;

public class ContextHolder implements SydalioMarker {

    public final ALInternal internal;

    public ContextHolder(ALInternal internal) {
        this.internal = internal;
    }

}
