// Stand-in for Intercom's Flutter plugin, not served.
package io.maido.intercom

import android.app.Application

class IntercomFlutterPlugin {
    companion object {
        fun initSdk(application: Application, appId: String, androidApiKey: String) {}
    }
}
