/*
 * Tests the profile edit screen. Copy puts the user id on the clipboard, and name, gender and
 * intro are edited through dialogs. A picture is picked through the chooser, cropper and a fake
 * gallery result; after saving, the test reads the values back from the server and a reopened
 * screen. It also checks three other cases: saving with no changes is refused, an intro over 200
 * characters is refused, and a second picture removes the first from the media store.
 * pickFromGallery walks the whole chain: chooser dialog, cropper, gallery result, then the crop
 * result back to the edit screen.
 */
package com.briveren.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.briveren.R
import com.briveren.TestServer
import com.briveren.newAccount
import com.briveren.signIn
import com.briveren.ui.activity.profile.ProfileEditActivity
import com.briveren.utils.Constant
import com.briveren.utils.ImagePickerCropActivity
import com.briveren.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileEditActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads the latest dialog on every call, so after a new dialog opens it returns that one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.type(field: Int, text: String) = findViewById<EditText>(field)!!.setText(text)
    private fun Dialog.tap(view: Int) = findViewById<View>(view)!!.performClick()

    /** The picture: the gallery answers the picker with a real image file, the picker returns its crop. */
    private fun pickFromGallery(edit: ProfileEditActivity) {
        // Grants the permissions before the picker is tapped.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        edit.click(R.id.ivPicker)
        (dialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The edit screen starts the cropper for a result; the intent is kept so the reply can be
        // matched to this request later.
        val pick = shadowOf(edit).nextStartedActivityForResult
        // Opens the cropper with that same intent.
        val picker = open(ImagePickerCropActivity::class.java, pick.intent)
        // Writes a real 60×40 RGB PNG to the cache, so the cropper receives an actual file.
        val image = File(context.cacheDir, "gallery.png").also { ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Answers the activity the cropper started with RESULT_OK and the file's uri.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The cropper must have set its result and finished.
        assertTrue(picker.isFinishing)
        // Passes the cropper's result code and intent to the edit screen as the reply to its
        // original request.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** The HTTP status of the picture at this key in the media store. */
    private fun stored(key: String) = (URL(Constant.Image_Base_URL + key).openConnection() as HttpURLConnection).responseCode

    @Test
    fun editedNameGenderIntroAndPictureAreSavedAndShownOnReopening() {
        TestServer.use()
        val me = newAccount("Mira")
        signIn(context, me)
        val edit = open(ProfileEditActivity::class.java)
        // The copy button should put the account's userId on the clipboard.
        edit.click(R.id.ivCopy)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.getJSONObject("user").getString("userId"), clipboard.primaryClip!!.getItemAt(0).text)

        edit.click(R.id.ivNameEdit)
        dialog().type(R.id.etNickName, "Mira Bell")
        dialog().tap(R.id.tvSave)
        edit.click(R.id.ivGender)
        // Picks female; the server stores it as "f", and the screen shows "Female".
        dialog().tap(R.id.rbFemale)
        edit.click(R.id.tvIntroName)
        dialog().type(R.id.etIntro, "I sing on Sundays.")
        dialog().tap(R.id.tvSave)

        pickFromGallery(edit)
        edit.click(R.id.tvSave)
        // The screen finishes once the save goes through, so this waits before asking the server.
        waitUntil { edit.isFinishing }
        val saved = me.onServer()
        assertEquals(listOf("Mira Bell", "f", "I sing on Sundays."), listOf(saved.getString("name"), saved.getString("gender"), saved.getString("bio")))
        // A saved picture replaces the default key.
        assertNotEquals("user/default.png", saved.getString("profileImage"))
        // 200 means the new picture can be fetched at Image_Base_URL plus its key.
        assertEquals(200, stored(saved.getString("profileImage")))

        // A new screen loads the saved state, so this checks what a later visit shows.
        val again = open(ProfileEditActivity::class.java)
        assertEquals(listOf("Mira Bell", "Female", "I sing on Sundays."),
            listOf(again.textOf(R.id.tvNickName), again.textOf(R.id.tvGenderName), again.textOf(R.id.tvIntroName)))
    }

    @Test
    fun unchangedProfileIsNotSavedAndAnIntroOverTwoHundredIsRefused() {
        TestServer.use()
        signIn(context, newAccount("Quiet"))
        val edit = open(ProfileEditActivity::class.java)
        // Saving with nothing changed shows a toast and leaves the screen open.
        edit.click(R.id.tvSave)
        assertEquals("No data edit", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        edit.click(R.id.tvIntroName)
        // 201 characters, one over the limit.
        dialog().type(R.id.etIntro, "a".repeat(201))
        dialog().tap(R.id.tvSave)
        assertEquals("Please insert only 200 words", ShadowToast.getTextOfLatestToast())
        // The dialog stays open after the refusal, and the intro label stays empty.
        assertTrue(dialog().isShowing)
        assertEquals("", edit.textOf(R.id.tvIntroName))
        // Exactly 200 characters is accepted, so the limit includes 200.
        dialog().type(R.id.etIntro, "a".repeat(200))
        dialog().tap(R.id.tvSave)
        assertEquals(200, edit.textOf(R.id.tvIntroName).length)
    }

    @Test
    fun aNewPictureReplacesTheOldUploadInTheStore() {
        TestServer.use()
        val me = newAccount("Snap")
        signIn(context, me)
        // Each round opens a new edit screen, picks a picture, saves, and waits for the screen to
        // finish.
        open(ProfileEditActivity::class.java).let { pickFromGallery(it); it.click(R.id.tvSave); waitUntil { it.isFinishing } }
        val first = me.onServer().getString("profileImage")
        open(ProfileEditActivity::class.java).let { pickFromGallery(it); it.click(R.id.tvSave); waitUntil { it.isFinishing } }
        val second = me.onServer().getString("profileImage")
        // The second upload gets a new key.
        assertNotEquals(first, second)
        assertEquals(200, stored(second))
        // The first picture is removed only some time after the save, so this polls until the
        // store answers 404.
        waitUntil { stored(first) == 404 }
    }
}
