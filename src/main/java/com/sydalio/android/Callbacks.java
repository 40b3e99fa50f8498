package com.sydalio.android;

public class Callbacks {

    /**
     * Marker type with no methods; CallbackImpl adds none either.
     */
    public static interface Callback2 {
        // NOTE: This interface is empty.
    }

    public static class DefaultCallback {

    }

    public static class CallbackImpl implements Callback2 {
    }

}
