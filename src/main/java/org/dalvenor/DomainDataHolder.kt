/*
 * Subclasses get a nullable domainData backed by the domainDataHolder delegate.
 */
package org.dalvenor

abstract class DomainDataHolder {
    val domainDataHolder: AtomicPropertyDelegate<DomainData?> = AtomicPropertyDelegate()

    var domainData: DomainData? by domainDataHolder

}
