/*
 * Checks that the widget's state definition gives a DataStore whose first state reads the
 * "HomeWidgetPreferences" file the app writes to.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class HomeWidgetGlanceStateDefinitionTest {
    @Test
    fun widgetReadsWhatTheAppSaved() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // commit() finishes the write before returning, so the values are stored before the
        // DataStore is read.
        context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
            .putString("title", "Lesson 3").putInt("streak", 5).commit()

        val preferences = HomeWidgetGlanceStateDefinition().getDataStore(context, "widget-7").data.first().preferences
        assertEquals("Lesson 3", preferences.getString("title", null))
        assertEquals(5, preferences.getInt("streak", 0))
        // A key that was never saved stays absent rather than getting a default.
        assertFalse(preferences.contains("missing"))
    }
}
