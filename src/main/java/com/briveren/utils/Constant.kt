/*
 * Holds app-wide settings, keys and call-state values in a companion object, alongside static
 * helpers. The helpers detect the device country, read a bundled asset, hide the keyboard, fetch
 * the public address with a blocking request, copy to the clipboard and build a one-entry gift
 * list. The call fields are process-wide mutable state with no initial value, so any reader relies
 * on an earlier assignment.
 */
package com.briveren.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.briveren.base.UserGiftModel

import java.io.InputStream
import java.util.Locale

import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.BasicResponseHandler
import org.apache.http.impl.client.DefaultHttpClient

class Constant {

    companion object {
        /** Where uploaded pictures are read from (the store's bucket). */
        @JvmField
        var Image_Base_URL = "https://storage.example/"
        var BucketName = "media-bucket-dev"
        var EndPoint = "https://nyc3.digitaloceanspaces.com/"
        const val demoName = "MitUser"
        var socketURL = "http://app.example/"

        var BASE_URL = "http://app.example/"
        /** Answers the device's public address as text; a setting, so runs can point it elsewhere. */
        var ipURL = "http://www.ipinfo.io/ip"
        const val demoImage = "user/default.png"
        var devS3Prefix = ""

        @JvmField
        var callRate = ""
        var rtm_access_token = ""

        /**
         * Reading any of these lateinit values before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var agora_access_token: String
        lateinit var callId: String
        lateinit var callType: String
        lateinit var channelName: String
        lateinit var CALLEE_ID: String
        lateinit var CALLER_ID: String

        const val KEY_CALLING_CHANNEL = "key-calling-channel"
        const val KEY_CALLING_PEER = "key-calling-peer"
        const val KEY_CALLING_ROLE = "key-calling-role"

        const val KEY_CALLER_ID = "key-caller_id"
        const val KEY_CREATE_ROOM = "create-room"
        const val KEY_CALLEE_ID = "key-callee_id"

        lateinit var ROLE_CALLEE_DP: String

        const val ROLE_CALLER = 0
        const val ROLE_CALLEE = 1
        const val CALL_ID_OUT = 2
        const val PA_LABEL_CALL_OUT = "cs-call-out"
        const val PA_LABEL_CALL_IN = "cs-call-in"

        const val CS_KEY_CHANNEL = "cs-key-channel"
        const val CS_KEY_ROLE = "cs-key-role"
        const val CS_KEY_SUBSCRIBER = "cs-key-subscriber"
        const val CS_KEY_UID = "0"

        const val GroupVoice = "groupVoice"
        const val GroupVideo = "groupVideo"
        const val Seats = "Seats"
        const val Message = "Message"
        const val Gifts = "Gifts"

        const val Broadcast = "broadcast"

        const val Random = "random"
        const val Single = "single"
        const val PK = "pk"

        const val realTimeUser = "RealTimeUserCount"

        // Falls back from SIM country to network country (GSM only) to locale, then "IN"
        @JvmStatic
        fun getDeviceCountryCode(context: Context): String {
            var countryCode: String?
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            countryCode = tm.simCountryIso
            // Example: a SIM reporting "us" returns "US" here, without consulting the network.
            if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(
                Locale.ROOT
            )
            // On non-GSM phones countryCode keeps the SIM value, so the next check repeats the SIM
            // test and, if that failed, falls through to the locale.
            if (tm.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                countryCode = tm.networkCountryIso
            }
            if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(
                Locale.ROOT
            )
            // Example: with no usable SIM or network code and a device locale of en_GB, this
            // yields "GB". An empty locale country reaches the "IN" default.
            countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0).country
            } else {
                context.resources.configuration.locale.country
            }
            if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(
                Locale.ROOT
            )
            return "IN"
        }

        fun readJSONFromAsset(activity: Activity): String? {
            var json: String? = null

            json = try {
                // Any failure, including a missing asset or a null assets manager hit by the !!,
                // prints the stack trace, and the return inside the catch makes the function
                // answer null.
                val ims: InputStream = activity.assets!!.open("countries.json")
                val reader = ims.bufferedReader(Charsets.UTF_8)
                // use closes the reader, and with it the asset stream, even if reading throws.
                val text = reader.use { it.readText() }
                text
            } catch (ex: Exception) {
                ex.printStackTrace()
                return null
            }

            return json
        }

        //for hide keyboard
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        }

        fun grabDataFromUrl(context: Context): String? {
            var strResponse: String? = null
            // The thread's StrictMode policy is saved and replaced with one that permits
            // everything, so the blocking request can run on the calling thread. The finally block
            // restores it whether or not the request succeeded.
            val oldPolicy = StrictMode.getThreadPolicy()
            var client: DefaultHttpClient? = null

            try {
                val strictMode = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(strictMode)
                client = DefaultHttpClient()
                val get = HttpGet(ipURL)
                val responseHandler = BasicResponseHandler()

                // BasicResponseHandler returns the body as a string and throws for error statuses.
                // That throw lands in the catch, where the user sees a toast and null is returned.
                strResponse = client.execute(get, responseHandler)

            } catch (ex: Exception) {
                Toast.makeText(context, "No Internet", Toast.LENGTH_LONG).show()
            } finally {
                // Shutting down the connection manager releases the client's connections. The ?.
                // skips this when the failure came before the client was built.
                client?.connectionManager?.shutdown()
                StrictMode.setThreadPolicy(oldPolicy)
            }
            return strResponse
        }

        fun setClipboard(context: Context, text: String?) {
            val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label. text may be null and is stored as
            // given.
            val clip = ClipData.newPlainText("UserId Copied", text)
            clipboard.setPrimaryClip(clip)
        }

        @JvmStatic
        fun getCommonList(context: Context): ArrayList<UserGiftModel> {
            val userGiftModel = ArrayList<UserGiftModel>()

            // Each call builds two preference readers. userDetail must be non-null, or the !!
            // throws NullPointerException before the list is built.
            val userId = BriveRenPreferences(context).userId.toString()
            val userName = BriveRenPreferences(context).userDetail!!.name

            // The list always holds exactly one entry, for the current user, with two empty
            // strings and zero as the remaining values.
            userGiftModel.add(
                UserGiftModel(
                    userId,
                    userName,
                    "",
                    "",
                    0L
                )
            )

            return userGiftModel
        }

    }

}
