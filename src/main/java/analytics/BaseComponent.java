/*
 * Base class that keeps its owning component and passes that component's J to the superclass.
 */
package analytics;

import A2.e_2;

import analytics.K1_2;

public abstract class BaseComponent extends e_2 {
    public final K1_2 owner;

    public BaseComponent(K1_2 component) {
        // super must run first, so J is read from the argument, not the field.
        super(component.J);
        owner = component;
    }
}
