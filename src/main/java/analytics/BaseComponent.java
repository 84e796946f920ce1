/*
 * Base class that keeps its owning component and passes that component's components to the
 * superclass.
 */
package analytics;

import A2.e_2;

public abstract class BaseComponent extends e_2 {
    public final ComponentOwner owner;

    public BaseComponent(ComponentOwner component) {
        // super must run first, so components are read from the argument, not the field.
        super(component.components);
        owner = component;
    }
}
