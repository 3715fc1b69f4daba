package com.briveren

import android.os.Looper
import com.briveren.utils.Constant
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Starts the backend stand-in (stubs/server) once per test run on a free local port and points the
 * app's server settings at it. Also the test's own client of it, for a second user.
 */
object TestServer {
    val port: Int by lazy { start() }
    val url: String get() = "http://127.0.0.1:$port/"

    private fun start(): Int {
        val process = ProcessBuilder("node", "server.js", "0")
            .directory(File("stubs/server")).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val reader = process.inputStream.bufferedReader()
        val first = reader.readLine() ?: error("the server stand-in did not start")
        Thread { reader.forEachLine { println("server: $it") } }.apply { isDaemon = true }.start()
        return first.removePrefix("listening ").trim().toInt()
    }

    /** Points the app's server settings (REST, socket, S3 store, pictures, address lookup) at the stand-in. */
    fun use() {
        Constant.BASE_URL = url
        Constant.socketURL = url
        Constant.EndPoint = url
        Constant.Image_Base_URL = url + Constant.BucketName + "/"
        Constant.ipURL = url + "ip"
    }

    /** A REST call as another client of the server: the reply's JSON. */
    fun call(method: String, path: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val connection = URL(url + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }
}

/** Runs the main looper until the condition holds, for replies that come from other threads. */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
