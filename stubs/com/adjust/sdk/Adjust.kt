// Stand-in for Adjust: no served version fits.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(context: Context, appToken: String, environment: String) {
    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

object Adjust {
    var pushToken: String? = null

    /**
     * Does nothing here, unlike Adjust, which starts the SDK.
     */
    fun onCreate(config: AdjustConfig) {}

    fun setPushToken(token: String, context: Context) { pushToken = token }
}

object Util {
    fun isAdjustUninstallDetectionPayload(payload: Map<String, String>) =
        payload["adjust_purpose"] == "uninstall detection"
}
