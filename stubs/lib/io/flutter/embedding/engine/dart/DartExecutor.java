// Stand-in for Flutter's DartExecutor (the Flutter engine is native and cannot run here). No Dart
// code runs: calls sent to Dart are recorded (getCallsToDart) and answered notImplemented, as Flutter
// does when Dart has no handler. invokeFromDart plays the Dart side and hands a call to the native
// handler of a channel, returning what the handler answered.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<String> callsToDartChannels = new ArrayList<>();
    private final List<MethodCall> callsToDart = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            // The bundle path is fixed here; Flutter asks its loader for the app bundle path.
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    /** What a handler answered through its Result. */
    public static class Reply implements MethodChannel.Result {
        public boolean answered;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            answered = true;
            errorCode = code;
            errorMessage = message;
            errorDetails = details;
        }

        @Override
        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (this.entrypoint == null) this.entrypoint = entrypoint;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        synchronized (this) {
            callsToDartChannels.add(channel);
            callsToDart.add(call);
        }
        if (callback != null) callback.notImplemented();
    }

    // ---- the Dart side, for tests ----

    public Reply invokeFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        invokeFromDart(channel, method, arguments, reply);
        return reply;
    }

    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), result);
    }

    public synchronized List<MethodCall> getCallsToDart(String channel) {
        List<MethodCall> out = new ArrayList<>();
        for (int i = 0; i < callsToDart.size(); i++)
            if (callsToDartChannels.get(i).equals(channel)) out.add(callsToDart.get(i));
        return out;
    }
}
