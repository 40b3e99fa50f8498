/*
 * Declares the generator's proxy interface, marked with ProxyAdapter, adding nothing to
 * DataCaptureComponent.
 */
package com.belritra.datacapture.barcode.generator

import com.belritra.datacapture.core.component.DataCaptureComponent
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter
interface BarcodeGeneratorProxy : DataCaptureComponent
