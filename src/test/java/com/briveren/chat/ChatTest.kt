/*
 * Runs the signed-in user's chat screens against the test server while PeerSocket plays the second
 * user over socket.io. Each test signs in a fresh account, connects the peer, and drives
 * MainActivity's chat tab or ChatDetailActivity. What the user sees is read through shownTexts,
 * which lays out the view tree before walking it. The peer's received list doubles as the server's
 * record of the conversation, since it collects every chat event the peer gets, its own sends
 * included. Gift tests seed beans with giveBeans, then check the balance, the lottie file that was
 * sent and the animation view.
 */
package com.briveren.chat

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.giveBeans
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.waitUntil
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: JSONObject
    private lateinit var peer: JSONObject
    private lateinit var peerSocket: PeerSocket

    @Before
    fun users() {
        TestServer.use()
        me = newAccount("Mia")
        peer = newAccount("Raj")
        signIn(app, me)
        // Its constructor blocks until the peer's socket is connected, so every test starts with
        // the peer online.
        peerSocket = PeerSocket(peer)
    }

    @After
    fun close() = peerSocket.close()

    @Test
    fun chatTabListsMyConversationsAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.ivChat)!!.performClick()
        // Before any message the tab shows its empty text; waiting for it means the first load has
        // finished.
        waitUntil { main.get().findViewById<TextView>(R.id.tvEmpty)?.isShown == true }
        val empty = main.get().findViewById<TextView>(R.id.tvEmpty)!!

        peerSocket.send(me, "Hello Mia")
        // The peer's own message comes back to it as a chat event, which shows the server has
        // stored it before the list is asked for again.
        waitUntil { peerSocket.received.size == 1 }
        // The list does not update by itself here, so a refresh is needed before the new
        // conversation can show.
        refresh(main.get().findViewById(R.id.chatSwipe)!!)
        val list = main.get().findViewById<RecyclerView>(R.id.rvChatList)!!
        waitUntil { shownTexts(list).containsAll(listOf("Raj", "Hello Mia")) }
        assertEquals(View.GONE, empty.visibility)

        clickRow(list, "Raj")
        val opened = shadowOf(main.get()).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(peer.getJSONObject("user").getString("_id"), opened.getStringExtra("id"))
        assertEquals("Raj", opened.getStringExtra("userName"))
        // chatId is the parent field of the stored chat message.
        assertEquals(peerSocket.received[0].getJSONObject("chat").getString("parent"), opened.getStringExtra("chatId"))
        main.pause().stop().destroy()
    }

    @Test
    fun twoUsersExchangeTextMessages() {
        peerSocket.send(me, "Hi from Raj")
        waitUntil { peerSocket.received.size == 1 }
        // This time the screen is opened with the peer user's chatId field as its chatId extra.
        val chat = openChat(peer.getJSONObject("user").getString("chatId"))
        val rows = chat.get().findViewById<RecyclerView>(R.id.rvChat)!!
        waitUntil { shownTexts(rows).contains("Hi from Raj") }

        chat.get().findViewById<View>(R.id.ivSend)!!.performClick()
        // An empty input sends nothing and only shows this toast.
        assertEquals("Please enter message first", ShadowToast.getTextOfLatestToast())

        chat.get().findViewById<EditText>(R.id.inputEditText)!!.setText("Hello Raj")
        chat.get().findViewById<View>(R.id.ivSend)!!.performClick()
        waitUntil { shownTexts(rows).contains("Hello Raj") }
        peerSocket.send(me, "How are you?")
        waitUntil { shownTexts(rows).contains("How are you?") }
        // The peer gets all three in order: its own message, mine, and its second one.
        assertEquals(listOf("Hi from Raj", "Hello Raj", "How are you?"), peerSocket.messages())
        // The input is cleared after a send.
        assertEquals("", chat.get().findViewById<EditText>(R.id.inputEditText)!!.text.toString())
        chat.pause().stop().destroy()
    }

    @Test
    fun aGiftIsPaidSentAndAnimatedOnBothSides() {
        giveBeans(me, 30)
        giveBeans(peer, 30)
        // Opened without a chatId, as from a profile.
        val chat = openChat(null)
        val rows = chat.get().findViewById<RecyclerView>(R.id.rvChat)!!
        val lottie = chat.get().findViewById<LottieAnimationView>(R.id.lottie)!!
        sendGift(chat.get(), "Rose")

        waitUntil { shownTexts(rows).contains("Rose gift send of 10 beans") && lottie.composition != null }
        // A Rose costs 10 beans, so the balance goes from 30 to 20.
        assertEquals("20", TestServer.call("GET", "call/beans", token = me.getString("authToken"))
            .getJSONObject("object").get("beans").toString())
        val mine = peerSocket.received[0]
        assertTrue(mine.getString("lottieFile").endsWith("/gift/rose.json"))

        // Kept so the heart's composition can be told apart from the rose's by identity.
        val rose = lottie.composition
        peerSocket.send(me, "A heart for you", TestServer.url + "gift/heart.json")
        waitUntil { shownTexts(rows).contains("A heart for you") && lottie.composition !== rose && lottie.composition != null }
        assertEquals(listOf("Rose gift send of 10 beans", "A heart for you"), peerSocket.messages())
        chat.pause().stop().destroy()
    }

    @Test
    fun aGiftBeyondTheBalanceOffersTheBeansPacks() {
        // 5 beans are fewer than the Rose's 10, so sending asks the user to buy more instead of
        // sending.
        giveBeans(me, 5)
        val chat = openChat(null)
        sendGift(chat.get(), "Rose")

        val fund = ShadowDialog.getLatestDialog()
        assertTrue(fund.isShowing)
        fund.findViewById<View>(R.id.btnYes)!!.performClick()
        // Agreeing replaces the prompt with a second dialog that lists the beans packs.
        waitUntil { ShadowDialog.getLatestDialog() !== fund }
        val products = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_product)!!
        waitUntil { shownTexts(products).isNotEmpty() }
        chat.pause().stop().destroy()
    }

    /** The chat screen with the peer, opened with the extras of a profile or the chat tab, once its balance is in. */
    private fun openChat(chatId: String?) = Robolectric.buildActivity(ChatDetailActivity::class.java,
        Intent(app, ChatDetailActivity::class.java)
            .putExtra("id", peer.getJSONObject("user").getString("_id"))
            .putExtra("userName", "Raj")
            .putExtra("chatId", chatId)
            .putExtra("userId", peer.getJSONObject("user").getString("userId"))).setup().also {
        // openChat returns only after CallViewModel has loaded the balance, which the gift tests
        // rely on.
        waitUntil { it.get().callViewModel().beansResponse.value != null }
    }

    /**
     * ViewModelProvider over the activity returns the same CallViewModel instance the activity
     * holds.
     */
    private fun ChatDetailActivity.callViewModel() =
        androidx.lifecycle.ViewModelProvider(this)[com.briveren.viewModels.CallViewModel::class.java]

    /** Opens the gift sheet, picks the gift by its title and sends it. */
    private fun sendGift(chat: ChatDetailActivity, title: String) {
        chat.findViewById<View>(R.id.ivGift)!!.performClick()
        lateinit var sheet: Dialog
        waitUntil {
            val fragment = chat.supportFragmentManager.fragments.filterIsInstance<GiftBottomSheet>().firstOrNull()
            fragment?.dialog?.let { sheet = it }
            // sheet is read only once the fragment's dialog exists, which also means sheet has
            // been assigned; the wait ends when the gift list shows the title.
            fragment?.dialog != null && shownTexts(sheet.window!!.decorView).contains(title)
        }
        clickRow(sheet.window!!.decorView, title)
        sheet.findViewById<View>(R.id.btnSend)!!.performClick()
        // Runs the work that the send posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

/** The second user: a socket.io client signed in with its token, and the chat messages it receives. */
private class PeerSocket(private val account: JSONObject) {
    val received = CopyOnWriteArrayList<JSONObject>()
    private val socket: Socket = IO.socket(URI.create(TestServer.url), IO.Options().apply {
        // A new connection of its own, authenticated with the peer's token rather than the
        // signed-in user's.
        forceNew = true
        auth = mapOf("token" to account.getString("authToken"))
    })

    init {
        // Every chat event the peer gets, its own sends included, is appended in arrival order.
        socket.on("chat") { received.add(it[0] as JSONObject) }
        socket.connect()
        waitUntil { socket.connected() }
    }

    fun send(to: JSONObject, message: String, lottieFile: String = "") {
        // An empty lottieFile makes a plain text message; a gift passes the animation's URL.
        socket.emit("chat", JSONObject().put("message", message).put("lottieFile", lottieFile)
            .put("to", to.getJSONObject("user").getString("_id"))
            .put("from", account.getJSONObject("user").getString("_id"))
            .put("authToken", account.getString("authToken")).put("offset", "0"))
    }

    fun messages() = received.map { it.getJSONObject("chat").getString("message") }

    fun close() {
        // Removes the listeners first, so no event lands in received after the test.
        socket.off()
        socket.disconnect()
    }
}

/** Asks the list again as a pull does. */
private fun refresh(swipe: SwipeRefreshLayout) {
    // The listener is private, so it is read by reflection and called directly, which triggers the
    // refresh without a swipe gesture.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The texts the user sees under the view, laid out first. */
private fun shownTexts(view: View): List<String> {
    // Lays the whole window out at a fixed 1080 by 1920 when a layout is pending, so RecyclerViews
    // create their rows and isShown reflects the current data.
    if (view.isAttachedToWindow && view.rootView.isLayoutRequested) {
        view.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.rootView.layout(0, 0, 1080, 1920)
    }
    // A hidden view and everything under it contribute nothing.
    if (!view.isShown) return emptyList()
    // TextView subclasses such as EditText and Button count as text too.
    return when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Taps the list row that shows the text. */
private fun clickRow(root: View, text: String) {
    fun find(view: View): View? = when {
        // Searches depth-first and returns the first TextView whose text equals the given one.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var row = find(root)!!
    // Climbs from the text up to the direct child of the RecyclerView, which is the row itself.
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}
