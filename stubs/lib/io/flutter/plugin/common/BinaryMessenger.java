// Stand-in for Flutter's BinaryMessenger (the Flutter engine is native and cannot run here).
// Messages are kept as method calls instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Native side: installs (or, with null, removes) the handler for calls arriving on a channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native side: sends a call to the Dart side of a channel; callback may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
