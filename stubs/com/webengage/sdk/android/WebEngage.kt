// Stand-in for WebEngage, not served: it keeps the registration ID and payloads handed to it.
package com.webengage.sdk.android

enum class LocationTrackingStrategy { ACCURACY_BEST }

class PushChannelConfiguration {
    class Builder {
        fun setNotificationChannelSound(sound: String) = this
        fun build() = PushChannelConfiguration()
    }
}

class WebEngageConfig {
    /**
     * Setters are ignored; WebEngage's builder keeps them.
     */
    class Builder {
        fun setDefaultPushChannelConfiguration(configuration: PushChannelConfiguration) = this
        fun setWebEngageKey(key: String) = this
        fun setPushSmallIcon(icon: Int) = this
        fun setPushAccentColor(color: Int) = this
        fun setAutoGCMRegistrationFlag(enabled: Boolean) = this
        fun setLocationTrackingStrategy(strategy: LocationTrackingStrategy) = this
        fun setDebugMode(enabled: Boolean) = this
        fun build() = WebEngageConfig()
    }
}

class WebEngage internal constructor() {
    var registrationId: String? = null
    val received = mutableListOf<Map<String, String>>()

    fun setRegistrationID(id: String) { registrationId = id }

    /**
     * Only records it; WebEngage would show the push.
     */
    fun receive(payload: Map<String, String>) { received += payload }

    companion object {
        internal var instance: WebEngage? = null

        fun get() = checkNotNull(instance) { "WebEngage is not initialised" }
    }
}
