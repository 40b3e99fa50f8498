/*
 * Restores a previously saved DomainData from the app-private file "a.txt" by Java
 * deserialization, returning null when nothing usable can be read.
 */
package org.dalvenor

import android.content.Context
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

object DomainFileReader {

        /**
         * Any failure yields null: a missing file, a stream error, or stored content that is not a
         * DomainData and fails the cast.
         */
        fun loadDomainData(context: Context): DomainData? {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            var loaded: DomainData? = null

            try {
                fis = context.openFileInput("a.txt")
                ois = ObjectInputStream(fis)
                loaded = ois.readObject() as DomainData // Deserialize the stored object
            } catch (e: Exception) {
                e.message
            } finally {
                // Close failures are caught here, so they never replace the loaded result.
                try {
                    fis?.close()
                    ois?.close()
                } catch (e: IOException) {
                    e.message
                }
            }

            return loaded
        }

}
