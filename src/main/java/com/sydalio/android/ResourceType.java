/*
 * Three Android resource kinds, each holding its lowercase resource type name.
 */
package com.sydalio.android;

public enum ResourceType {
    STRING("string"),
    PLURALS("plurals"),
    ARRAY("array");

    public final String typeName;

    ResourceType(String typeName) {
        this.typeName = typeName;
    }
}
