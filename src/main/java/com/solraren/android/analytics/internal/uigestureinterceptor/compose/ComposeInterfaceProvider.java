/*
 * Returns the Compose interface from ComposeLoader's shared composeInterface holder each time get
 * is called. The fallback provider reads the same holder.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.compose;

import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptorSupplier;
import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.internal.features.initialize.ComposeLoader;

public final class ComposeInterfaceProvider implements ViewDescriptorSupplier<ComposeInterface> {
    @Override
    public final ComposeInterface get() {
        return (ComposeInterface) ComposeLoader.composeInterface.getValue();
    }
}
