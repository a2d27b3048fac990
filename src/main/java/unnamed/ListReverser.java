/*
 * List transform that reverses the elements from startIndex to the end in place, and only when
 * enabled is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ListReverser extends ListTransform {
    public final int startIndex;

    public ListReverser(int i) {
        this.startIndex = i;
    }

    @Override // unnamed.ListTransform
    public final void apply(ArrayList arrayList) {
        if (enabled) {
            // reverses the tail of the list starting at startIndex
            int indices = arrayList.size() - 1;
            for (int i = this.startIndex; i < indices; i++) {
                // With size 5 and startIndex 1 this swaps 1↔4, then 2↔3; index 0 stays untouched.
                Collections.swap(arrayList, i, indices);
                indices--;
            }
        }
    }
}
