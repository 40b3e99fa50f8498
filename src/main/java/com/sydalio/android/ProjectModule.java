/*
 * Mutable name and version pair; toString prints both, nulls as "null".
 */
package com.sydalio.android;

public class ProjectModule {
    public String name;
    public String version;

    @Override
    public final String toString() {
        return "ProjectModule: name = " + name + "; version = " + version + ";";
    }
}
