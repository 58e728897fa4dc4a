package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine
import io.maido.intercom.IntercomFlutterPlugin

// The Flutter tool writes this from the app's plugins.
object GeneratedPluginRegistrant {
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(IntercomFlutterPlugin())
    }
}
