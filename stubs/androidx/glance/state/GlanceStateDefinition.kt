// Stand-in for Glance, which isn't served.
package androidx.glance.state

import android.content.Context
import androidx.datastore.core.DataStore
import java.io.File

interface GlanceStateDefinition<T> {
    suspend fun getDataStore(context: Context, fileKey: String): DataStore<T>

    fun getLocation(context: Context, fileKey: String): File
}
