// Stand-in for MoEngage's configs.
package com.moengage.core.config

/**
 * Unlike MoEngage's, keeps no fields.
 */
class NotificationConfig(smallIcon: Int, largeIcon: Int, color: Int, vararg flags: Boolean)

class FcmConfig(isRegistrationEnabled: Boolean)

class PushKitConfig(isRegistrationEnabled: Boolean)
