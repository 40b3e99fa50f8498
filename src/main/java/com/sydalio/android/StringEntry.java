/*
 * Holds a string's value, key and source, plus notes and context. The three-argument constructor
 * takes the value before the key and leaves notes and context null.
 */
package com.sydalio.android;

public class StringEntry {
    public String value;
    public String key;
    public String notes;
    public String source;
    public String context;

    public StringEntry(String val, String id, String src) {
        this.key = id;
        this.value = val;
        this.notes = null;
        this.source = src;
        this.context = null;
    }

    public StringEntry() {
    }

}
