/*
 * Gives components a Context and four shared objects through five getters.
 */
package analytics;

import android.content.Context;

import analytics.X;
import analytics.q0_2;

public interface AppComponents {

    Context getContext();

    c3.a_2 getClock();

    I1.a_2 getConfig();

    X getAnalyticsBackend();

    q0_2 getEventStore();
}
