/*
 * Hands out the address history DAO from the single database, so every user of the DAO works
 * against the same database.
 */
package com.syvano.findmyip.data.di

import com.syvano.findmyip.data.database.AddressHistoryDao
import com.syvano.findmyip.data.database.AddressHistoryDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {
    @Provides
    fun provideAddressHistoryDao(database: AddressHistoryDatabase): AddressHistoryDao =
        database.addressHistoryDao()
}
