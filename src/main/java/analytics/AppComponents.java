/*
 * Gives components a Context and four shared objects through five getters.
 */
package analytics;

import android.content.Context;

public interface AppComponents {

    Context getContext();

    c3.a_2 getClock();

    I1.a_2 getConfig();

    AnalyticsBackend getAnalyticsBackend();

    EventStore getEventStore();
}
