/*
 * Records a log level and message together with a UTC timestamp taken when the entry is created.
 */
package com.sydalio.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceLogEntry {
    public final SydalioLogger.LogLevel level;
    public final String msg;
    public final String timestamp;

    public DeviceLogEntry(SydalioLogger.LogLevel level, String msg) {
        this.level = level;
        this.msg = msg;
        String localeTag = ALDeviceUtil.currentLocaleTag;
        Date date = new Date();
        // Locale.UK keeps digits and symbols the same on every device, and because the zone is set
        // to UTC, the X pattern prints a trailing Z.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.UK);
        TimeZone timezone = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(timezone);
        this.timestamp = dateFormat.format(date);
    }
}
