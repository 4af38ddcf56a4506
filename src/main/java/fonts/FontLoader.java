/*
 * Caches typefaces by asset name, so each font file is read from the assets only once per process.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a typeface from the app's assets once and hands out the same one for every later view.
 */
public final class FontLoader {
    private static final Map<String, Typeface> cache = new HashMap<>();

    private FontLoader() {
    }

    /**
     * Synchronized so two threads can't both miss the cache and create the same font. The context
     * is used only on the first call for a name.
     */
    public static synchronized Typeface load(String name, Context context) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}
