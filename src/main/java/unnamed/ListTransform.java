/*
 * In-place change of a list; it runs only while enabled is set.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListTransform {
    public boolean enabled = true;

    public abstract void apply(ArrayList arrayList);
}
