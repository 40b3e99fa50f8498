package org.dalvenor;

public abstract class SettingBase extends StateBase {
    public final String name;
    public int value;
    public final int min;
    public final int max;
    public final int defaultValue;

    public SettingBase(String name, int value, int min, int max, int flags) {
        // payload keeps the initial value; later writes to value do not reach it.
        super(value);
        // flag bit 8 removes the upper bound
        int resolvedMax = (flags & 8) != 0 ? -1 : max;
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = resolvedMax;
        this.defaultValue = value;
    }

    /**
     * -1 means unbounded for min or max. Out-of-range values fall back to defaultValue; for
     * example min 1, max 10 and value 12 give the default.
     */
    public final int resolve() {
        int v = this.value;
        int min = this.min;
        int max = this.max;
        if ((min == -1 && v <= max) || (min <= v && (max == -1 || v <= max))) {
            return v;
        } else {
            return defaultValue;
        }
    }

    /**
     * 0 passes through unchanged, values below min become min, and values above max become
     * defaultValue, not max. For example, with min 1 and max 10, -5 gives 1 and 12 gives the
     * default.
     */
    public final int clamp() {
        int v = this.value;
        if (v != 0) {
            if (v < this.min) {
                return this.min;
            }
            int max = this.max;
            if (max != -1 && (this.min > v || v > max)) {
                return this.defaultValue;
            }
        }
        return v;
    }
}
