/*
 * Stand-in for the measurement library's component base class (not served here): keeps the
 * components it is given.
 */
package A2;

import analytics.AppComponents;

public abstract class e_2 {
    public final AppComponents components;

    public e_2(AppComponents components) {
        this.components = components;
    }
}
