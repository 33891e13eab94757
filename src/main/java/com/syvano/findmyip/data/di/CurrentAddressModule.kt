/*
 * Provides the system ConnectivityManager from the application context, so no activity is held. It
 * is unscoped, so each injection looks the service up again.
 */
package com.syvano.findmyip.data.di

import android.content.Context
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CurrentAddressModule {
    /** Tells PublicAddressRepository the type of the network the address was fetched on. */
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
