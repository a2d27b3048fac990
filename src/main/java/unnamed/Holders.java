/*
 * The application's native-module packages, built once.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Holders {
    public static final List<ModulePackage> packages = Collections.<ModulePackage>singletonList(new ArchonPackage());
}
