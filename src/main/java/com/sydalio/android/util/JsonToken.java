package com.sydalio.android.util;

/** The structural tokens that {@link CountingJsonReader#expect} consumes. */
public enum JsonToken {
    BEGIN_OBJECT,
    END_OBJECT,
    BEGIN_ARRAY,
    END_ARRAY
}
