package org.dalvenor;

/**
 * The client reference is fixed at construction and never reassigned.
 */
public final class ClientHolder {
    public final RemoteSession client;

    public ClientHolder(RemoteSession client) {
        this.client = client;
    }
}
