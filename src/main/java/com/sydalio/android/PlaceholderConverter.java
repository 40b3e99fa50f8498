package com.sydalio.android;

/**
 * Converts the placeholders of translations written for other platforms into Java format
 * specifiers: "%@" and "%1$@" (objects) become "%s" and "%1$s", "%ld"/"%lu" (longs) become "%d".
 * Returns null when nothing had to be converted.
 */
public class PlaceholderConverter {

    public final String convert(String value) {
        if (value == null || value.indexOf('%') < 0) {
            return null;
        }
        String converted = value.replaceAll("%(\\d+\\$)?@", "%$1s").replaceAll("%(\\d+\\$)?l[du]", "%$1d");
        return converted.equals(value) ? null : converted;
    }
}
