// Stand-in for the Mobile Ads SDK's initialisation status: this stand-in has no adapters.
package c2;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public Map<String, a_2> b() {
        return Collections.emptyMap();
    }
}
