/*
 * Implements MappingState and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow;

public final class MappingFlowState implements MappingState {
}
