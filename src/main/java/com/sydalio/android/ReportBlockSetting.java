/*
 * Builds a ReportBlockSetting from a JSON object whose android_log key holds an array of version
 * constraint strings; every other key is skipped. enabled becomes true when VersionChecker matches
 * any constraint and false when none match, which includes an absent key or an empty array. It
 * stays null when the object could not be read or when the checker throws before a match, so
 * callers see three states.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public class ReportBlockSetting implements Serializable {
    public final Boolean enabled;

    public ReportBlockSetting(Boolean enabled) {
        this.enabled = enabled;
    }

    public static ReportBlockSetting parse(final CountingJsonReader reader) {
        ArrayList<String> input = new ArrayList<>();
        try {
            reader.expect(JsonToken.BEGIN_OBJECT);
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("android_log")) {
                    try {
                        reader.expect(JsonToken.BEGIN_ARRAY);
                        while (reader.hasNext()) {
                            String value = reader.nextString();
                            input.add(value);
                        }
                        reader.expect(JsonToken.END_ARRAY);
                    } catch (IOException e) {
                        // A failure inside the array is logged on its own and keeps the strings
                        // read so far; the object loop then goes on to the next key.
                        SydalioLogger.debug("ALRemoteDebugConfig parse array failed: " + e.getLocalizedMessage());
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.expect(JsonToken.END_OBJECT);
        } catch (Exception e) {
            SydalioLogger.debug("ALRemoteDebugConfig parse object failed: " + e.getLocalizedMessage());
            // Null marks a failed read, which skips the constraint check and leaves enabled null
            // rather than false.
            input = null;
        }

       Boolean value = null;

        VersionChecker checker = new VersionChecker();
        if (null != input) {
            try {
                for (String constraint : input) {
                    if (checker.matchesConstraint(constraint)) {
                        value = true;
                        break;
                    }
                }
                if (null == value) {
                    value = false;
                }

            } catch (Exception e) {
                SydalioLogger.debug("ALVersionParser input error: " + e.getLocalizedMessage());
            }
        }

        return new ReportBlockSetting(value);
    }
}
