/*
 * Writes a recursive text tree of a file or directory into a StringBuilder, with each depth shown
 * as a repeated "---|" segment. Files show their byte size. APK files are opened as zip archives
 * to list the entries that have a "lib" path segment or end in ".so". Directories show their child
 * count and recurse into each child at level + 1.
 */
package com.belritra.datacapture.core.internal.module.init

import java.io.File
import java.util.Collections
import java.util.zip.ZipFile

internal object FileTreePrinter {
    fun appendTree(stringBuilder: StringBuilder, file: File, level: Int) {
        // Level 0 is the root, so it prints the absolute path without a leading newline and the
        // output starts on the first line.
        if (level == 0) {
            stringBuilder.append(". ${file.absolutePath}") // print the root path (absolute)
        } else {

            // indent by the current level
            stringBuilder.append("\n")
            repeat(level) {
                stringBuilder.append("---|")
            }

            // appending this level node
            stringBuilder.append(" ${file.name}")
        }

        if (file.isFile) {
            stringBuilder.append(" | file (${file.length()} bytes)")
            if (file.extension == "apk") {
                // For APK files, list entries inside a "lib" folder or ending in ".so"
                val apkZip = ZipFile(file)
                // Zip entries sit one level below the APK, so an APK at level 2 lists its entries
                // with three "---|" segments.
                val nestedLevel = level + 1
                // use closes the archive once the entries are copied into a list, and the
                // filtering runs on that list.
                val soFiles = apkZip.use { zip -> Collections.list(zip.entries()) }.filter {
                    it.name.split("/").contains("lib") || it.name.endsWith(".so")
                }

                if (soFiles.isEmpty()) {
                    stringBuilder.append("\n")
                    repeat(nestedLevel) {
                        stringBuilder.append("---|")
                    }
                    stringBuilder.append(" No \"*.so\" files nor \"lib\" folder entries")
                } else {
                    soFiles.forEach {
                        stringBuilder.append("\n")
                        repeat(nestedLevel) {
                            stringBuilder.append("---|")
                        }
                        stringBuilder.append(" ${it.name}")
                    }
                }

            }
        }

        if (file.isDirectory) {
            // list() returns null on an I/O error, so the count then prints as "null" and the
            // forEach below is skipped.
            stringBuilder.append(" | directory (${file?.list()?.size} children)")

            // element is a folder, so recurse into all its children
            file.list()?.forEach {
                appendTree(stringBuilder, File(file, it), level + 1)
            }
        }
    }
}
