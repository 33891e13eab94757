/*
 * The network kinds that a history save can be allowed or refused on.
 */
package com.syvano.findmyip.data.model

enum class NetworkType {
    WiFi,
    Mobile,
    Vpn,
}
