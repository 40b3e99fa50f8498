package org.dalvenor;

public interface Activatable {
    default boolean isActive() {
        // Only RemoteSession implementors may use this default; any other implementor gets a
        // ClassCastException.
        DomainData d = ((RemoteSession) this).getDomainData();
        return d != null && d.getTokenReady();
    }
}
