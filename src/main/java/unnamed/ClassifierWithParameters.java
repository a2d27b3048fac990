/*
 * A classifier declared with type parameters.
 */
package unnamed;

import java.util.List;

public interface ClassifierWithParameters extends ClassifierNode {
    List<TypeParameterNode> getTypeParameters();
}
