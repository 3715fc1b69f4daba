/*
 * Lets the signed-in user edit their profile (nickname, gender, bio and photo), starting from the
 * user details held in `preference` and saving through `AuthViewModel.signUpAPI`. `onCreate` fills
 * the screen, gets both view models, builds an S3 `TransferUtility`, and registers the observer
 * that stores the returned user and closes the screen. `onClick` sends each tap to an edit dialog,
 * the image picker, the clipboard or the save flow. When saving, the photo flow writes the picked
 * bitmap to a file and uploads it. Once the upload completes, it deletes the old image and sends
 * the new key with the text fields; without a new photo, only the text fields are sent.
 */
package com.briveren.ui.activity.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.briveren.R
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.databinding.ActivityProfileEditBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.modelClasses.responseModel.UserDetailModel
import com.briveren.utils.Constant
import com.briveren.utils.ImagePickerCropActivity
import com.briveren.viewModels.AuthViewModel
import com.briveren.viewModels.ProfileViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ProfileEditActivity : BaseDuoCallActivity(), View.OnClickListener {
    /**
     * Holds the image returned by the picker. Non-null means a new photo was chosen, and that
     * alone makes Save upload even when no text changed.
     */
    private var bitmaps: Bitmap? = null
    /**
     * Shared by the name, gender and intro dialogs. Each one overwrites it, so it always refers to
     * the most recently opened dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var binding: ActivityProfileEditBinding
    /**
     * Request code for the picker activity. `onActivityResult` acts only on this code.
     */
    private val REQUEST_IMAGE = 100
    lateinit var authViewModel: AuthViewModel
    lateinit var profileViewModel: ProfileViewModel
    private var file: File? = null
    private lateinit var transferUtility: TransferUtility
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        binding.presenter = this
        preferenceDataSet()
        // The `isInitialized` guards keep any view model that is already assigned instead of
        // fetching it again.
        if (!::authViewModel.isInitialized)
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        if (!::profileViewModel.isInitialized)
            profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The S3 client is built from two string resources and pointed at `Constant.EndPoint`.
        // `transferUtility` must be set here before the Save flow calls `upload`.
        val credentials =
            BasicAWSCredentials(getString(R.string.aws_access_key), getString(R.string.aws_secret_key))
        val client = AmazonS3Client(credentials)
        client.setEndpoint(Constant.EndPoint)
        transferUtility = TransferUtility(client, this)
        // Registers only when there are no active observers, so repeated setup does not deliver
        // each response twice. Every response hides the progress dialog. A null response shows a
        // generic error, a failed status shows the server message, and success saves the returned
        // user to `preference` and finishes.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(this, Observer<JsonObjectResponse<UserDetailModel>> { response ->
                hideDialog()
                if (response == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (response.status) {
                    preference.userDetail = response.`object`?.user
                    finish()
                } else {
                    toast(response.message)
                }
            })
        }
    }

    override fun onClick(view: View?) {
        // The `!!` assumes the click always comes from a view. Ids not listed here are ignored.
        when (view!!.id) {
            R.id.tvIntroName -> showIntroDialog()
            R.id.ivNameEdit -> showNameEditDialog()
            R.id.ivGender -> showGenderDialog()
            R.id.tvSave -> {

                // Nothing is sent unless a text field differs from the stored user or a new photo
                // is waiting.
                if (textChange() || bitmaps != null) {
                    if (bitmaps != null) {
                        // `bitmapToFile` returns null when writing fails. In that case the branch
                        // below is skipped, no dialog is shown and nothing is sent.
                        file = bitmapToFile(bitmaps!!)
                        val savedFile: File? = file
                        if (savedFile != null) {
                            showDialog()
                            // The object key joins the optional dev prefix, `user/`, the user id
                            // and the current millis with no separator. For example, id 42 and
                            // millis 5000 give `user/425000.jpg`.
                            val s = if (Constant.devS3Prefix.isNotEmpty()) {
                                Constant.devS3Prefix + "user/" + preference.userId + System.currentTimeMillis()+".jpg"
                            } else {
                                "user/" + preference.userId + System.currentTimeMillis()+".jpg"
                            }
                            // Uploads the file with public-read access. The listener below drives
                            // the rest of the save.
                            val transferObserver = transferUtility.upload(
                                Constant.BucketName, s, savedFile, CannedAccessControlList.PublicRead
                            )

                            val path = s
                            transferObserver.setTransferListener(object : TransferListener {
                                override fun onStateChanged(id: Int, state: TransferState) {
                                    // After the upload completes, the previous image is deleted
                                    // unless it is the shared default. The file name comes from
                                    // splitting the stored path on `/`. `user/abc.jpg` gives
                                    // `abc.jpg` at index 1; when the dev prefix is set, index 2 is
                                    // used, one segment further in.
                                    if (TransferState.COMPLETED == state && preference.userDetail!!.profileImage != "user/default.png") {
                                        val data=if(Constant.devS3Prefix.isNotEmpty()){
                                            preference.userDetail!!.profileImage!!.split("/")[2]
                                        }else{
                                            preference.userDetail!!.profileImage!!.split("/")[1]
                                        }
                                        profileViewModel.profileDeleteAPI(
                                            "user",
                                            data
                                        )
                                    }
                                    // Sends the profile with the new key in `path`. The progress
                                    // dialog stays up until the view model's response reaches the
                                    // observer from `onCreate`.
                                    if (TransferState.COMPLETED == transferObserver.state) {
                                        // Any gender label other than exactly "Male" is sent as
                                        // "f".
                                        val gen = if (binding.tvGenderName.text.toString() == "Male") "m" else "f"
                                        authViewModel.signUpAPI(
                                            AuthRequestModel(
                                                country = binding.tvRegionName.text.toString(),
                                                gender = gen,
                                                name = binding.tvNickName.text.toString(),
                                                bio = binding.tvIntroName.text.toString(),
                                                profileImage = path
                                            )
                                        )
                                    }
                                }

                                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
                                // A failed upload hides the dialog and shows a generic error. No
                                // profile request is sent.
                                override fun onError(id: Int, ex: Exception) {
                                    hideDialog()
                                    println("errorrr  "+ex.message)
                                    toast(R.string.something_went_wrong)
                                }
                            })
                        }
                    } else {
                        // Text-only change: the same request without `profileImage`, so the stored
                        // photo is kept.
                        showDialog()
                        val gen = if (binding.tvGenderName.text.toString() == "Male") "m" else "f"
                        authViewModel.signUpAPI(
                            AuthRequestModel(
                                country = binding.tvRegionName.text.toString(),
                                gender = gen,
                                name = binding.tvNickName.text.toString(),
                                bio = binding.tvIntroName.text.toString()
                            )
                        )
                    }


                } else {
                    Toasty.info(this, "No data edit"
                        , Toasty.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
            R.id.ivPicker -> {

                // Asks for camera and storage together. The picker opens only if both are granted.
                // The settings dialog appears if any one is permanently denied; both checks run on
                // each report.
                Dexter.withActivity(this)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) { // check if all permissions are granted
                            if (report.areAllPermissionsGranted()) {
                                showImagePickerOptions()
                            }
                            // check for permanent denial of any permission
                            if (report.isAnyPermissionPermanentlyDenied) { // show alert dialog navigating to Settings
                                showSettingsDialog()
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            // Continues the system prompt instead of showing a custom rationale.
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
            R.id.ivCopy -> {
                // Copies the user id as shown on screen.
                Constant.setClipboard(
                    this,
                    binding.tvID.text.toString()
                )
                Toasty.success(
                    this, "UserId copied to Clipboard"
                    , Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
            R.id.ivBack -> finish()
        }
    }

    /**
     * Fills the screen from the stored user. Gender code "m" shows "Male", and anything else,
     * including null, shows "Female". Null text fields become the string "null" through
     * `toString()`, which `textChange` then compares against the same "null", so they don't count
     * as edits.
     */
    private fun preferenceDataSet() {
        if (preference.userDetail?.gender.toString() == "m") {
            binding.tvGenderName.text = "Male"
        } else {
            binding.tvGenderName.text = "Female"
        }
        binding.tvNickName.text = preference.userDetail?.name.toString()
        binding.tvID.text = preference.userDetail?.userId.toString()
        binding.tvRegionName.text = preference.userDetail?.country.toString()
        binding.tvIntroName.text = preference.userDetail?.bio.toString()
        // The profile photo URL is `Image_Base_URL` plus the stored relative path. The raw loader
        // animation shows while it loads.
        Glide.with(this)
            .load(Constant.Image_Base_URL + preference.userDetail?.profileImage)
            .apply(
                RequestOptions()
                    .fitCenter()
            )
            .thumbnail(Glide.with(this).load(R.raw.loader).thumbnail(0.1f))
            .into(binding.civProfile)
    }

    /**
     * Edits the nickname on screen only. Save copies the text into `tvNickName`, and nothing
     * reaches the server until the main Save button is pressed.
     */
    private fun showNameEditDialog() {
        val container = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name_edit, container, false)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogLogout)
        builder.setView(dialogView)
        dialog = builder.create()
        val nickname = dialogView.findViewById<EditText>(R.id.etNickName)!!
        val save = dialogView.findViewById<TextView>(R.id.tvSave)!!
        val cancel = dialogView.findViewById<TextView>(R.id.tvCancel)!!
        nickname.setText(binding.tvNickName.text.toString())
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        save.setOnClickListener {
            binding.tvNickName.text = nickname.text.toString()
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()

        }
    }

    private fun showGenderDialog() {
        val container = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_gender, container, false)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogLogout)
        builder.setView(dialogView)
        dialog = builder.create()
        // The current gender is checked before the listener is attached, so that initial check
        // does not trigger the listener and close the dialog.
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val gender = dialogView.findViewById<RadioGroup>(R.id.rgGender)!!
        val male = dialogView.findViewById<RadioButton>(R.id.rbMale)!!
        val female = dialogView.findViewById<RadioButton>(R.id.rbFemale)!!
        if (binding.tvGenderName.text.toString() == "Male") {
            male.isChecked = true
        } else {
            female.isChecked = true
        }
        // Choosing either option updates the label and closes the dialog at once. There is no
        // separate save button.
        gender.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbMale -> {
                    binding.tvGenderName.text = "Male"
                    dialog.dismiss()
                }
                R.id.rbFemale -> {
                    binding.tvGenderName.text = "Female"
                    dialog.dismiss()
                }
            }
        }


    }

    /**
     * Edits the bio on screen, limited to 200 characters after trimming. Save is refused while the
     * text is over the limit.
     */
    private fun showIntroDialog() {
        val container = findViewById<ViewGroup>(android.R.id.content)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_intro, container, false)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogLogout)
        builder.setView(dialogView)
        dialog = builder.create()
        val about = dialogView.findViewById<EditText>(R.id.etIntro)!!
        val save = dialogView.findViewById<TextView>(R.id.tvSave)!!
        val cancel = dialogView.findViewById<TextView>(R.id.tvCancel)!!
        val tvTextCount = dialogView.findViewById<TextView>(R.id.tvTextCount)!!
        // Set by the text watcher. True while the trimmed text exceeds 200 characters, and Save
        // checks it.
        var maxCount = false
        about.setText(binding.tvIntroName.text.toString())
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        save.setOnClickListener {
            if (!maxCount) {
                binding.tvIntroName.text = about.text.toString()
                dialog.dismiss()
            }else{
                Toasty.error(
                    this, "Please insert only 200 words"
                    , Toasty.LENGTH_SHORT,
                    true
                ).show()
            }
        }
        cancel.setOnClickListener {
            dialog.dismiss()

        }
        // Shows the remaining characters. For example, a 150-character trimmed bio shows `50/200`.
        tvTextCount.text = (200 - about.text.toString().trim().length).toString() + "/200"
        about.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // At 200 or fewer characters, the counter updates and the colors turn normal. Above
            // 200, only the colors turn red, so the counter keeps its last value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (about.text.toString().trim().length <= 200) {
                    maxCount = false
                    about.setTextColor(this@ProfileEditActivity.getColor(R.color.black))
                    tvTextCount.text = (200 - about.text.toString().trim().length).toString() + "/200"
                    dialogView.findViewById<TextView>(R.id.tvTextCount)!!
                        .setTextColor(this@ProfileEditActivity.getColor(R.color.purple_200))
                } else {
                    maxCount = true
                    about.setTextColor(this@ProfileEditActivity.getColor(R.color.red))
                    dialogView.findViewById<TextView>(R.id.tvTextCount)!!.setTextColor(Color.RED)
                }
            }
        })
    }

    private fun showImagePickerOptions() {
        ImagePickerCropActivity.showImagePickerOptions(this, object : ImagePickerCropActivity.PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchCameraIntent()
            }

            override fun onChooseGallerySelected() {
                launchGalleryIntent()
            }
        })
    }

    /**
     * Opens the picker in camera mode (option 0) with a locked 1:1 crop and the output capped at
     * 1000×1000.
     */
    private fun launchCameraIntent() {
        val intent = Intent(this, ImagePickerCropActivity::class.java)
        intent.putExtra("image_picker_option", 0)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)

        startActivityForResult(intent, REQUEST_IMAGE)
    }

    /**
     * Opens the picker in gallery mode (option 1) with the same 1:1 crop, but no size cap is
     * passed.
     */
    private fun launchGalleryIntent() {
        val intent = Intent(this, ImagePickerCropActivity::class.java)
        intent.putExtra("image_picker_option", 1)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The picker returns the cropped image URI in the `path` extra. Read failures leave
            // `bitmaps` unchanged and show a generic error.
            val uri = data!!.getParcelableExtra<Uri>("path")
            try {
                bitmaps = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                loadProfile(uri.toString())
            } catch (e: IOException) {
                e.printStackTrace()
                toast(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Shows the picked image without disk or memory caching, so each pick is read fresh from its
     * URI.
     */
    private fun loadProfile(url: String) {
        Log.d(ContentValues.TAG, "Image cache path: $url")
        Glide.with(this).load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(binding.civProfile)
        // Applies a transparent color filter, leaving the photo's own colors visible.
        binding.civProfile.setColorFilter(
            ContextCompat.getColor(this, android.R.color.transparent)
        )

    }

    /**
     * Writes the bitmap as full-quality JPEG to one fixed file in the app's private files
     * directory. Each save overwrites it. Returns null on any exception.
     */
    private fun bitmapToFile(bmp: Bitmap): File? {
        val filesDir = this@ProfileEditActivity.filesDir
        val imageFile = File(filesDir, "profUsrAndroid.jpg")
        return try {
            val os: OutputStream = FileOutputStream(imageFile)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
            imageFile
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            null
        }
    }

    /**
     * Shown when a permission is permanently denied. The positive button leads to this app's
     * system settings page.
     */
    private fun showSettingsDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.dialog_permission_title)
        builder.setMessage(R.string.dialog_permission_message)
        builder.setPositiveButton(
            R.string.go_to_settings
        ) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri? = Uri.fromParts(
            "package",
            this.packageName,
            null
        )
        intent.data = uri
        // Uses request code 101, which `onActivityResult` does not act on, so returning from
        // settings changes nothing here.
        startActivityForResult(intent, 101)
    }

    /**
     * Reports whether the on-screen gender, nickname or bio differs from the stored user. The
     * gender label is mapped back to its code before comparing. For example, "Male" with stored
     * "f" counts as a change, and "Female" with a null stored gender also counts, because null
     * does not match "f".
     */
    private fun textChange(): Boolean {
        var change = false


        if (binding.tvGenderName.text == "Male") {
            if (preference.userDetail?.gender.toString() == "m") {
                change = false
            } else {
                change = true
            }
        } else {
            if (preference.userDetail?.gender.toString() == "f") {
                change = false
            } else {
                change = true
            }
        }
        if (binding.tvNickName.text.toString() != preference.userDetail?.name.toString()) {
            change = true
        }
        if (binding.tvIntroName.text.toString() != preference.userDetail?.bio.toString()) {
            change = true
        }

        return change

    }

}
