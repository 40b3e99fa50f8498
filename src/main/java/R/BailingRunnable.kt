/*
 * Runs op as a Runnable: type 0 calls it directly, while any other type skips it once
 * Bailer.a.get() is true and passes any thrown error except ThreadDeath to Bailer.a.
 */
package R

import io.heap.core.common.bail.Bailer

class BailingRunnable(private val bailType: Int, private val op : () -> Unit) : Runnable {

    override fun run() {
        when(bailType) {
            0 -> return op()
            else -> try {
                if (!Bailer.a.get())
                    op.invoke()
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: Throwable) {
                Bailer.a(e)
                return
            }
        }
    }
}
