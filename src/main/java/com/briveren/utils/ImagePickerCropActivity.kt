package com.briveren.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.briveren.R
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a picture through the camera app (extra "image_picker_option" 0) or picks one through the
 * gallery (1), crops it to the aspect ratio "aspect_ratio_x":"aspect_ratio_Y" when
 * "lock_aspect_ratio" is set, scales it down to fit "max_width" x "max_height" when
 * "set_bitmap_max_width_height" is set, and returns the Uri of the JPEG it wrote as extra "path".
 * It has no screen of its own.
 */
class ImagePickerCropActivity : AppCompatActivity() {
    private var cameraUri: Uri? = null

    interface PickerOptionListener {
        fun onTakeCameraSelected()
        fun onChooseGallerySelected()
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 0
        private const val REQUEST_GALLERY_IMAGE = 1
        private const val CAMERA_URI = "camera_uri"

        /** Asks whether the picture comes from the camera or the gallery. */
        @JvmStatic
        fun showImagePickerOptions(context: Context, listener: PickerOptionListener) {
            AlertDialog.Builder(context)
                .setTitle(R.string.lbl_set_profile_photo)
                .setItems(
                    arrayOf(
                        context.getString(R.string.lbl_take_camera_picture),
                        context.getString(R.string.lbl_choose_from_gallery)
                    )
                ) { _, which ->
                    if (which == 0) listener.onTakeCameraSelected() else listener.onChooseGallerySelected()
                }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(CAMERA_URI)
            return
        }
        if (intent.getIntExtra("image_picker_option", REQUEST_GALLERY_IMAGE) == REQUEST_IMAGE_CAPTURE) {
            // The camera app writes the full picture into a new media store entry.
            cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraUri != null) capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            startActivityForResult(capture, REQUEST_IMAGE_CAPTURE)
        } else {
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"),
                REQUEST_GALLERY_IMAGE
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CAMERA_URI, cameraUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap: Bitmap? = when {
            resultCode != Activity.RESULT_OK -> null
            // A camera app that ignores EXTRA_OUTPUT returns a small picture as extra "data".
            requestCode == REQUEST_IMAGE_CAPTURE -> data?.extras?.get("data") as? Bitmap ?: cameraUri?.let { decode(it) }
            else -> data?.data?.let { decode(it) }
        }
        cameraUri?.let { contentResolver.delete(it, null, null) }
        if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            val file = File(cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { crop(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(file)))
        }
        finish()
    }

    /** Reads the picture, sampled down by powers of two while it stays above the asked size. */
    private fun decode(uri: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            options.inJustDecodeBounds = true
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            val maxWidth = intent.getIntExtra("max_width", 1000)
            val maxHeight = intent.getIntExtra("max_height", 1000)
            var sample = 1
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) sample *= 2
            options.inJustDecodeBounds = false
            options.inSampleSize = sample
        }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /** The centre of the picture in the asked aspect ratio, scaled down to the asked size. */
    private fun crop(source: Bitmap): Bitmap {
        var bitmap = source
        val ratioX = intent.getIntExtra("aspect_ratio_x", 1)
        val ratioY = intent.getIntExtra("aspect_ratio_Y", 1)
        if (intent.getBooleanExtra("lock_aspect_ratio", false) && ratioX > 0 && ratioY > 0) {
            val width = minOf(bitmap.width, bitmap.height * ratioX / ratioY)
            val height = minOf(bitmap.height, bitmap.width * ratioY / ratioX)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            val scale = minOf(
                intent.getIntExtra("max_width", 1000).toFloat() / bitmap.width,
                intent.getIntExtra("max_height", 1000).toFloat() / bitmap.height
            )
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
                )
            }
        }
        return bitmap
    }
}
