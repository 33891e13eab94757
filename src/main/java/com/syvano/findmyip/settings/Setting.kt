/*
 * A serializable enum, so a setting can be passed in serialized form.
 */
package com.syvano.findmyip.settings

import kotlinx.serialization.Serializable

/** A setting that another screen can ask the settings screen to highlight. */
@Serializable
enum class Setting {
    SaveHistory,
}
