package org.dalvenor;

public abstract class Describable {
    /**
     * Each concrete subclass must supply its own text description.
     */
    public abstract String describe();

    protected Describable() {
    }
}
