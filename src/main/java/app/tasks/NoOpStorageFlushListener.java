/*
 * Implements interface b with an empty a(), so each callback does nothing.
 */
package app.tasks;

public final class NoOpStorageFlushListener implements com.solraren.android.analytics.internal.features.events.storage.a.b {
    @Override
    public final void a() {
    }
}
