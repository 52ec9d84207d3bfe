// Stand-in for Flutter's embedding: the view that would show the Dart side. It draws nothing; it keeps
// each channel's handler and lets the Dart side (the start example, the tests) send a call on a channel.
package io.flutter.view;

import android.content.Context;
import android.view.View;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.Map;

public class FlutterView extends View {

    private final Map<String, MethodCallHandler> handlers = new HashMap<>();

    public FlutterView(Context context) {
        super(context);
    }

    public void setMethodCallHandler(String channel, MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side's call on a channel; the answer comes back through result. */
    public void send(String channel, MethodCall call, Result result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.error("MissingPluginException", "No handler for " + call.method + " on channel " + channel, null);
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
