package org.dalvenor;

/**
 * Adds nothing; a subclass inherits no state or methods from it.
 */
public abstract class ReservedBaseFour {
    protected ReservedBaseFour() {}
}
