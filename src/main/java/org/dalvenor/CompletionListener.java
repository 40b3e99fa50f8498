package org.dalvenor;

public final class CompletionListener implements StateListener {
    @Override
    public final void onStateChanged(SdkState sdkState) {
        // Only the DONE state triggers the action; every other state is ignored.
        if (sdkState.state == StateType.DONE) {
            CountDownAction.INSTANCE.invoke();
        }
    }
}
