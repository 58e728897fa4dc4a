// Stand-in for FCM, which can't be reached: it issues the token itself.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * A random ID, complete at once, unlike FCM, whose token comes asynchronously from its
     * servers.
     */
    val token = Task(UUID.randomUUID().toString())

    class Task<T>(val result: T) {
        val isSuccessful = true
        fun addOnCompleteListener(listener: (Task<T>) -> Unit) = apply { listener(this) }
    }

    companion object {
        private val issued by lazy { FirebaseMessaging() }

        fun getInstance(): FirebaseMessaging {
            FirebaseApp.getInstance()
            return issued
        }
    }
}

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
    override fun onBind(intent: Intent?) = null
}

class RemoteMessage(val data: Map<String, String>)
