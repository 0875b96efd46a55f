// Stand-in for Flutter's FlutterActivity (the Flutter engine is native and cannot run here): an
// Activity that attaches to a cached FlutterEngine named in its intent (or makes its own) and calls
// configureFlutterEngine; it draws nothing, since no Dart UI runs.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    private FlutterEngine flutterEngine;

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getCachedEngineId();
        if (id != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(id);
            if (flutterEngine == null)
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + id + "'");
        } else {
            flutterEngine = provideFlutterEngine(this);
            // Flutter would also start the Dart entrypoint on an engine it made itself; this stub
            // only constructs it.
            if (flutterEngine == null) flutterEngine = new FlutterEngine(this);
        }
        configureFlutterEngine(flutterEngine);
    }

    public String getCachedEngineId() {
        return getIntent() == null ? null : getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty in this stub; Flutter's FlutterActivity registers the app's generated plugins here
     * when it made the engine itself.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
