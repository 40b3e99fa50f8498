package org.dalvenor;

/**
 * A remote string setting, the string counterpart of SettingBase: name is its key in the flags-and-config
 * preferences and in the remote config, value its current text (LogSupportLevelSetting defaults to "Info").
 * The settings are listed by StateBase.lazyEvents, which persistFlags writes and loadFlags reads back.
 */
public abstract class StringSetting {
    public final String name;
    public String value;

    public StringSetting(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
