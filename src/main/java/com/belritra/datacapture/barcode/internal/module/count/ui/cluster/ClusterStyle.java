/*
 * Declares an abstract cluster class that has no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

public abstract class ClusterStyle {
}
