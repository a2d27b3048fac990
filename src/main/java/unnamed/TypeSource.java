/*
 * Gives a type for a resolution context; built with the types it draws on.
 */
package unnamed;

import java.util.List;

public abstract class TypeSource {
    public final List types;

    public TypeSource(List types) {
        this.types = types;
    }

    public abstract TypeRef resolve(ResolutionContext context);
}
