/*
 * Declares serializable destinations. CurrentAddress and AddressHistory carry nothing, while
 * Settings carries an optional Setting.
 */
package com.syvano.findmyip.ui

import com.syvano.findmyip.settings.Setting
import kotlinx.serialization.Serializable

/** The app's destinations; [Variant] names them without their arguments, for the bottom bar. */
object Route {
    @Serializable data object CurrentAddress

    @Serializable data object AddressHistory

    @Serializable data class Settings(val highlight: Setting?)

    /**
     * Matches the three destinations one to one.
     */
    enum class Variant {
        CurrentAddress,
        AddressHistory,
        Settings,
    }
}
