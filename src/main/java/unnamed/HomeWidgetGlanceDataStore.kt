/*
 * Exposes a SharedPreferences as a DataStore: every read and every update wraps the same
 * preferences in a new HomeWidgetGlanceState.
 */
package unnamed

import android.content.SharedPreferences

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.flowOf

// A widget's state: the "HomeWidgetPreferences" that the app writes.
class HomeWidgetGlanceState(val preferences: SharedPreferences)

class HomeWidgetGlanceDataStore(private val preferences: SharedPreferences) : DataStore<HomeWidgetGlanceState> {
    override val data = flowOf(HomeWidgetGlanceState(preferences))

    /**
     * The transform's result is returned to the caller but is not written back anywhere.
     */
    override suspend fun updateData(transform: suspend (t: HomeWidgetGlanceState) -> HomeWidgetGlanceState) =
        transform(HomeWidgetGlanceState(preferences))
}
