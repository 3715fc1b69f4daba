/*
 * Signs a user in through Facebook or Google and then registers or logs them in with the backend
 * through AuthViewModel. A click starts one provider's login. Facebook results come back through
 * the CallbackManager registered in onActivityCreated and go on to a Graph profile request. Google
 * results come back through RC_SIGN_IN to handleSignInResult. Both paths fill the shared social
 * fields and then call apiCall, which sends them with device details, the stored FCM token and the
 * last stored location. Meanwhile, onStart asks for location permission, checks GPS and starts
 * fused location updates that write the first fix into preferences for apiCall to read later.
 */
package com.briveren.ui.fragment.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentSocialLoginBinding
import com.briveren.modelClasses.requestModel.AuthRequestModel
import com.briveren.modelClasses.responseModel.UserDetailModel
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
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SocialLoginFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSocialLoginBinding
    lateinit var authViewModel: AuthViewModel
    private var callBackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from every
     * other result, which all go to the Facebook CallbackManager.
     */
    private val RC_SIGN_IN = 9001
    /**
     * Filled by whichever provider finished last and read by apiCall and defaultDataSet; a value
     * can linger from an earlier attempt if the next provider response lacks that field.
     */
    private var socialId: String? = null
    private var socialName: String? = null
    /**
     * Only the Google path sets this, and apiCall does not put it into the request.
     */
    private var socialEmail: String? = null
    private var socialType: String? = null
    /**
     * Compared only in onRequestPermissionsResult; the Dexter request in onStart reports through
     * its own listener instead.
     */
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1001
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Stays empty when the asset lookup finds no matching country code or the JSON fails to parse;
     * only defaultDataSet sends it.
     */
    private var socialCountry: String = ""
    /**
     * Captured once when the fragment is constructed, so the default birth year is derived from
     * the year the instance was created.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_social_login,
            container,
            false
        )
        binding.presenter = this
        return binding.root
    }

    /**
     * Stopping updates here keeps the location callback from writing preferences after the
     * fragment leaves its activity.
     */
    override fun onDetach() {
        // The callback only exists once location updates were requested
        if (this::mLocationCallback.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        super.onDetach()
    }

    /**
     * Creating the client this early lets onActivityCreated and setUpLocationListener use it; the
     * isInitialized guards ensure only one instance is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!this::mFusedLocationClient.isInitialized) {
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(this.requireActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!this::mFusedLocationClient.isInitialized) {
            mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(this.requireActivity())
        }
        if (!this::authViewModel.isInitialized) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        // Scans the bundled country list for the entry whose "code" equals the device country code
        // and keeps its "name"; if several entries match, the last one wins.
        try {
            val obj = JSONObject(Constant.readJSONFromAsset(requireActivity())!!)
            val mArray: JSONArray = obj.getJSONArray("country")
            for (i in 0 until mArray.length()) {
                if (Constant.getDeviceCountryCode(requireContext()) == mArray.getJSONObject(i)
                        .getString("code")
                ) {
                    socialCountry = mArray.getJSONObject(i).getString("name")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Must exist before registerCallback below and before onActivityResult forwards any
        // Facebook result, which dereferences it with !!.
        callBackManager = CallbackManager.Factory.create()

        // Runs asynchronously, and apiCall reads the token from preferences rather than from here,
        // so a login that finishes first sends whatever token was stored earlier.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(
                    "ContentValues",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            // A null context means the fragment is already detached, so the token is dropped
            // instead of crashing.
            BriveRenPreferences(context ?: return@OnCompleteListener).firebaseToken = token
        }
        )


        // requestIdToken with the web client id makes Google issue an ID token, and requestEmail
        // makes account.email available in handleSignInResult.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Only logs whether a Facebook token is still valid; it does not skip or start a login.
        if (isLoggedIn) {
            Log.d("LoggedIn? :", "YES")
        } else {
            Log.d("LoggedIn? :", "NO")
        }

        LoginManager.getInstance()
            .registerCallback(callBackManager, object : FacebookCallback<LoginResult> {

                // The access token and user id are passed on to the Graph request that supplies
                // the name and id for the backend call.
                override fun onSuccess(loginResult: LoginResult) {
                    Log.d("TAG", "Success Login")

                    val accessToken = loginResult.accessToken
                    val userId = loginResult.accessToken.userId
                    getUserProfile(accessToken, userId)

                }

                override fun onCancel() {
                    toast("Login Cancelled")
                }

                override fun onError(exception: FacebookException) {
                    toast(exception.message)
                    println("kkkkk ${exception.message}")
                }
            })


    }


    /**
     * Bound through binding.presenter in the layout; ids other than the two buttons are ignored.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.tvFacebook -> {
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile", "email"))
            }
            R.id.tvGoogle -> {
                this.signInGoogle()
            }
        }


    }


    /**
     * Asks the Graph API for only id and name, so no email is gathered on the Facebook path. A
     * response without a JSON body returns early, and the backend is never called.
     */
    private fun getUserProfile(currentAccessToken: AccessToken, userId: String) {

        val parameters = Bundle()
        parameters.putString("fields", "id,name")
        GraphRequest(
            currentAccessToken,
            "/$userId/",
            parameters,
            HttpMethod.GET,
            GraphRequest.Callback { response ->

                val json = response.jsonObject ?: return@Callback
                if (json.has("id")) {
                    try {
                        socialId = json.getString("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    Log.i("Facebook Id: ", socialId.toString())

                } else {
                    Log.i("Facebook Id: ", "Not exists")
                }
                if (json.has("name")) {
                    try {
                        socialName = json.getString("name")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    Log.i("Facebook Name: ", socialName!!)

                } else {
                    Log.i("Facebook Name: ", "Not exists")
                }


                // The type is set even when "id" was missing, so apiCall may send a null or
                // earlier socialId.
                socialType = "facebook"
                // The backend call goes ahead only with a connection; otherwise a toast is shown
                // and the gathered profile stays in the fields.
                if (NetworkUtility.isNetworkConnected(requireContext())) {
                    toast("Facebook")
                    apiCall()
                } else {
                    toast(R.string.net_check)
                }

            }).executeAsync()
    }


    /**
     * Every code other than RC_SIGN_IN, including the 101 used by onGPS, is forwarded to the
     * Facebook CallbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else callBackManager!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Counts as logged in only with a current Facebook token that has not expired; fbSignOut
     * clears that token.
     */
    private val isLoggedIn: Boolean
        get() {
            val accessToken = AccessToken.getCurrentAccessToken()
            return accessToken != null && !accessToken.isExpired
        }

    /**
     * The result comes back through onActivityResult with RC_SIGN_IN.
     */
    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled; the catch only logs the
     * status code, so no backend call follows.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            socialId = account?.id ?: ""
            Log.i("Google ID", socialId.toString())

            val firstNameCheck = account?.givenName ?: ""
            Log.i("Google First Name", firstNameCheck)

            val lastNameCheck = account?.familyName ?: ""
            Log.i("Google Last Name", lastNameCheck)

            // Joins given and family name with one space after trimming spaces and control
            // characters, so a given name of "Ann" with no family name becomes "Ann " and two
            // missing names become a single space.
            socialName = StringBuilder()
                .append(firstNameCheck.trim { it <= ' ' })
                .append(" ")
                .append(lastNameCheck.trim { it <= ' ' })
                .toString()

            socialEmail = account?.email ?: ""
            Log.i("Google Email", socialEmail.toString())

            Log.i("Google Profile Pic URL", account?.photoUrl.toString())
            socialType = "google"
            // Like the Facebook path, the backend call happens only with a network connection.
            if (NetworkUtility.isNetworkConnected(this.requireContext())) {
                apiCall()
            } else {
                toast(R.string.net_check)
            }
        } catch (e: ApiException) {
            Log.e("failed code=", e.statusCode.toString())
        }
    }


    /**
     * Signs out of the Google client; the completion listener is empty, so success or failure is
     * not reported.
     */
    fun signOut() {
        mGoogleSignInClient!!.signOut()
            .addOnCompleteListener(
                requireActivity(),
                object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                    }
                })
    }

    /**
     * Revokes the app's Google access; as with signOut, the result is ignored.
     */
    fun revokeAccess() {
        mGoogleSignInClient!!.revokeAccess()
            .addOnCompleteListener(
                requireActivity(),
                object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                    }
                })
    }

    fun fbSignOut() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Builds the social login request from the device, the provider fields and the stored
     * location, then observes the response. The progress dialog shown here is hidden in the
     * observer.
     */
    private fun apiCall() {
        showDialog()

        val model = AuthRequestModel()
        val device = AuthRequestModel.Device()
        val social = AuthRequestModel.Social()

        // ANDROID_ID identifies the device to the backend, and the uppercase calls use Locale.ROOT
        // so the result does not depend on the device locale.
        device.id = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        device.name = android.os.Build.DEVICE.uppercase(Locale.ROOT)
        device.model = android.os.Build.MODEL.uppercase(Locale.ROOT)
        device.manufacture = android.os.Build.MANUFACTURER.uppercase(Locale.ROOT)
        device.version = android.os.Build.VERSION.RELEASE.uppercase(Locale.ROOT)
        device.os = "android"
        device.token = preference.firebaseToken

        social.id = socialId
        social.socialType = socialType

        model.device = device
        model.social = social
        // This is the last fix written by the location callback; if no fix has arrived yet,
        // whatever preferences hold is sent.
        model.login = preference.locationDetail

        authViewModel.socialAPI(model)

        // The observer is added only once, so repeated logins do not stack observers and hide the
        // dialog or navigate several times for one response.
        if (!authViewModel.socialDetailResponse.hasActiveObservers()) {
            authViewModel.socialDetailResponse.observe(viewLifecycleOwner,
                object : Observer<JsonObjectResponse<UserDetailModel>> {
                    override fun onChanged(response: JsonObjectResponse<UserDetailModel>?) {

                        hideDialog()
                        if (response == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        // The auth token and user id are stored before branching, so both the
                        // direct navigation and the default sign-up path have them.
                        if (response.status) {
                            preference.userToken = response.`object`!!.authToken
                            preference.userId = response.`object`?.user?.userId
                            // A user with a non-empty country is treated as complete and goes
                            // straight to MainActivity; an empty country triggers defaultDataSet
                            // to fill in a profile.
                            if (response.`object`!!.user.country.isNotEmpty()) {
                                preference.userDetail = response.`object`?.user
                                startActivity(
                                    Intent(
                                        getLifecycleActivity(),
                                        MainActivity::class.java
                                    )
                                )
                                getLifecycleActivity()?.finish()
                            } else {
                                defaultDataSet()
                            }
                        } else {
                            toast(response.message)
                        }
                    }
                })
        }
    }

    /**
     * Runs each time the fragment starts, so permissions and GPS are checked again after the user
     * returns from a settings screen.
     */
    override fun onStart() {
        super.onStart()
        Constant.grabDataFromUrl(requireContext())
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(
                    report: MultiplePermissionsReport
                ) {
                    // Granted permissions lead to the GPS check and location updates; a permanent
                    // denial can only be changed in settings, so onGPS sends the user there.
                    if (report.areAllPermissionsGranted()) {
                        gpsCheck()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        onGPS()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Proceeds to the system permission dialog without showing a custom rationale.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Opens this app's details page in system settings, where location permission can be granted.
     * The dialog cannot be dismissed without choosing Yes.
     */
    private fun onGPS() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setMessage("Enable GPS").setCancelable(false)
            .setPositiveButton("Yes"
            ) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivityForResult(intent, 101)
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Requests high-accuracy updates every 2000 ms, accepting them as often as every 1000 ms, but
     * only if fine or coarse permission is held; otherwise it returns silently.
     */
    private fun setUpLocationListener() {

        mLocationRequest = LocationRequest().setInterval(2000)
            .setFastestInterval(1000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Removing the old callback before replacing it keeps repeated onStart calls from leaving
        // several callbacks registered.
        if (this::mLocationCallback.isInitialized) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        }
        // Captured once so the callback can tell whether the fragment had a context when the
        // listener was set up.
        val c: Context? = context
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                if (c != null) {
                    // Only the first location in each batch is stored, as a point with latitude
                    // listed before longitude, and later batches overwrite it.
                    for (location in locationResult.locations) {
                        preference.locationDetail =
                            AuthRequestModel.Login(
                                Constant.grabDataFromUrl(c),
                                AuthRequestModel.Login.Location(
                                    listOf(location.latitude, location.longitude),
                                    "Point"
                                )
                            )
                        return
                    }

                }
            }
        }
        // Updates are delivered on the looper of the calling thread.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest, mLocationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Only the first result for request code 1001 is checked, and a grant leads to the same GPS
     * check as the Dexter path.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gpsCheck()
            }
        }
    }

    /**
     * Only the GPS provider is checked, so a device with only network location enabled still gets
     * the enable-GPS prompt.
     */
    private fun gpsCheck() {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        } else
            setUpLocationListener()
    }

    /**
     * Opens the system location source settings. There is no negative button and the dialog cannot
     * be cancelled, so it closes only through Yes.
     */
    private fun buildAlertMessageNoGps() {
        val builderx =
            android.app.AlertDialog.Builder(
                getLifecycleActivity()
            )
        builderx.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton(
                "Yes"
            ) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        val alertx = builderx.create()
        alertx.show()
    }

    /**
     * Signs up with placeholder profile values: age 18, birth year thisYear minus 18 (a thisYear
     * of N gives the string N−18), the social name, the looked-up country, an empty gender and a
     * default image path.
     */
    private fun defaultDataSet() {
        val data = AuthRequestModel(
            birthYear = (thisYear - 18).toString(),
            name = socialName,
            country = socialCountry,
            age = 18L,
            gender = "",
            profileImage = "user/default.png"
        )
        authViewModel.signUpAPI(data)

        // As in apiCall, a single observer is attached. On success it stores the user and opens
        // MainActivity with isHost set to false, then finishes the current activity.
        if (!authViewModel.userDetailSignUPResponse.hasActiveObservers()) {
            authViewModel.userDetailSignUPResponse.observe(viewLifecycleOwner,
                object : Observer<JsonObjectResponse<UserDetailModel>> {
                    override fun onChanged(response: JsonObjectResponse<UserDetailModel>?) {
                        if (response == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (response.status) {
                            preference.userDetail = response.`object`?.user
                            startActivity(
                                Intent(
                                    getLifecycleActivity(),
                                    MainActivity::class.java
                                )
                                    .putExtra("isHost", false)
                            )
                            getLifecycleActivity()?.finish()

                        } else {
                            toast(response.message)
                        }
                    }
                })
        }

    }

}
