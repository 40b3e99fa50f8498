package org.dalvenor

object PairValueMapper : Function1<PhaseRecord, Long?> {
    override fun invoke(p: PhaseRecord): Long? {
        return p.value()
    }
}
