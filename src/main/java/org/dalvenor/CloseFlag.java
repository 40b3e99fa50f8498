package org.dalvenor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts false. Being atomic, it can be read and set across threads without locking.
 */
public final class CloseFlag {
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
