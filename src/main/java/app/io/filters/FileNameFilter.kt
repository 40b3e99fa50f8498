/*
 * Accepts a file name by the rule caller picks: 0 needs an "event" prefix, 1 also rejects a
 * trailing underscore, 2 rejects ".tmp", others need ".apk"; dir is ignored.
 */
package app.io.filters

import java.io.File
import java.io.FilenameFilter

// caller selects which file name rule this filter applies
class FileNameFilter(val caller:Int) : FilenameFilter {

    override fun accept(dir: File?, filename: String): Boolean {
        return when(caller) {
            1 -> filename.startsWith("event") && !filename.endsWith("_")
            2 -> !filename.endsWith(".tmp")
            0 -> filename.startsWith("event")
            else -> filename.endsWith(".apk")
        }
    }
}
