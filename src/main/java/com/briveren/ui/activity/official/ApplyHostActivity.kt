/*
 * Collects a host application (name, optional email and agency code, mobile number with country
 * code, age, gender and an optional profile photo) and submits it in two steps. Done first
 * validates the form and requests an OTP through AuthViewModel; a successful answer opens a dialog
 * whose verify handler gets the dialog, the OTP field and a public-read S3 ACL. apiCall then
 * builds a BecomeHost from the form, the selected gender and an image name, and sends it through
 * ProfileViewModel; success opens MainActivity and closes the task's activities. A picked photo
 * comes back through onActivityResult into bitmaps and the preview, bitmapToFile can write it to a
 * JPEG, and transferUtility is set up in onCreate for S3 transfers.
 */
package com.briveren.ui.activity.official

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.briveren.R
import com.briveren.apiservices.response.BaseResponse
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityApplyHostBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.modelClasses.requestModel.BecomeHost
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.utils.ImagePickerCropActivity
import com.briveren.viewModels.AuthViewModel
import com.briveren.viewModels.ProfileViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import org.json.JSONException
import org.json.JSONObject

class ApplyHostActivity : BaseActivity() {

    lateinit var binding: ActivityApplyHostBinding
    /**
     * Last photo decoded in onActivityResult; stays null until a pick succeeds, and is public so
     * code outside this class can read it.
     */
    var bitmaps: Bitmap? = null
    /**
     * Camera and gallery launches share this request code, so onActivityResult treats both results
     * the same way.
     */
    private val REQUEST_IMAGE = 100
    private var file: File? = null
    /**
     * Holds "m" or "f"; onCreate always sets it from the stored profile before any click can
     * happen, and apiCall sends it unchanged.
     */
    private lateinit var gender: String
    private lateinit var authViewModel: AuthViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Built in onCreate from an S3 client; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transferUtility: TransferUtility
    /**
     * Filled in parallel with countryDialCodeList, so index i in both lists comes from the same
     * JSON entry.
     */
    private val countryShortList: ArrayList<String> = ArrayList()
    private val countryDialCodeList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_host)


        // Only JSONException is caught, so entries read before a failing one stay in the lists; a
        // null asset string fails at the !! with a NullPointerException instead.
        try {
            val obj = JSONObject(Constant.readJSONFromAsset(this)!!);
            val array = obj.getJSONArray("country");

            for (i in 0 until array.length()) {
                countryShortList.add(array.getJSONObject(i).getString("code"))
                countryDialCodeList.add(array.getJSONObject(i).getString("dial_code"))
            }
        } catch (e: JSONException) {
            e.printStackTrace();
        }



        // Links the mobile field to the country picker, whose selectedCountryCode both API calls
        // prefix with "+", so 91 becomes "+91".
        binding.spinnerCountryCode.registerCarrierNumberEditText(binding.etMobile)
        binding.spinnerCountryCode.showFlag(false)

        // Credentials come from string resources, and Constant.EndPoint replaces the client's
        // default endpoint before TransferUtility wraps it.
        val credentials =
            BasicAWSCredentials(getString(R.string.aws_access_key), getString(R.string.aws_secret_key))
        val sp = AmazonS3Client(credentials)
        sp.setEndpoint(Constant.EndPoint)

        //Amazon S3 client to transfer files.
        transferUtility = TransferUtility(sp, this)

        // userDetail!! requires a stored user; the comparison is case-sensitive, so any value but
        // "m", "M" included, selects female.
        if (preference.userDetail!!.gender.equals("m")) {
            isMaleSelected()
            gender = "m";
        } else {
            isFemaleSelected()
            gender = "f";
        }

        // The image URL is Constant.Image_Base_URL followed by the stored path, with the raw
        // loader resource shown as a thumbnail until it arrives.
        if (preference.userDetail!!.profileImage.isNotEmpty()) {
            Glide.with(this)
                .load("${Constant.Image_Base_URL}${preference.userDetail?.profileImage}")
                .thumbnail(Glide.with(this).load(R.raw.loader).thumbnail(0.1f))
                .into(binding.civProfile)
        }

        if (preference.userDetail!!.name.isNotEmpty())
            binding.etName.setText(preference.userDetail!!.name)

        // The OTP is requested only after every check in isValidForm passes; submitting the
        // application happens later, in apiCall.
        binding.btnDone.setOnClickListener {
            if (isValidForm())
                apiOTPCall()
        }
        binding.ivPicker.setOnClickListener(PickerClickListener(this))

        // These toggles change only the button styling and the gender field; nothing is sent until
        // apiCall.
        binding.btnMale.setOnClickListener { isMaleSelected() }
        binding.btnFemale.setOnClickListener { isFemaleSelected() }


        // Spinner Drop down elements
        val ageList = ArrayList<String>()

        // The range is inclusive, giving 83 entries from "18" to "100", so every item parses as an
        // Int in apiCall.
        for (value in 18..100)
            ageList.add(value.toString())

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, ageList)

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        binding.spinnerAge.adapter = dataAdapter
        // The first selection is made before the listener is set: the listener styles the
        // selected item's view, which exists only once the spinner has laid it out.
        binding.spinnerAge.setSelection(dataAdapter.getPosition(18.toString()))

        binding.spinnerAge.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A Spinner shows only its selected view, so child 0 is the one restyled; parent!!
            // assumes the callback always gets its spinner.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Change the selected item's text color
                (parent!!.getChildAt(0) as TextView).setTextColor(
                    this@ApplyHostActivity.getColor(R.color.primary)
                )
                (parent.getChildAt(0) as TextView).setTextSize(16f)
                (parent.getChildAt(0) as TextView).setTypeface(null, Typeface.BOLD)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing.
            }
        }


    }

    /**
     * Paints male as selected and female as unselected and sets gender; isFemaleSelected mirrors
     * it, so styling changes must be made in both.
     */
    private fun isMaleSelected() {
        binding.btnMale.setBackgroundResource(R.drawable.btn_round_pinkbg)
        binding.btnMale.setTextColor(Color.WHITE)
        binding.btnFemale.setBackgroundResource(R.drawable.btn_round_whitebg)
        binding.btnFemale.setTextColor(Color.parseColor("#7500B1"))
        gender = "m";
    }

    private fun isFemaleSelected() {
        binding.btnFemale.setBackgroundResource(R.drawable.btn_round_pinkbg)
        binding.btnFemale.setTextColor(Color.WHITE)

        binding.btnMale.setBackgroundResource(R.drawable.btn_round_whitebg)
        binding.btnMale.setTextColor(Color.parseColor("#7500B1"))

        gender = "f";
    }

    /**
     * Both choices open ImagePickerCropActivity with REQUEST_IMAGE and differ only in the extras
     * they pass.
     */
    fun showImagePickerOptions() {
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
     * Launching camera app to capture image
     */
    private fun launchCameraIntent() {
        val intent = Intent(this@ApplyHostActivity, ImagePickerCropActivity::class.java)
        // Option 0 is the camera; the extras ask for a locked 1:1 crop and a bitmap capped at 1000
        // by 1000.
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
     * Launching gallery
     */
    private fun launchGalleryIntent() {
        val intent = Intent(this@ApplyHostActivity, ImagePickerCropActivity::class.java)
        // Option 1 is the gallery; it passes the same 1:1 lock but no size cap, so the full picked
        // size is returned.
        intent.putExtra("image_picker_option", 1)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    /**
     * Activity result method will be called after closing the camera
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes, such as 101 from openSettings, get no handling
        // beyond super.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the crop activity must return an intent, since data!! throws otherwise,
            // with the image Uri under "path".
            val uri = data!!.getParcelableExtra<Uri>("path")
            try {
                // The full bitmap is kept in memory for bitmapToFile, while the preview loads
                // separately from the same Uri.
                bitmaps = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                // loading profile image from local cache
                loadProfile(uri.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun loadProfile(url: String) {
        Log.d(TAG, "Image cache path: $url")

        // Both disk and memory caching are off, so the preview is read fresh from the Uri on every
        // pick.
        Glide.with(this).load(url)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE) // disk caching
                .skipMemoryCache(true))
            .into(binding.civProfile)
        // A transparent filter replaces any tint on civProfile so the picked photo shows in its
        // own colours.
        binding.civProfile.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent))
        binding.btnDone.setBackgroundResource(R.drawable.btn_round_whitebg)
        binding.btnDone.setTextColor(Color.parseColor("#7500B1"))
    }

    /**
     * Writes the bitmap as a JPEG into the app's files directory
     * and returns that file, or null if writing failed
     */
    fun bitmapToFile(bmp: Bitmap): File? {
        // Initialize a new file instance to save bitmap object
        var file: File? = File(filesDir, "profUsrAndroid.jpg")

        try {
            // Compress the bitmap and save in jpg format
            val stream: OutputStream = FileOutputStream(file)
            // use closes the stream even if compress throws; quality 100 keeps full JPEG quality,
            // and the fixed file name means each call overwrites the last file.
            stream.use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
        } catch (e: Exception) {
            // Any exception, including failure to open the stream, makes the method return null
            // rather than a partly written file.
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            file = null
        }
        return file
    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.dialog_permission_title)
        builder.setMessage(R.string.dialog_permission_message)
        // The positive button closes the dialog first and then opens this app's settings page.
        builder.setPositiveButton(R.string.go_to_settings, DialogInterface.OnClickListener { dialog, which ->
            dialog.cancel()
            openSettings()
        })
        builder.setNegativeButton(
            android.R.string.cancel,
            DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: Uri built from packageName points the settings screen at this app; request
        // code 101 has no case in onActivityResult.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }


    /**
     * Optional fields are set only when non-empty, so BecomeHost keeps its own defaults otherwise;
     * the mobile number is sent as trimmed text, while apiOTPCall sends digits only.
     */
    fun apiCall(imageName: String, otp: String) {
        showDialog()
        val host = BecomeHost()
        host.name = binding.etName.text.toString().trim()
        host.mobile = binding.etMobile.text.toString().trim()
        host.countryCode = "+${binding.spinnerCountryCode.selectedCountryCode}"
        host.age = binding.spinnerAge.selectedItem.toString().toInt()
        host.otp = otp
        if (imageName.isNotEmpty())
            host.profileImage = imageName
        if (binding.etAgencyCode.text.toString().trim().isNotEmpty())
            host.agencyCode = binding.etAgencyCode.text.toString().trim()
        if (binding.etEmail.text.toString().trim().isNotEmpty())
            host.email      = binding.etEmail.text.toString().trim()
        host.gender     = gender
        // The ViewModel is fetched once and reused on later calls from this activity.
        if (!::profileViewModel.isInitialized) profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        profileViewModel.becomeOfficialAPI(host)
        // The observer removes itself and swaps in a new LiveData after each response, so the next
        // call finds no active observer and attaches a fresh one to the new LiveData.
        if (!profileViewModel.baseResponse.hasActiveObservers())
            profileViewModel.baseResponse.observe(
                this,
                Observer<BaseResponse?> { data ->
                    hideDialog()
                    if (data == null) {
                        toast(R.string.something_went_wrong)
                        return@Observer
                    }
                    if (data.status) {
                        toast(data.message)
                        startActivity(Intent(this, MainActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task, so
                        // Back does not return to the form.
                        finishAffinity()
                    } else {
                        toast(data.message)
                    }
                    profileViewModel.baseResponse.removeObservers(this)
                    // A fresh MutableLiveData holds no value, so the next observe cannot replay
                    // this response.
                    profileViewModel.baseResponse = MutableLiveData()
                })
    }

    private fun apiOTPCall() {
        showDialog()

        if (!::authViewModel.isInitialized)
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)

        authViewModel.otpGenerateAPI(
            AuthRequestModel(countryCode = "+${binding.spinnerCountryCode.selectedCountryCode}",loginAlternative = binding.etMobile.text.toString().filter { it.isDigit() }.toLong(),isVerifyHost=true)
        )
        if (!authViewModel.baseResponse.hasActiveObservers())
            authViewModel.baseResponse.observe(
                this,
                Observer<BaseResponse?> { data ->
                    hideDialog()
                    if (data == null) {
                        toast(R.string.something_went_wrong)
                        return@Observer
                    }
                    if (data.status) {
                        // The keyboard is hidden before the OTP dialog opens, and the dialog is
                        // shown only when the server reports success.
                        Constant.hideKeyboard(this)
                        showOTPDialog()
                        toast(data.message)
                    } else {
                        toast(data.message)
                    }
                    authViewModel.baseResponse.removeObservers(this)
                    authViewModel.baseResponse = MutableLiveData()
                })
    }

    /**
     * Checks run in order, and the first failure sets an error on its field and returns false, so
     * only one error shows at a time. The name needs at least 4 trimmed characters, so "Ana"
     * fails. Email is checked only when filled in, and the mobile length counts every trimmed
     * character, separators included.
     */
    private fun isValidForm(): Boolean {

        if (binding.etName.text.isEmpty()) {
            binding.etName.error = "Please enter your name"
            return false
        } else if (binding.etName.text.toString().trim().length < 4) {
            binding.etName.error = "Name should be minimum 3 digit"
            return false
        } else if (binding.etEmail.text.toString().trim().isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches()) {
            binding.etEmail.error = "Please enter valid email"
            return false
        } else if (binding.etMobile.text.isEmpty()) {
            binding.etMobile.error = "Please enter mobile number"
            return false
        } else if (binding.etMobile.text.toString().trim().length < 8) {
            binding.etMobile.error = "Please enter valid mobile number"
            return false
        }
        return true
    }

    private fun showOTPDialog() {
        // permissionNone holds the S3 canned ACL that grants public read, and it goes to the
        // verify handler unchanged.
        val permissionNone = CannedAccessControlList.PublicRead
        val mViewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_otp_verify, mViewGroup, false)

        val dialogs = android.app.AlertDialog.Builder(this, R.style.CustomAlertDialogLogout)
        dialogs.setView(dialogView)
        val alertDialog = dialogs.create()
        val dialog: Dialog = alertDialog

        val etotp: EditText = dialogView.findViewById(R.id.etotp)!!
        val btnVerify: TextView = dialogView.findViewById(R.id.btnVerify)!!
        val btnCancel: TextView = dialogView.findViewById(R.id.btnCancel)!!

        dialog.show()
        // The settings are made after show, and from then on Back and outside touches do not close
        // the dialog, so it closes only through its own buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        btnVerify.setOnClickListener(OtpVerifyClickListener(this, dialog, permissionNone, etotp))
        btnCancel.setOnClickListener(OtpCancelClickListener(dialog))
    }
}
