/*
 * The registry of measurement flags: every flag adds itself to a when it is created.
 */
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class G_2 {
    public static final List a = Collections.synchronizedList(new ArrayList());

    private G_2() {
    }
}
