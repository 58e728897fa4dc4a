// Stand-in for Firebase, which can't be had here.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private var default: FirebaseApp? = null

        fun initializeApp(context: Context) = FirebaseApp().also { default = it }

        fun getInstance() = checkNotNull(default) { "Default FirebaseApp is not initialized" }
    }
}
