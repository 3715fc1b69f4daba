package com.briveren.newsfeed

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.briveren.TestServer
import com.briveren.modelClasses.responseModel.FeedListModel
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/** A post by the account with one media item of each type given ("image", or "thumbnail" and "video"). */
fun post(account: JSONObject, text: String, vararg types: String = arrayOf("image")): FeedListModel.Feed {
    val media = JSONArray()
    types.forEach { media.put(JSONObject().put("src", "news-feeds/$it/${System.nanoTime()}").put("type", it)) }
    val made = TestServer.call("POST", "newsFeed/create", JSONObject().put("comment", text).put("media", media),
        account.getString("authToken")).getJSONObject("object")
    return Gson().fromJson(made.toString(), FeedListModel.Feed::class.java)
}

/** The account comments on the post, as another user's app does. */
fun comment(account: JSONObject, postId: String, text: String) {
    TestServer.call("POST", "comment/add", JSONObject().put("onEntity", "newsFeed").put("comment", text)
        .put("entityId", postId), account.getString("authToken"))
}

/** The post as the New feed shows it to the account now. */
fun feedFor(account: JSONObject, post: FeedListModel.Feed): FeedListModel.Feed {
    val feeds = TestServer.call("GET", "newsFeed/list?type=New&offset=0&page=1", null, account.getString("authToken"))
        .getJSONObject("object").getJSONArray("feeds")
    val shown = (0 until feeds.length()).map { feeds.getJSONObject(it) }.first { it.getString("_id") == post._id }
    return Gson().fromJson(shown.toString(), FeedListModel.Feed::class.java)
}

/** The intent as another activity receives it: through a Parcel, so its extras are copies. */
fun Intent.parceled(): Intent {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
