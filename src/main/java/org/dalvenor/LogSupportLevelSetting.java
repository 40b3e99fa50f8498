package org.dalvenor;

public final class LogSupportLevelSetting extends StringSetting {
    /**
     * Defaults to "Info" until a new value is assigned.
     */
    public static final LogSupportLevelSetting LOG_SUPPORT_LEVEL = new LogSupportLevelSetting("logSupportLevel", "Info");

    public LogSupportLevelSetting(String name, String value) {
        super(name, value);
    }
}
