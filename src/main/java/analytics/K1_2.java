/*
 * The owning component: creates the shared objects from its Context and hands itself, as J, to
 * the components built on it.
 */
package analytics;

import android.content.Context;

public final class K1_2 implements AppComponents {
    public final AppComponents J;
    private final Context context;
    private final c3.a_2 clock;
    private final I1.a_2 config;
    private final X analyticsBackend;
    private final q0_2 eventStore;

    public K1_2(Context context) {
        this.context = context;
        this.clock = new c3.a_2(context);
        this.config = new I1.a_2(context);
        this.analyticsBackend = new X(context);
        this.eventStore = new q0_2(context);
        this.J = this;
    }

    @Override
    public Context getContext() {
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
    public X getAnalyticsBackend() {
        return this.analyticsBackend;
    }

    @Override
    public q0_2 getEventStore() {
        return this.eventStore;
    }
}
