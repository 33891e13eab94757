package com.syvano.findmyip

import java.net.ServerSocket
import stubs.IpEchoServer

/** Starts the providers' stand-in from stubs/ once and points the app at it. */
object StandIn {
    val port: Int = ServerSocket(0).use { it.localPort }

    init {
        IpEchoServer(port)
        pointAt(port)
    }

    fun pointAt(port: Int) {
        System.setProperty("findmyip.ipv4.provider", "http://127.0.0.1:$port")
        System.setProperty("findmyip.ipv6.provider", "http://[::1]:$port")
    }
}
