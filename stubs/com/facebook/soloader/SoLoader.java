// Stand-in for SoLoader (com.facebook.soloader, not served by a reachable registry): init records
// the context and the library-name mapping; loadLibrary maps and records the names it was asked for
// once init has run. No native code is loaded on these machines.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {
    public interface SoMapping {
        String mapLibName(String name);
    }

    private static Context context;
    private static SoMapping mapping;
    public static final Set<String> loaded = new LinkedHashSet<>();

    public static synchronized void init(Context appContext, SoMapping soMapping) throws IOException {
        if (appContext == null) throw new IOException("no context");
        context = appContext;
        mapping = soMapping;
    }

    public static synchronized boolean loadLibrary(String name) {
        if (context == null) throw new IllegalStateException("SoLoader.init() not yet called");
        return loaded.add(mapping == null ? name : mapping.mapLibName(name));
    }
}
