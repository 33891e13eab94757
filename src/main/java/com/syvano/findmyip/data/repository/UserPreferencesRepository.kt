/*
 * Reads and writes single DataStore preferences by key. A read emits only when its own key's value
 * changes, so edits to other keys do not wake collectors such as ObserveCurrentAddressUseCase,
 * which would otherwise fetch again.
 */
package com.syvano.findmyip.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class UserPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /** The stored value, or null while it was never set. */
    operator fun <T> get(key: Preferences.Key<T>): Flow<T?> =
        dataStore.data.map { it[key] }.distinctUntilChanged()

    /**
     * edit is one atomic read-modify-write that suspends until the change is stored.
     */
    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
