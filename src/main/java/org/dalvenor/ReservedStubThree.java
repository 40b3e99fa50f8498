package org.dalvenor;

/**
 * Has no fields or behaviour, so all instances are interchangeable.
 */
public final class ReservedStubThree {
    public ReservedStubThree() {}
}
