/*
 * Stand-in for the measurement library's component base class (not served here): keeps the
 * components it is given.
 */
package A2;

import analytics.AppComponents;

public abstract class e_2 {
    public final AppComponents y;

    public e_2(AppComponents components) {
        this.y = components;
    }
}
