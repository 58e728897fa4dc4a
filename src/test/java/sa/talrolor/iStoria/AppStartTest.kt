/*
 * Robolectric tests of what app start-up leaves behind, read back from the stubs: the FCM token
 * given to WebEngage, MoEngage's default instance, the plugin on MainActivity's engine and the
 * sounding notification channel.
 */
package sa.talrolor.iStoria

import android.app.NotificationManager
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.MoEngage
import com.webengage.sdk.android.WebEngage
import io.maido.intercom.IntercomFlutterPlugin
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startHandsTheFcmTokenToWebEngageAndLaunchesTheFlutterScreen() {
        // The stub issues a random token, so equality shows the app passed on the issued token
        // rather than a fixed string.
        assertEquals(FirebaseMessaging.getInstance().token.result, WebEngage.get().registrationId)
        assertNotNull(MoEngage.defaultInstance)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() throws unless exactly one plugin was added, so a second registration also fails
        // this test.
        assertTrue(activity.flutterEngine!!.plugins.single() is IntercomFlutterPlugin)
    }

    @Test
    fun startCreatesTheNotificationChannelWithItsSound() {
        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel("istoria_notification_channel")
        assertEquals("Istoria notifications", channel.name)
        assertEquals(Uri.parse("android.resource://sa.talrolor.iStoria/raw/istoria_noti_sound"), channel.sound)
        // getIdentifier gives 0 for a missing resource, so this catches a channel URI naming a
        // sound that isn't packaged.
        assertNotEquals(0, app.resources.getIdentifier("istoria_noti_sound", "raw", app.packageName))
    }
}
