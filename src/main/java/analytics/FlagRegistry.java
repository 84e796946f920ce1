/*
 * The registry of measurement flags: every flag adds itself to flags when it is created.
 */
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
