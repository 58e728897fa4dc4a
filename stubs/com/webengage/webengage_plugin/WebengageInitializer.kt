// Stand-in for WebEngage's Flutter plugin, not served.
package com.webengage.webengage_plugin

import android.app.Application
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageConfig

object WebengageInitializer {
    fun initialize(application: Application, config: WebEngageConfig) { WebEngage.instance = WebEngage() }
}
