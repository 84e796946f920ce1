/*
 * The owning component: creates the shared objects from its Context and hands itself, as
 * components, to the components built on it.
 */
package analytics;

import android.content.Context;

public final class ComponentOwner implements AppComponents {
    /**
     * Always this owner itself, so components built on the owner reach the same shared objects
     * through the AppComponents interface.
     */
    public final AppComponents components;
    private final Context context;
    private final c3.a_2 clock;
    private final I1.a_2 config;
    private final AnalyticsBackend analyticsBackend;
    private final EventStore eventStore;

    /**
     * Builds each shared object once from the one Context, so every getter below hands out that
     * same instance for the owner's life; the Context, even null, is passed on as given.
     */
    public ComponentOwner(Context context) {
        this.context = context;
        this.clock = new c3.a_2(context);
        this.config = new I1.a_2(context);
        this.analyticsBackend = new AnalyticsBackend(context);
        this.eventStore = new EventStore(context);
        this.components = this;
    }

    @Override
    public Context getContext() {
        // Returns the Context exactly as it was given, null included.
        return this.context;
    }

    @Override
    public c3.a_2 getClock() {
        return this.clock;
    }

    @Override
    public I1.a_2 getConfig() {
        return this.config;
    }

    @Override
    public AnalyticsBackend getAnalyticsBackend() {
        return this.analyticsBackend;
    }

    @Override
    public EventStore getEventStore() {
        return this.eventStore;
    }
}
