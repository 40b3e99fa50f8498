/*
 * MessageException carrying a fixed message saying the user settings are missing.
 */
package com.sydalio.android;

public class UserSettingsException extends MessageException {
    public UserSettingsException() {
        super("UserSettings missing. Please contact Sydalio support.");
    }
}
