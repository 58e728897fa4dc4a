/*
 * Calls MyFirebaseMessagingService's callbacks directly on a Robolectric-created service, then
 * reads what the Adjust, MoEngage and WebEngage stubs recorded.
 */
package sa.talrolor.iStoria

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.moengage.core.MoEngage
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Test
    fun newTokenReachesAdjustAndMoEngage() {
        service.onNewToken("new-token")
        assertEquals("new-token", Adjust.pushToken)
        // The one-item list means the token must be handed to MoEngage exactly once.
        assertEquals(listOf("new-token"), MoEngage.defaultInstance!!.pushTokens)
    }

    @Test
    fun pushesReachOnlyTheSdkTheyAreMarkedFor() {
        val webEngagePush = mapOf("source" to "webengage")
        val moEngagePush = mapOf("push_from" to "moengage")
        val uninstallPush = mapOf("adjust_purpose" to "uninstall detection", "source" to "webengage")
        // The uninstall push also carries the WebEngage source yet must reach neither SDK, and the
        // unmarked and empty payloads must be dropped.
        for (push in listOf(webEngagePush, moEngagePush, uninstallPush, mapOf("source" to "other"), mapOf())) {
            service.onMessageReceived(RemoteMessage(push))
        }
        // Each SDK must have received only its own push, once.
        assertEquals(listOf(webEngagePush), WebEngage.get().received)
        assertEquals(listOf(moEngagePush), MoEngage.defaultInstance!!.pushPayloads)
    }
}
