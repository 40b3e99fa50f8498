package org.dalvenor;

public final class SdkState {
    public final StateType state;
    public final int errorCode;

    public SdkState(StateType state, int errorCode) {
        this.state = state;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SdkState)) {
            return false;
        }
        SdkState s = (SdkState) that;
        // Equality uses both state and errorCode, matching hashCode below.
        return this.state != s.state ? false : this.errorCode == s.errorCode;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if state is null.
        return (this.state.hashCode() * 31) + Integer.hashCode(this.errorCode);
    }

    @Override
    public final String toString() {
        return "SdkState(state=" + this.state + ", errorCode=" + this.errorCode + ")";
    }
}
