/*
 * Runs the sign-in screen: it first obtains a device location, then lets the user sign in with
 * Facebook or Google, or open the mobile or host login screens. On every start, location
 * permission is checked through Dexter. Once permission is granted and GPS is on, each location
 * update is written into preference.locationDetail, and every button in onClick waits for that
 * value. A Facebook or Google result fills socialId, socialName and socialType, and apiCall sends
 * them to AuthViewModel.socialAPI with device data and the stored location. A successful reply
 * stores the token, then opens MainActivity or, when the user has no country, first registers
 * default profile data through defaultDataSet.
 */
package com.briveren.ui.activity.auth

import android.Manifest
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.briveren.R
import com.briveren.apiservices.NetworkUtility
import com.briveren.base.BaseActivity
import com.briveren.databinding.ActivityAuthBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.utils.BriveRenPreferences
import com.briveren.viewModels.AuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import es.dmoral.toasty.Toasty

import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class AuthActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var callBackManager: CallbackManager
    private lateinit var binding: ActivityAuthBinding
    /**
     * socialType, socialId and socialEmail hold the result of the latest provider sign-in.
     * getUserProfile or handleSignInResult sets them before apiCall reads socialId and socialType.
     */
    private var socialType: String? = null
    private var socialId: String? = null
    private var socialEmail: String? = null
    /**
     * Starts empty. defaultDataSet builds a generated name only while this stays empty.
     */
    private var socialName = ""
    /**
     * Filled in onCreate from the asset country list. It stays empty when the device country code
     * matches no entry.
     */
    private var socialCountry = ""
    /**
     * Request code for the Google sign-in intent. onActivityResult sends results with this code to
     * handleSignInResult and every other result to the Facebook callback manager.
     */
    private val RC_SIGN_IN = 9001
    private var mLocationCallback: LocationCallback? = null
    private lateinit var mLocationRequest: LocationRequest
    /**
     * Only onRequestPermissionsResult checks this code. The Dexter request in onStart delivers its
     * results through its own listener instead.
     */
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1001
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Read once when the activity instance is created. defaultDataSet subtracts 18 from it to get
     * the birth year.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    private lateinit var authViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        binding.tvFacebook.setOnClickListener(this)
        binding.tvGoogle.setOnClickListener(this)

        binding.ivMobile.setOnClickListener(this)
        binding.ivUser.setOnClickListener(this)

        // Keeps an already assigned view model instead of requesting a new one.
        if (!::authViewModel.isInitialized)
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Maps the device country code to a country name, using the "country" array of the bundled
        // JSON asset, where each entry has "code" and "name".
        try {
            val obj = JSONObject(Constant.readJSONFromAsset(this@AuthActivity)!!)
            val userArray = obj.getJSONArray("country")
            // Every matching entry overwrites socialCountry, so if codes repeat, the last match
            // wins.
            for (i in 0..userArray.length() - 1) {
                if (Constant.getDeviceCountryCode(this@AuthActivity) == userArray.getJSONObject(i).getString(
                        "code"
                    )
                ) {
                    socialCountry = userArray.getJSONObject(i).getString("name")
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON is only logged, and socialCountry keeps its current value.
            e.printStackTrace()

        }



        // The manager must exist before registerCallback below and before onActivityResult
        // forwards results to it.
        callBackManager = CallbackManager.Factory.create()
        // The token arrives asynchronously. On failure it is logged and the stored token is left
        // as it was. apiCall later sends preference.firebaseToken as the device token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            val token = task.result
            val preferences = BriveRenPreferences(this@AuthActivity)
            preferences.firebaseToken = token
        })

        // Asks for an ID token for the configured web client id and for the email, so
        // handleSignInResult can read account.email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id)).requestEmail().build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // The result is only logged and does not change the flow.
        if (isLoggedIn()) {
            Log.d("LoggedIn? :", "YES")
        } else {
            Log.d("LoggedIn? :", "NO")
        }

        // Facebook delivers the login result through callBackManager, which onActivityResult
        // feeds.
        LoginManager.getInstance()
            .registerCallback(callBackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Log.d("TAG", "Success Login")
                    getUserProfile(loginResult.accessToken, loginResult.accessToken.userId)
                }

                override fun onCancel() {
                    toast("Login Cancelled")
                }

                override fun onError(exception: FacebookException) {
                    toast(exception.message)
                    println("kkkkk " + exception.message)
                }
            })

    }

    /**
     * Each button has the same gate: while preference.locationDetail or its location is null, only
     * a toast is shown. The let block returns Unit when it runs, so the run branch fires only when
     * the location is missing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvFacebook -> {
                preference.locationDetail?.location?.let {
                    LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        listOf("public_profile", "email")
                    )
                }?:run {
                    toast("Please try again, We are getting your location")
                }

            }
            R.id.tvGoogle -> {
                preference.locationDetail?.location?.let {  signInGoogle()
                }?:run {
                    toast("Please try again, We are getting your location")
                }

            }
            R.id.ivMobile -> {
                preference.locationDetail?.location?.let {
                    startActivity(Intent(this, UserLoginActivity::class.java))
                }?:run {
                    toast("Please try again, We are getting your location")
                }

            }
            R.id.ivUser -> {
                preference.locationDetail?.location?.let {
                    startActivity(Intent(this, HostLoginActivity::class.java))
                }?:run {
                    toast("Please try again, We are getting your location")
                }

            }
        }
    }

    /**
     * Reads the Facebook id and name through a Graph GET on the user's node with fields "id,name".
     * It then tags the type as facebook and calls apiCall when the network is up.
     */
    private fun getUserProfile(
        currentAccessToken: AccessToken,
        userId: String
    ) {
        val parameters = Bundle()
        parameters.putString("fields", "id,name")
        GraphRequest(
            currentAccessToken,
            "/$userId/",
            parameters,
            HttpMethod.GET,
            GraphRequest.Callback { response ->
                val jsonObject = response.jsonObject ?: run {
                    toast(R.string.something_went_wrong)
                    return@Callback
                }
                // When "id" is missing, socialId keeps whatever an earlier sign-in left in it.
                if (jsonObject.has("id")) {
                    try {
                        socialId = jsonObject.getString("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    Log.i("Facebook Id: ", socialId.toString())


                } else {
                    Log.i("Facebook Id: ", "Not exists")


                }
                if (jsonObject.has("name")) {
                    try {
                        socialName = jsonObject.getString("name")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    Log.i("Facebook Name: ", socialName)


                } else {
                    Log.i("Facebook Name: ", "Not exists")


                }
                // The type is set even when neither id nor name was found.
                socialType = "facebook"
                if (NetworkUtility.isNetworkConnected(this)){
                    toast("Facebook")
                    apiCall()
                }else{
                    toast(R.string.net_check)
                }

            }).executeAsync()
    }

    /**
     * RC_SIGN_IN goes to the Google handler. Every other request code, including Facebook's login
     * result, is forwarded to callBackManager before super is called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callBackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * True only when a current Facebook token exists and has not expired.
     */
    private fun isLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        return accessToken != null && !accessToken.isExpired
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * getResult throws ApiException when Google sign-in failed. The catch only logs the status
     * code, so apiCall never runs for a failed attempt. Null account fields fall back to empty
     * strings.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            val idStr = account?.id ?: ""
            socialId = idStr
            Log.i("Google ID", idStr)

            val personName = account?.givenName ?: ""
            Log.i("Google First Name", personName)

            val personSurname = account?.familyName ?: ""
            Log.i("Google Last Name", personSurname)

            // Each part is trimmed and joined with one space. For example, " Ana " and "Lee" give
            // "Ana Lee". Two empty parts give a single space, which is not empty, so
            // defaultDataSet keeps it as the name.
            socialName = "${personName.trim()} ${personSurname.trim()}"

            val personEmail = account?.email ?: ""
            socialEmail = personEmail
            Log.i("Google Email", personEmail)

            // The photo URL is only logged.
            val personPhoto: Uri? = account?.photoUrl
            Log.i("Google Profile Pic URL", personPhoto.toString())

            socialType = "google"
            if (NetworkUtility.isNetworkConnected(this)){
                apiCall()
            }else{
                toast(R.string.net_check)
            }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e("failed code=", e.statusCode.toString())
        }
    }

    /**
     * Signs the Google client out. The completion listener does nothing.
     */
    fun signOut() {
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) { }
    }

    /**
     * Revokes the app's Google access. The completion listener is empty.
     */
    fun revokeAccess() {
        mGoogleSignInClient.revokeAccess()
            .addOnCompleteListener(this) { }
    }

    /**
     * Clears the Facebook login held by LoginManager.
     */
    fun fbSignOut() {
        LoginManager.getInstance().logOut()
    }


    /**
     * Builds the social login request from device data, the stored FCM token, the social id and
     * type, and the stored location. It sends the request through AuthViewModel and handles the
     * reply in an observer on socialDetailResponse.
     */
    private fun apiCall() {
        showDialog()
       val loginModel = AuthRequestModel()
        val device = AuthRequestModel.Device()
        val social = AuthRequestModel.Social()
       device.id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The device strings are uppercased with Locale.ROOT, so the result does not depend on the
        // phone's language setting.
        device.name =  Build.DEVICE.uppercase(Locale.ROOT)
        device.model = Build.MODEL.uppercase(Locale.ROOT)
        device.manufacture = Build.MANUFACTURER.uppercase(Locale.ROOT)
        device.version = Build.VERSION.RELEASE.uppercase(Locale.ROOT)
        device.os = "android"
        device.token = preference.firebaseToken
        social.id = socialId
        social.socialType = socialType
        loginModel.device = device
        loginModel.social = social
        // The onClick gate means the location was present when this sign-in began.
        loginModel.login = preference.locationDetail
        authViewModel.socialAPI(loginModel)
        Toasty.info(this, "Please Wait").show()
        // The observer is attached only while socialDetailResponse has no active observer, so
        // repeated sign-ins reuse one observer instead of stacking duplicates.
        if (!authViewModel.socialDetailResponse.hasActiveObservers())
        authViewModel.socialDetailResponse.observe(this, Observer {  response->
            hideDialog()
            if (response==null){
                toast(R.string.something_went_wrong)
                return@Observer
            }
            if (response.status){
                // When status is true, the reply must carry an object, because the !! throws
                // otherwise.
                preference.userToken = response.`object`!!.authToken
                preference.userId = response.`object`?.user?.userId
                // A non-empty country means the profile is complete, so the app goes to
                // MainActivity. An empty country first sends default profile data through
                // defaultDataSet.
                if (response.`object`!!.user.country.isNotEmpty()){
                    preference.userDetail = response.`object`?.user
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }else {
                    defaultDataSet()
                }

            }else{
                toast(response.message)
            }

        })

    }

    /**
     * Runs each time the screen becomes visible. It re-checks permissions, and that check restarts
     * the location updates that onStop removed.
     */
    override fun onStart() {
        super.onStart()
        Constant.grabDataFromUrl(this@AuthActivity)
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The two checks are independent. Full grant leads to gpsCheck, and any
                    // permanent denial shows the settings dialog.
                    if (report.areAllPermissionsGranted()) {
                        gpsCheck()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        onGPS()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>,
                    token: PermissionToken
                ) {
                    // Continues the system request without showing a custom rationale.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Shows a dialog that cannot be dismissed and has a single Yes button. The button opens this
     * app's details page in system settings so permissions can be granted by hand. That result
     * returns with code 101.
     */
    private fun onGPS() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Enable GPS").setCancelable(false)
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data =
                        Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, 101)
                })
        val alert = builder.create()
        alert.show()
    }

    /**
     * Requests high-accuracy updates, at most every 1000 ms and normally every 2000 ms. Each
     * update stores the newest position as the login location.
     */
    private fun setUpLocationListener() {
        mLocationRequest = LocationRequest()
            .setInterval(2000).setFastestInterval(1000).setPriority(
                LocationRequest.PRIORITY_HIGH_ACCURACY
            )
        // Returns without registering updates only when both fine and coarse permissions are
        // missing. Either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Uses the first location in each batch and ignores an empty batch. Each update
                // overwrites locationDetail with a "Point" whose coordinates are ordered latitude,
                // then longitude.
                locationResult.locations.firstOrNull()?.let { location ->
                    preference.locationDetail = AuthRequestModel.Login(
                        Constant.grabDataFromUrl(this@AuthActivity),
                        AuthRequestModel.Login.Location(
                            listOf(
                                location.latitude,
                                location.longitude
                            ), "Point"
                        )
                    )

                }
            }
        }


        // The updates are delivered on the calling thread's looper.
        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback, Looper.myLooper()
            )
        }

    }

    /**
     * Only the result for the fine-location code is handled, and only the first grant result is
     * checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gpsCheck()
                }
            }
        }
    }

    /**
     * Only the GPS provider is tested. When it is off, the dialog is shown and no listener is set
     * up; after the user returns from settings, onStart runs the check again.
     */
    private fun gpsCheck() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else {
            // location detail.
            setUpLocationListener()
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and whose Yes button opens the system location
     * settings.
     */
    private fun buildAlertMessageNoGps() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, id ->
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                })
        val alert = builder.create()
        alert.show()
    }

    /**
     * Registers a default profile for a new social user: age 18, birth year set to the current
     * year minus 18, an empty bio, the detected country and a default image path. With an empty
     * socialName and socialId "42", the name is "MitUser42".
     */
    private fun defaultDataSet() {
        val dob = thisYear - 18
        val userName = if (socialName.isEmpty()) "MitUser" + socialId else socialName
        authViewModel.signUpAPI(
            AuthRequestModel(age = 18,bio = "", name = userName,country = socialCountry,
                birthYear = dob.toString(), profileImage = "user/default.png")
        )
        // Uses the same single-observer guard as apiCall, so repeated calls do not add more
        // observers.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers())
        authViewModel.userDetailSignUPResponse.observe(this, Observer {
            if (it ==null){
                toast(R.string.something_went_wrong)
                return@Observer
            }
            // The auth token was already saved in apiCall, so here only the user detail is stored
            // before moving to MainActivity.
            if (it.status){
                preference.userDetail = it.`object`?.user
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }else{
                toast(it.message)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // mLocationCallback is non-null only after setUpLocationListener passed its permission
        // check, so removal runs only when updates were requested.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops updates whenever the screen is hidden. onStart requests them again through the
        // permission check.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)
        }
    }

}
