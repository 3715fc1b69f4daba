/*
 * Checks that the app's layouts inflate and bind, and that bound rows display their model. The
 * first test walks every XML file under the layout folder and inflates it into an unattached
 * FrameLayout themed with AppTheme. It binds through DataBindingUtil when the root carries a
 * data-binding tag, and otherwise through the generated view-binding class, found by name. The
 * second test builds models from JSON with Gson, hands each to a row layout through assertRow, and
 * compares the texts shown at the given ids.
 */
package com.briveren.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.briveren.R
import com.briveren.TestServer
import com.briveren.modelClasses.responseModel.ChatResponseModel
import com.briveren.modelClasses.responseModel.CommentListModel
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.modelClasses.responseModel.FollowerResponse
import com.briveren.modelClasses.responseModel.GiftResponseModel
import com.briveren.modelClasses.responseModel.HomeDetailModel
import com.briveren.modelClasses.responseModel.PkListResponseModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * AppTheme lets the theme attributes used by the layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    /** Every layout of the app inflates and binds: data-binding ones by their mapper, the rest by their view binding. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        // The path is relative to the working directory, so the test has to run from the module
        // folder; names are sorted so failures come in a stable order.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in layouts) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val view = LayoutInflater.from(context).inflate(id, parent, false)
            // Data-binding layouts tag their root with a string beginning with layout/;
            // view-binding ones do not.
            if ((view.tag as? String)?.startsWith("layout/") == true) {
                assertNotNull(name, DataBindingUtil.bind<ViewDataBinding>(view))
            } else {
                // Snake case becomes Pascal case plus Binding, so row_chat gives RowChatBinding.
                val binding = Class.forName("com.briveren.databinding." +
                    name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
                assertNotNull(name, binding.getMethod("bind", View::class.java).invoke(null, view))
            }
        }
    }

    /** Each bound row shows the model it is given. */
    @Test
    fun boundRowsShowTheirModel() {
        TestServer.use()
        // likeCount 7 and commentCount 4 appear as plain numbers, and the name comes from
        // postedBy.
        assertRow(R.layout.row_feeds, json<FeedListModel.Feed>("""{"_id":"f1","comment":"Sunset","commentCount":4,
            "createdAt":"","createdAtLocal":"2026-12-16T10:00:00","isLiked":false,"like":[],"likeCount":7,"media":[],
            "postedBy":[{"_id":"u1","name":"Asha","profileImage":"user/default.png"}]}"""),
            R.id.textView6 to "Asha", R.id.textView7 to "Sunset", R.id.textView2 to "7", R.id.textView10 to "4")
        assertRow(R.layout.row_chat, json<ChatResponseModel.Chat>("""{"_id":"c1","from":"a","to":"b","message":"Hello",
            "messageType":"text","parent":"p","seen":false,"createdAt":"","createdAtLocal":"2026-12-16T10:00:00"}"""),
            R.id.tvMessage to "Hello")
        assertRow(R.layout.row_gift, json<GiftResponseModel.Gift>("""{"_id":"g1","title":"Rose","image":"","url":"","beans":"10"}"""),
            R.id.tvTitle to "Rose")
        assertRow(R.layout.row_follower, json<FollowerResponse.Follower>("""{"userId":{"_id":"u2","name":"Ravi",
            "profileImage":"user/default.png","lastLogin":"","level":3}}"""), R.id.textView11 to "Ravi")
        // The name is shown upper-cased.
        assertRow(R.layout.row_home_main, json<HomeDetailModel.User>("""{"_id":"u3","name":"Meera","currentStatus":"online",
            "profileImage":"user/default.png"}"""), R.id.textView2 to "MEERA")
        assertRow(R.layout.row_feed_comment, json<CommentListModel.Comment>("""{"_id":"k1","comment":"Nice","likeCount":2,
            "commentBy":[{"_id":"u4","name":"Kiran","profileImage":"user/default.png"}]}"""),
            R.id.tvName to "Kiran", R.id.textView7 to "Nice", R.id.tvLikeCount to "2")
        // startLocal is shown reformatted as day/month/year with a 12-hour time.
        assertRow(R.layout.row_pk, json<PkListResponseModel.Lists>("""{"_id":"p1","from":{"_id":"u5","name":"Dev",
            "profileImage":""},"to":{"_id":"u6","name":"Tara","profileImage":""},"startLocal":"2026-12-16T10:00:00"}"""),
            R.id.tvPkName1 to "Dev", R.id.tvPkName2 to "Tara", R.id.tvDateTime to "16/12/2026 10:00 AM")
    }

    private inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

    private fun assertRow(layout: Int, model: Any, vararg texts: Pair<Int, String>) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, parent, false)
        // Sets the binding variables with ids 3 and 1 to the model and to 0; a layout without such
        // a variable ignores the call.
        binding.setVariable(3, model)
        binding.setVariable(1, 0)
        // Applies the bindings now rather than on the next frame, so the texts can be read at
        // once.
        binding.executePendingBindings()
        for ((id, text) in texts) {
            assertEquals(text, binding.root.findViewById<TextView>(id)!!.text.toString())
        }
    }
}
