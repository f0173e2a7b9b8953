// Stands in for androidx.datastore's pre-1.0 Context.createDataStore, which the served 1.0.0 lacks:
// a preferences store in files/datastore/<name>.preferences_pb, built by the 1.0.0 factory.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * Takes no corruption handler or scope, unlike pre-1.0; factory defaults apply.
 */
fun Context.createDataStore(name: String, migrations: List<DataMigration<Preferences>> = listOf()): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(migrations = migrations) {
        File(applicationContext.filesDir, "datastore/$name.preferences_pb")
    }
