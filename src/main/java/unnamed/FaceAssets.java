/*
 * What face drawing shares: the cached PNG path per face id, the typefaces by family name
 * (with "-bold" for the bold ones) and colour parsing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FaceAssets {
    public static final Map<String, String> pathCache = new ConcurrentHashMap<>();
    public static final Typeface baseTypeface = Typeface.MONOSPACE;
    public static final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    static {
        typefaces.put("mono", Typeface.MONOSPACE);
        typefaces.put("mono-bold", Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        typefaces.put("sans", Typeface.SANS_SERIF);
        typefaces.put("sans-bold", Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
    }

    /** A colour such as "#rrggbb" or "#aarrggbb"; anything unreadable is transparent. */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
