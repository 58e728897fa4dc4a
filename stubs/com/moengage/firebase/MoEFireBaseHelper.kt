// Stand-in for MoEngage's FCM helper: it hands on to the default instance.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.MoEngage

class MoEFireBaseHelper private constructor() {
    private val moEngage get() = checkNotNull(MoEngage.defaultInstance) { "MoEngage is not initialised" }

    fun passPushToken(context: Context, token: String) { moEngage.pushTokens += token }

    fun passPushPayload(context: Context, payload: Map<String, String>) { moEngage.pushPayloads += payload }

    companion object {
        fun getInstance() = MoEFireBaseHelper()
    }
}
