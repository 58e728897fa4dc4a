/*
 * Supplies Glance widgets with their state store. Every call builds it over the same private
 * SharedPreferences file, HomeWidgetPreferences, so all widgets share one store, and it reports
 * the system data directory as the location.
 */
package unnamed

import android.content.Context
import android.os.Environment

import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition

import java.io.File

class HomeWidgetGlanceStateDefinition : GlanceStateDefinition<HomeWidgetGlanceState> {
    override suspend fun getDataStore(
        context: Context,
        fileKey: String,
    ): DataStore<HomeWidgetGlanceState> {
        val preferences = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
        return HomeWidgetGlanceDataStore(preferences)
    }

    override fun getLocation(context: Context, fileKey: String): File {
        return Environment.getDataDirectory()
    }
}
