/*
 * Plain mutable holder of a key, a value and an enabled flag, all public.
 */
package com.sydalio.android;

public class TaggedValue {
    public boolean enabled;
    public String key;
    public String value;

    public TaggedValue() {}
}
