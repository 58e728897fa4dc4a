// Stand-in for Flutter's engine: it runs no Dart, only holds plugins.
package io.flutter.embedding.engine

class FlutterEngine {
    val plugins = mutableListOf<Any>()
}
