package org.dalvenor;

import java.util.ArrayList;

/**
 * All fields are mutable and unchecked. tags is a raw list, so its element type is unchecked.
 */
public final class LogRecord {
    public String label;
    public long lastSeenAt;
    public long expiresAt;
    public long createdAt;
    public long updatedAt;
    public Duration range;
    public ArrayList tags;

    public LogRecord() {
    }
}
