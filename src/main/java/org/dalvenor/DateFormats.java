package org.dalvenor;

public abstract class DateFormats {
    static {
        new DateFormatHolder();
    }
}
