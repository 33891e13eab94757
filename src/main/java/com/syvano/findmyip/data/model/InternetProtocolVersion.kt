/*
 * The two IP versions; entries lists IPv4 first, then IPv6.
 */
package com.syvano.findmyip.data.model

enum class InternetProtocolVersion {
    IPv4,
    IPv6,
}
