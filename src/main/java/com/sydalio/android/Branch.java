package com.sydalio.android;

/** A branch of the translation project (draft mode): its id, name, app id and whether it is read-only. */
public final class Branch {
    public final String id;
    public final String name;
    public final String appId;
    public final boolean readOnly;

    public Branch(String id, String name, String appId, boolean readOnly) {
        this.id = id;
        this.name = name;
        this.appId = appId;
        this.readOnly = readOnly;
    }
}
