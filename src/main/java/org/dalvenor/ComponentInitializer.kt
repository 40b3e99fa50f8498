/*
 * Registers each listener it is invoked with on the given NorvoMexImpl.
 */
package org.dalvenor

internal class ComponentInitializer(
    private val norvoMex: NorvoMexImpl,
) : (StateListener) -> Unit {
    override fun invoke(listener: StateListener) {
        norvoMex.addStateListener(listener)
    }
}
