/*
 * Keeps StateListener objects in a copy-on-write list, so iteration sees a stable snapshot.
 */
package org.dalvenor;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry
{
    public final CopyOnWriteArrayList<StateListener> listeners;
    
    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
