/*
 * Builds the Room database stored in the file named address_history. The singleton scope keeps one
 * database, and so one set of connections, for the whole app.
 */
package com.syvano.findmyip.data.di

import android.content.Context
import androidx.room.Room
import com.syvano.findmyip.data.database.AddressHistoryDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AddressHistoryDatabase =
        Room.databaseBuilder(context, AddressHistoryDatabase::class.java, "address_history").build()
}
