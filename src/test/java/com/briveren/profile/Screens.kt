package com.briveren.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.TestServer
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Small helpers of the profile area's tests.

internal val JSONObject.id: String get() = getJSONObject("user").getString("_id")
internal val JSONObject.token: String get() = getString("authToken")

/** The user as the server has it now, seen by the account itself. */
internal fun JSONObject.onServer(): JSONObject =
    TestServer.call("GET", "user/profile/$id", token = token).getJSONObject("object").getJSONObject("user")

internal fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): T =
    Robolectric.buildActivity(screen, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

internal fun Activity.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString()

internal fun Activity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The screen this one started last. */
internal fun Activity.nextScreen(): Intent = shadowOf(this).nextStartedActivity

/** The names shown by a list's rows (row_follower, row_friend_list). */
internal fun RecyclerView.names() = (0 until childCount).map {
    getChildAt(it).findViewById<TextView>(R.id.textView11)!!.text.toString()
}
