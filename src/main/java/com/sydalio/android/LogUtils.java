/*
 * Holds a log entry value type and an empty defaults class; LogEntry snapshots its details list,
 * so later changes to the caller's list do not reach it.
 */
package com.sydalio.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogUtils {

    public static class LogEntry {
        public final ErrorCode level;
        public final String message;
        public final Exception cause;
        public final String source;
        public final List details;

        public LogEntry(ErrorCode level, String message, Exception cause, String source, ArrayList details) {
            this.level = level;
            this.message = message;
            this.cause = cause;
            this.source = source;
            // Copied, then wrapped unmodifiable; a null details argument throws here.
            this.details = Collections.unmodifiableList(new ArrayList(details));
        }

        /**
         * Strips one leading underscore from the code's name, so _104 becomes 104.
         */
        public final String levelName() {
            String levelString = level.toString();
            if (levelString.startsWith("_"))
                levelString = levelString.substring(1);
            return levelString;
        }
    }

    public static class LogDefaults {
    }
}
