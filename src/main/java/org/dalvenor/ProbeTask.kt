/*
 * Stores a new DomainData on the ProbeScope and rewrites the file a.txt with it through Java
 * object serialization. Only an IOException is caught and logged, not thrown.
 */
package org.dalvenor

import android.content.Context
import android.util.Log
import java.io.IOException
import java.io.ObjectOutputStream

internal class ProbeTask(
    private val repository: ProbeScope,
    private val context: Context,
    private val state: DomainData,
) : () -> Unit {
    override fun invoke() {
        val sameDomain = state.domain.equals(
            repository.domainData?.domain, ignoreCase = true
        )

        repository.domainData = state

        val data = repository.domainData
        try {
            // Deleting first means MODE_APPEND starts from an empty file, so the file ends up
            // holding only this one object.
            context.deleteFile("a.txt")
            val fos = context.openFileOutput("a.txt", Context.MODE_APPEND)
            val oos = ObjectOutputStream(fos)

            oos.writeObject(data)

            oos.close()
            fos.close()
        } catch (e: IOException) {
            Log.e("ProbeTask", "Could not save domain data", e)
        }
    }
}
