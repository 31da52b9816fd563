/*
 * Times one call's DNS lookup, connect and whole call in wall-clock milliseconds, writing each
 * into a map the caller owns. OkHttp fires each start hook before its end hook, and `end()` runs
 * whether the call succeeds or fails.
 */
package com.zomato.commons.network

import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * Times one network call to [host] into [metrics]: "<host>_dns", "<host>_connect" and
 * "<host>_total" in ms; [onCallEnd] is told the metrics once the call ends.
 */
class MetricListener(
    private val metrics: HashMap<String, Long>,
    private val host: String,
    private val onCallEnd: ((Map<String, Long>) -> Unit)?
) : EventListener() {
    /**
     * These hold start times in epoch milliseconds. Each end hook subtracts the latest start, so
     * when a connect is tried more than once, only the last attempt's time is kept.
     */
    private var callStart = 0L
    private var dnsStart = 0L
    private var connectStart = 0L

    override fun callStart(call: Call) {
        callStart = System.currentTimeMillis()
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStart = System.currentTimeMillis()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<java.net.InetAddress>) {
        metrics["${host}_dns"] = System.currentTimeMillis() - dnsStart
    }

    override fun connectStart(call: Call, inetSocketAddress: java.net.InetSocketAddress, proxy: java.net.Proxy) {
        connectStart = System.currentTimeMillis()
    }

    override fun connectEnd(call: Call, inetSocketAddress: java.net.InetSocketAddress, proxy: java.net.Proxy, protocol: okhttp3.Protocol?) {
        metrics["${host}_connect"] = System.currentTimeMillis() - connectStart
    }

    override fun callEnd(call: Call) = end()

    override fun callFailed(call: Call, ioe: IOException) = end()

    /**
     * Both `callEnd` and `callFailed` come here, so a failed call still records its total. For
     * example, a call started at 1000 and ended at 1350 stores 350 under "<host>_total", then the
     * same map goes to `onCallEnd`.
     */
    private fun end() {
        metrics["${host}_total"] = System.currentTimeMillis() - callStart
        onCallEnd?.invoke(metrics)
    }
}
