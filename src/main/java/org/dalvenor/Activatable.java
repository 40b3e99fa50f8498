package org.dalvenor;

public interface Activatable {
    default boolean isActive() {
        // Only RemoteSession implementors may use this default; any other implementor gets a
        // ClassCastException.
        DomainData domainData = ((RemoteSession) this).getDomainData();
        return domainData != null && domainData.getTokenReady();
    }
}
