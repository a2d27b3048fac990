/*
 * The charset that signed data is encoded in.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetDefaults {
    public static final Charset PRIMARY = StandardCharsets.UTF_8;
}
