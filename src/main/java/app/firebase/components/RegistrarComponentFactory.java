package app.firebase.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Variant 0 delegates to FirebasePerfRegistrar and any other value to RemoteConfigRegistrar. Both
 * receive the Qualified value given at construction.
 */
public final class RegistrarComponentFactory implements ComponentFactory {

    public final int variant;
    public final Qualified qualified;

    public RegistrarComponentFactory(final Qualified qualified, final int variant) {
        this.variant = variant;
        this.qualified = qualified;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (this.variant) {
            // Although default is listed first, it only catches values other than 0.
            default: {
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
            }
            case 0: {
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            }
        }
    }
}
