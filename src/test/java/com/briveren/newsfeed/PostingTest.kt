/*
 * Covers how a host makes a post from MainActivity's news feed: picking pictures or a video,
 * taking a photo with a camera app, the empty-post toast, and a retried video upload. DeviceMedia
 * is registered under MediaStore.AUTHORITY, so the picker and the app read and write the files
 * that gallery() writes. Each test signs in a host and opens the feed with ivNewsFeed. pick() then
 * goes through PickerActivity to the create screen, and publish() goes back to the feed, where
 * newestRow() finds the post. screen() reads the fragment in containerMain, which each step checks
 * to know where the app is.
 */
package com.briveren.newsfeed

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.briveren.R
import com.briveren.TestServer
import com.briveren.databinding.RowFeedsBinding
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.MainActivity
import com.briveren.ui.activity.newsfeed.VideoFeedDetailActivity
import com.briveren.ui.fragment.newsfeed.CreateFeedFragment
import com.briveren.ui.fragment.newsfeed.FeedFragment
import com.briveren.ui.fragment.newsfeed.NewsFeedFragment
import com.briveren.utils.Constant
import com.briveren.waitUntil
import com.picker.gallery.view.PickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.net.URL

/** The device's MediaStore as the gallery reads it: images and videos, each with its file. */
class DeviceMedia : ContentProvider() {
    /**
     * Entries are kept in insertion order. An entry's id is its 1-based position across images and
     * videos together, so no two entries share an id.
     */
    private val items = ArrayList<Pair<Uri, File>>()

    /**
     * Example: with beach.jpg and clip.mp4 added, the video gets id 2 under the video collection,
     * and the next add gets id 3 whatever its collection.
     */
    fun add(collection: Uri, file: File): Uri = ContentUris.withAppendedId(collection, items.size + 1L).also { items.add(it to file) }

