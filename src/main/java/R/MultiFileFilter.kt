/*
 * Filters files by a fixed mode: mode 0 accepts regular .js files other than tag.js, mode 1 defers
 * to Streams.c and any other mode to Streams.a.
 */
package R

import com.newrelic.agent.android.util.Streams
import java.io.File
import java.io.FileFilter

class MultiFileFilter(private val fileType: Int) : FileFilter {

    override fun accept(file: File): Boolean {
        return when (fileType) {
            0 -> file.isFile && file.name.endsWith(".js") && file.name != "tag.js"
            1 -> Streams.c(file)
            else -> Streams.a(file)
        }
    }
}
