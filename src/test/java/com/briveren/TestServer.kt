package com.briveren

import android.content.Intent
import android.os.Looper
import com.briveren.ui.activity.SplashActivity
import com.briveren.utils.Constant
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import android.content.Context
import com.briveren.modelClasses.responseModel.UserDetailModel
import com.briveren.utils.BriveRenPreferences
import com.google.gson.Gson
import java.time.Duration
import kotlin.random.Random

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

/**
 * A new account on the server stand-in, as the sign-in screens make it: a user signed in by phone
 * number and code with a profile, or a host made by the agency route. Its JSON {authToken, user}.
 */
fun newAccount(name: String, host: Boolean = false): JSONObject {
    if (host) {
        val made = TestServer.call("POST", "auth/host",
            JSONObject().put("password", "secret").put("name", name).put("country", "India").put("age", 25))
        return made.getJSONObject("object")
    }
    val mobile = 9000000000L + Random.nextLong(999999999L)
    TestServer.call("POST", "auth/otp", JSONObject().put("countryCode", "+91").put("mobile", mobile))
    val otp = TestServer.call("GET", "auth/sms?mobile=%2B91$mobile").getJSONObject("object").getString("otp")
    val token = TestServer.call("POST", "auth/otp/verify",
        JSONObject().put("countryCode", "+91").put("mobile", mobile).put("otp", otp))
        .getJSONObject("object").getString("authToken")
    return TestServer.call("POST", "auth/signup", JSONObject().put("name", name).put("country", "India")
        .put("age", 25).put("birthYear", 2000).put("gender", "m").put("profileImage", "user/default.png"), token)
        .getJSONObject("object")
}

/** Stores the account in the app's preferences, as a finished sign-in does. */
fun signIn(context: Context, account: JSONObject, host: Boolean = false) {
    val user = account.getJSONObject("user")
    BriveRenPreferences(context).apply {
        userToken = account.getString("authToken")
        userId = user.getString("userId")
        userDetail = Gson().fromJson(user.toString(), UserDetailModel.User::class.java)
        isHost = host
    }
}

/** The launcher's screen, run until it hands on: the intent of the screen it opens. */
fun launch(): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return shadowOf(splash).nextStartedActivity
}

/** Credits beans to the account's user (the server's admin side; the app has no purchase). */
fun giveBeans(account: JSONObject, beans: Int) {
    TestServer.call("POST", "call/beans",
        JSONObject().put("_id", account.getJSONObject("user").getString("_id")).put("beans", beans))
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
