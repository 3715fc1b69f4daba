/*
 * Drives the post detail screens and the comment and liker lists under Robolectric against
 * TestServer. Each test starts with TestServer.use() and makes its own accounts and post. The
 * picture and video tests follow one path. A second account comments, and a third signs in and
 * opens the detail screen. That reader then adds a comment, likes the post and a comment, and
 * checks the screen each button starts. Finally it reads back the post that the screen returns on
 * back.
 */
package com.briveren.newsfeed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.newsfeed.CommentListActivity
import com.briveren.ui.activity.newsfeed.FeedLikerListActivity
import com.briveren.ui.activity.newsfeed.ImageFeedDetailActivity
import com.briveren.ui.activity.newsfeed.VideoFeedDetailActivity
import com.briveren.utils.Constant
import com.briveren.waitUntil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    /**
     * The post goes in under "data" after parceled(), and setup() runs the screen through create,
     * start and resume before any view is looked up.
     */
    private fun <T : Activity> open(screen: Class<T>, feed: FeedListModel.Feed): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", feed).parceled()).setup().get()

    /**
     * The !! fails the test with a NullPointerException when the view is missing, so a click is
     * never skipped silently.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** The post as the detail screen hands it back. */
    private fun Activity.returned() = shadowOf(this).resultIntent.getSerializableExtra("model") as FeedListModel.Feed

    @Test
    fun pictureDetailCommentsLikesAndReturnsThePost() {
        TestServer.use()
        val feed = post(newAccount("Poster", host = true), "Morning")
        comment(newAccount("Fan"), feed._id, "First!")
        val reader = newAccount("Reader")
        signIn(RuntimeEnvironment.getApplication(), reader)
        // The reader is signed in before the screen opens, so the likes and the comment below are
        // made as the reader.
        val detail = open(ImageFeedDetailActivity::class.java, feedFor(reader, feed))
        val comments = detail.findViewById<RecyclerView>(R.id.rvCommentList)!!
        // Both the one row and the header's "Comments (1)" must be shown before the row's text is
        // read.
        waitUntil { comments.childCount == 1 && detail.window.decorView.text(R.id.tvCommentCount) == "Comments (1)" }
        assertEquals("First!", comments.getChildAt(0).text(R.id.textView7))

        // A comment made only of spaces is submitted first; the later wait for two rows and the
        // count "2" check that it added nothing.
        detail.findViewById<EditText>(R.id.et_comment)!!.setText("  ")
        detail.click(R.id.btnAddComment)
        detail.findViewById<EditText>(R.id.et_comment)!!.setText("Me too")
        detail.click(R.id.btnAddComment)
        waitUntil { comments.childCount == 2 }
        assertEquals("2", detail.window.decorView.text(R.id.tvDetailComment))
        // ivLike likes the post itself, and textView2 holds the post's like count.
        detail.click(R.id.ivLike)
        waitUntil { detail.window.decorView.text(R.id.textView2) == "1" }
        // Row 1 is the comment just added, below the fan's "First!" in row 0.
        comments.getChildAt(1).findViewById<View>(R.id.ivLike)!!.performClick()
        waitUntil { comments.getChildAt(1).text(R.id.tvLikeCount) == "1" }

        // nextStartedActivity consumes each start it returns, so the checks must read the starts
        // in click order.
        detail.click(R.id.linearlikes)
        assertEquals(FeedLikerListActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        detail.click(R.id.ivMessage)
        // The comment button starts a screen for a result, carrying the post's id under "id".
        assertEquals(feed._id, shadowOf(detail).nextStartedActivityForResult.intent.getStringExtra("id"))
        detail.click(R.id.ivWhatsApp)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
        // Back hands the post back: liked by the reader, one like, and two comments, the fan's and
        // the reader's.
        detail.click(R.id.ivBack)
        assertEquals(listOf(true, 1, 2), detail.returned().let { listOf(it.isLiked, it.likeCount, it.commentCount) })
    }

    @Test
    fun videoDetailPlaysTheVideoCommentsLikesAndReturnsThePost() {
        TestServer.use()
        val feed = post(newAccount("Filmer", host = true), "Waves", "thumbnail", "video")
        comment(newAccount("Fan"), feed._id, "Loud!")
        val viewer = newAccount("Viewer")
        signIn(RuntimeEnvironment.getApplication(), viewer)
        val detail = open(VideoFeedDetailActivity::class.java, feedFor(viewer, feed))
        val player = detail.findViewById<PlayerView>(R.id.playerView)!!.player as SimpleExoPlayer
        // The player is released in finally, even when an assertion fails.
        try {
            // The video plays from storage at EndPoint + BucketName + "/" + the src of the second
            // media entry.
            assertEquals(Constant.EndPoint + Constant.BucketName + "/" + feed.media[1].src,
                player.currentMediaItem!!.playbackProperties!!.uri.toString())
            val comments = detail.findViewById<RecyclerView>(R.id.rvCommentList)!!
            waitUntil { comments.childCount == 1 && detail.window.decorView.text(R.id.tvDetailComment) == "1" }
            // On this screen the comment list starts INVISIBLE, and the comment button shows it
            // instead of starting another screen.
            assertEquals(View.INVISIBLE, comments.visibility)
            detail.click(R.id.ivMessage)
            assertEquals(View.VISIBLE, comments.visibility)

            // This screen's input is etComments, not et_comment as on the picture screen.
            detail.findViewById<EditText>(R.id.etComments)!!.setText("Again")
            detail.click(R.id.btnAddComment)
            waitUntil { comments.childCount == 2 && detail.window.decorView.text(R.id.tvDetailComment) == "2" }
            detail.click(R.id.ivLikes)
            waitUntil { detail.window.decorView.text(R.id.textView2) == "1" }
            comments.getChildAt(0).findViewById<View>(R.id.ivLike)!!.performClick()
            waitUntil { comments.getChildAt(0).text(R.id.tvLikeCount) == "1" }
            detail.click(R.id.ivWhatsApp)
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
            detail.click(R.id.ivBack)
            assertEquals(listOf(true, 1, 2), detail.returned().let { listOf(it.isLiked, it.likeCount, it.commentCount) })
        } finally {
            player.release()
        }
    }

    @Test
    fun commentAndLikerListsFillWithAnotherUsersCommentsAndLike() {
        TestServer.use()
        val feed = post(newAccount("Poster", host = true), "Evening")
        val fan = newAccount("Fan")
        // The fan likes the post through the server directly, and then posts eleven comments. The
        // liker list therefore has one row, and the comment list has more rows than fit at once.
        TestServer.call("POST", "newsFeed/like/${feed._id}", null, fan.getString("authToken"))
        (1..11).forEach { comment(fan, feed._id, "Wow $it") }
        signIn(RuntimeEnvironment.getApplication(), newAccount("Reader"))
        val app = RuntimeEnvironment.getApplication()

        val list = Robolectric.buildActivity(CommentListActivity::class.java,
            Intent(app, CommentListActivity::class.java).putExtra("id", feed._id)).setup().get()
        val comments = list.findViewById<RecyclerView>(R.id.rvComment)!!
        // All eleven comments must be in the adapter, and at least one row laid out, before row 0
        // is read.
        waitUntil { comments.adapter!!.itemCount == 11 && comments.childCount > 0 }
        assertEquals("Fan", comments.getChildAt(0).text(R.id.tvName))
        comments.getChildAt(0).findViewById<View>(R.id.ivLike)!!.performClick()
        waitUntil { comments.getChildAt(0).text(R.id.tvLikeCount) == "1" }

        // FeedLikerListActivity takes the post id under "_id", while CommentListActivity takes it
        // under "id".
        val likers = Robolectric.buildActivity(FeedLikerListActivity::class.java,
            Intent(app, FeedLikerListActivity::class.java).putExtra("_id", feed._id)).setup().get()
        val rows = likers.findViewById<RecyclerView>(R.id.rvLikers)!!
        waitUntil { rows.childCount == 1 }
        assertEquals("Fan", rows.getChildAt(0).text(R.id.textView11))
        rows.getChildAt(0).performClick()
        // Tapping a liker starts a screen carrying that user's _id under "userId".
        assertEquals(fan.getJSONObject("user").getString("_id"), shadowOf(likers).nextStartedActivity.getStringExtra("userId"))
    }
}
