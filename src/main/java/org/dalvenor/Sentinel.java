package org.dalvenor;

public final class Sentinel {
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof Sentinel) {
            Sentinel s = (Sentinel) that;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Sentinel";
    }
}
