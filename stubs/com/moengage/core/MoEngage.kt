// Stand-in for MoEngage, not served: it keeps the tokens and payloads handed to it.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig

enum class DataCenter { DATA_CENTER_2 }

class MoEngage private constructor() {
    val pushTokens = mutableListOf<String>()
    val pushPayloads = mutableListOf<Map<String, String>>()

    class Builder(application: Application, appId: String, dataCenter: DataCenter) {
        // These ignore their configs, unlike MoEngage, which applies them.
        fun configureNotificationMetaData(config: NotificationConfig) = this
        fun configureFcm(config: FcmConfig) = this
        fun configurePushKit(config: PushKitConfig) = this
        fun build() = MoEngage()
    }

    companion object {
        var defaultInstance: MoEngage? = null

        fun initialiseDefaultInstance(moEngage: MoEngage) { defaultInstance = moEngage }
    }
}
