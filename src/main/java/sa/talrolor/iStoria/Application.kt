/*
 * Starts the app's push, chat-support and attribution libraries once per process, in onCreate,
 * before any activity or service is created. Firebase comes first because the token request near
 * the end needs it. MoEngage and WebEngage share the push path: WebEngage's automatic registration
 * is off, so its token comes from the FCM listener, while MyFirebaseMessagingService feeds later
 * tokens to Adjust and MoEngage. The notification channel and WebEngage's push configuration both
 * name the raw sound istoria_noti_sound, so renaming it means changing both.
 */
package sa.talrolor.iStoria

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.webengage.sdk.android.LocationTrackingStrategy
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.webengage_plugin.WebengageInitializer

import io.maido.intercom.IntercomFlutterPlugin

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        // The built config only takes effect once it is passed to initialiseDefaultInstance below.
        val builder = MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_2)
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_splash_logo,
                    R.mipmap.launcher_icon,
                    R.color.notification_color,
                    true,
                    true,
                    true,
                )
            )
            .configureFcm(FcmConfig(true))
            .configurePushKit(PushKitConfig(true))
            .build()
        MoEngage.initialiseDefaultInstance(builder)

        IntercomFlutterPlugin.initSdk(this, "YOUR_INTERCOM_APP_ID", "YOUR_INTERCOM_ANDROID_API_KEY")
        createNotificationChannel()

        val pushChannelConfiguration = PushChannelConfiguration.Builder()
            .setNotificationChannelSound("istoria_noti_sound")
            .build()

        // Because automatic registration is turned off, WebEngage receives its push token only
        // through the setRegistrationID call in the listener below.
        WebengageInitializer.initialize(
            this,
            WebEngageConfig.Builder()
                .setDefaultPushChannelConfiguration(pushChannelConfiguration)
                .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
                .setPushSmallIcon(R.drawable.ic_splash_logo)
                .setPushAccentColor(resources.getColor(R.color.notification_color))
                .setAutoGCMRegistrationFlag(false)
                .setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_BEST)
                .setDebugMode(false)
                .build()
        )

        // The listener runs asynchronously after onCreate returns. If the task fails, WebEngage
        // gets no token from this call.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            // Pass the FCM token to WebEngage
            val token = task.result

            WebEngage.get().setRegistrationID(token)
        }

        // The production environment reports installs and events as live traffic rather than
        // sandbox traffic.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)
    }

    private fun createNotificationChannel() {
        val NOTIFICATION_CHANNEL_NAME = "Istoria notifications"
        // Keep this ID stable: a different ID creates a second channel, and the system keeps
        // users' settings per ID.
        val NOTIFICATION_CHANNEL_ID = "istoria_notification_channel"

        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            importance
        )
        notificationChannel.description = "IStoria use this channel to help you improve your English"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(true)
        notificationChannel.setShowBadge(true)

        // setAllowBubbles exists only from API 29 (Q), so the guard keeps older devices from
        // calling a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notificationChannel.setAllowBubbles(true)
        }

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        val soundUri =
            Uri.parse("android.resource://" + applicationContext.packageName + "/raw/istoria_noti_sound")
        notificationChannel.setSound(soundUri, audioAttributes)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating an existing channel ID again only updates its name and description. Sound,
        // importance and lights set above stay as first created on devices that already have the
        // channel.
        notificationManager.createNotificationChannel(notificationChannel)
    }
}