    override fun onCreate() = true
    /**
     * The file name uses the size before add appends. With four items, the new file is media4.jpg
     * and its uri ends in /5; nothing is written to the file here.
     */
    override fun insert(uri: Uri, values: ContentValues?) = add(uri, File(context!!.cacheDir, "media${items.size}.jpg"))
    /**
     * Projection, selection and order are ignored. A row matches when its uri sits directly under
     * the queried collection uri, so images and videos are listed apart.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA)).apply {
            // asReversed lists the newest entry first.
            items.filter { it.first.toString().startsWith("$uri/") }.asReversed()
                .forEach { (item, file) -> addRow(arrayOf<Any>(ContentUris.parseId(item), file.name, file.path)) }
        }
    /**
     * The uri must be one that add returned; for any other, `first` throws NoSuchElementException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(items.first { it.first == uri }.second, ParcelFileDescriptor.parseMode(mode))
    /**
     * An update reports one row changed but stores nothing, and a delete removes nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostingTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device's gallery: pictures and a video that the user took. */
    private fun gallery(vararg names: String): DeviceMedia {
        // Creating it under MediaStore.AUTHORITY makes content resolver calls to that authority
        // reach this provider.
        val media = Robolectric.buildContentProvider(DeviceMedia::class.java).create(MediaStore.AUTHORITY).get()
        for (name in names) {
            val file = File(app.cacheDir, name)
            // A video gets 2048 filler bytes. Its size, length and frame come from the
            // ShadowMediaMetadataRetriever entries keyed by the file's path.
            if (name.endsWith(".mp4")) {
                file.writeBytes(ByteArray(2048) { it.toByte() })
                media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file)
                ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
                ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
                ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
                // The frame sits at 1_000_000 microseconds, one second into the 2000 ms clip.
                ShadowMediaMetadataRetriever.addFrame(file.path, 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
            } else {
                // Pictures are real 64×48 JPEGs, so anything decoding them gets a bitmap.
                file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file)
            }
        }
        return media
    }

    /**
     * The fragment in containerMain tells the test which screen MainActivity shows.
     */
    private fun screen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.containerMain)

    /** Taps a posting button, ticks the named items in the picker and hands its answer back. */
    private fun pick(main: MainActivity, fab: Int, vararg names: String) {
        // The click starts the picker. That started intent is read back and replayed to build
        // PickerActivity.
        screen(main)!!.view!!.findViewById<View>(fab)!!.performClick()
        val toPicker = shadowOf(main).nextStartedActivity
        val picker = Robolectric.buildActivity(PickerActivity::class.java, toPicker.parceled()).setup().get()
        // The picker's views are reached by position: its ListView is the content root's second
        // child, and the first child is the one tapped to finish.
        val root = picker.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val list = root.getChildAt(1) as ListView
        for (name in names) {
            // Items match by file-path suffix; a name with no item makes `first` throw.
            val at = (0 until list.count).first { (list.getItemAtPosition(it) as String).endsWith(name) }
            list.performItemClick(null, at, list.getItemIdAtPosition(at))
        }
        root.getChildAt(0).performClick()
        // receiveResult delivers the picker's result code and intent to MainActivity against the
        // original request. Idling the main looper then runs the work that the result posted.
        shadowOf(main).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent.parceled())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A successful post shows as the screen returning to NewsFeedFragment; waitUntil is given
     * 30000 here because the upload comes first.
     */
    private fun publish(main: MainActivity, text: String) {
        val create = screen(main) as CreateFeedFragment
        create.view!!.findViewById<EditText>(R.id.etFeedText)!!.setText(text)
        create.view!!.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitUntil(30000) { screen(main) is NewsFeedFragment }
    }

    private fun newestRow(main: MainActivity, text: String): View {
        // The FeedFragment whose type is "New" is the tab expected to show the new post first.
        val feed = (screen(main) as NewsFeedFragment).childFragmentManager.fragments.filterIsInstance<FeedFragment>().first { it.type == "New" }
        val rv = feed.view!!.findViewById<RecyclerView>(R.id.rv_feed)!!
        // Row 0 is waited on until its text is this post's, since the list can show older rows
        // before the new one arrives.
        waitUntil { rv.childCount > 0 && rv.getChildAt(0).text(R.id.textView7) == text }
        return rv.getChildAt(0)
    }

    @Test
    fun hostPostsTwoPicturesAndAVideoAndSeesThemInTheFeed() {
        TestServer.use()
        signIn(app, newAccount("Photographer", host = true), host = true)
        // Storage and camera permissions are granted before any screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Three pictures and one video, added in this order, so the video has id 4.
        val media = gallery("beach.jpg", "hill.jpg", "lake.jpg", "clip.mp4")
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = mainScreen.get()
        main.findViewById<View>(R.id.ivNewsFeed)!!.performClick()
        waitUntil { screen(main) is NewsFeedFragment }
        // For a host the feed shows linearMenu.
        assertEquals(View.VISIBLE, screen(main)!!.view!!.findViewById<View>(R.id.linearMenu)!!.visibility)

        // Three pictures are picked; the third preview is then deleted, leaving two.
        pick(main, R.id.fab_gallery, "beach.jpg", "hill.jpg", "lake.jpg")
        val previews = (screen(main) as CreateFeedFragment).view!!.findViewById<RecyclerView>(R.id.rvBitmaps)!!
        waitUntil { previews.childCount == 3 }
        previews.getChildAt(2).findViewById<View>(R.id.iv_delete)!!.performClick()
        waitUntil { previews.childCount == 2 }
        // The system rebuilds the screen, as after the app was away: the two pictures are still there
        mainScreen.recreate()
        // recreate() destroys the old activity, so main is read again from the controller.
        main = mainScreen.get()
        val rebuilt = (screen(main) as CreateFeedFragment).view!!.findViewById<RecyclerView>(R.id.rvBitmaps)!!
        waitUntil { rebuilt.childCount == 2 }
        publish(main, "Two pictures")
        val row = newestRow(main, "Two pictures")
        // Child 1 of imageSlider counts the slides: the first of two.
        assertEquals("1/2", (row.findViewById<ViewGroup>(R.id.imageSlider)!!.getChildAt(1) as TextView).text.toString())
        // Each uploaded media entry's src must download from Image_Base_URL with some bytes, which
        // shows the upload reached storage.
        DataBindingUtil.getBinding<RowFeedsBinding>(row)!!.model!!.media.forEach {
            assertTrue(URL(Constant.Image_Base_URL + it.src).readBytes().isNotEmpty())
        }

        // Counts image rows through the provider's query, the way the picker lists them.
        val pictures = { media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).count }
        val inGallery = pictures()
        pick(main, R.id.fab_video, "clip.mp4")
        // The video's preview puts no picture in the user's gallery
        assertEquals(inGallery, pictures())
        publish(main, "A clip")
        // Tapping the video row's tvSlider opens VideoFeedDetailActivity.
        newestRow(main, "A clip").findViewById<View>(R.id.tvSlider)!!.performClick()
        assertEquals(VideoFeedDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun hostPostsAPhotoFromTheCamera() {
        TestServer.use()
        signIn(app, newAccount("Snapper", host = true), host = true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // A camera activity is registered with a filter for ACTION_IMAGE_CAPTURE in
        // CATEGORY_DEFAULT, so the app's implicit capture intent resolves to it.
        val camera = ComponentName("com.example.camera", "com.example.camera.Shoot")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivNewsFeed)!!.performClick()
        waitUntil { screen(main) is NewsFeedFragment }
        screen(main)!!.view!!.findViewById<View>(R.id.fab_camera)!!.performClick()
        val shoot = shadowOf(main).nextStartedActivity
        // The test plays the camera: it writes a JPEG to the uri the app passed as EXTRA_OUTPUT,
        // then returns RESULT_OK with no data, since the photo is already at that uri.
        app.contentResolver.openOutputStream(shoot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        publish(main, "Snapshot")
        // One picture gives the slide counter "1/1".
        assertEquals("1/1", (newestRow(main, "Snapshot").findViewById<ViewGroup>(R.id.imageSlider)!!.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun pickingNothingAsksForAPictureOrVideo() {
        TestServer.use()
        signIn(app, newAccount("Shy host", host = true), host = true)
        // One picture in the gallery, and no permissions granted in this test.
        gallery("beach.jpg")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivNewsFeed)!!.performClick()
        waitUntil { screen(main) is NewsFeedFragment }
        // Picking with no names just taps the picker's finish view.
        pick(main, R.id.fab_gallery)
        assertEquals("Please Select at least one Image or Video", ShadowToast.getTextOfLatestToast())
        // Nor is a post made of a picture that was picked and then removed
        pick(main, R.id.fab_gallery, "beach.jpg")
        val create = screen(main)!!.view!!
        val previews = create.findViewById<RecyclerView>(R.id.rvBitmaps)!!
        waitUntil { previews.childCount == 1 }
        previews.getChildAt(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        // Clearing the toasts makes the next assertion see only what the submit tap shows.
        ShadowToast.reset()
        create.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertEquals("Please Select at least one Image or Video", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVideoWhoseUploadFailedIsSentAgainOnTheNextTap() {
        TestServer.use()
        signIn(app, newAccount("Unlucky host", host = true), host = true)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        gallery("clip.mp4")
        // A storage address where nothing answers
        Constant.EndPoint = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.ivNewsFeed)!!.performClick()
            waitUntil { screen(main) is NewsFeedFragment }
            pick(main, R.id.fab_video, "clip.mp4")
            val submit = screen(main)!!.view!!.findViewById<View>(R.id.btnSubmit)!!
            // Each attempt records the toast count and waits for one more. Both taps must each end
            // in a toast, so the second tap has to try the upload again.
            for (attempt in 1..2) {
                val toasts = ShadowToast.shownToastCount()
                submit.performClick()
                waitUntil(30000) { ShadowToast.shownToastCount() > toasts }
            }
        } finally {
            // TestServer.use() runs in finally whether the attempts passed or failed.
            TestServer.use()
        }
    }
}
