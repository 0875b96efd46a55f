// Stand-in for Flutter's FlutterEngine (it loads the native libflutter.so, which cannot run here):
// owns one stand-in DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        // Only sets a flag here; Flutter's destroy releases the native engine.
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
