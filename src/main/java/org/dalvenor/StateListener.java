package org.dalvenor;

/** Told of every state the SDK's session moves to. */
public interface StateListener {
    void onStateChanged(SdkState sdkState);
}
