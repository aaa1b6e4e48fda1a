// Stand-in for the Flutter engine's binary messenger: keeps each channel's handler by name.
package q3;

import java.util.HashMap;

public class b_2 {
    public final HashMap<String, z3.n_2> handlers = new HashMap<>();
}
