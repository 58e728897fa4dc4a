/*
 * Receives Firebase Cloud Messaging callbacks and hands tokens and data payloads to the push
 * libraries. A refreshed token goes to Adjust and MoEngage. An incoming message is skipped if its
 * data map is empty or it is an Adjust uninstall-detection ping; otherwise it is routed by its
 * source or push_from value.
 */
package sa.talrolor.iStoria

import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.webengage.sdk.android.WebEngage

class MyFirebaseMessagingService : FirebaseMessagingService(){

    override fun onNewToken(token: String) {

        //Call adjust method to set the push token
        Adjust.setPushToken(token, applicationContext)

        // Moengage method to pass token to library
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
    }
    
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

            val payload = remoteMessage.data

            if (payload.isNotEmpty()) {
                // Adjust uninstall-detection pushes are not processed any further
                if (Util.isAdjustUninstallDetectionPayload(payload)) {
                    return
                }

                // The checks run in order, so a payload carrying both markers goes to WebEngage. A
                // payload matching neither marker is ignored.
                if(payload.containsKey("source") && "webengage" == payload["source"]) {
                    WebEngage.get().receive(payload)
                } else if(payload.containsKey("push_from") && "moengage" == payload["push_from"]){
                    MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, payload)
                }
            }
    }
}
