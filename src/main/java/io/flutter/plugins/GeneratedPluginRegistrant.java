package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

/**
 * Generated file. The app names no Flutter plugin, so none is registered.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterActivity registry) {
    }
}
