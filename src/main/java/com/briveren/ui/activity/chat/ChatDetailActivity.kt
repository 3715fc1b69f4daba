/*
 * Runs a one-to-one chat screen. It loads the conversation history through ChatViewModel, sends
 * text, image and gift messages as JSON over the app's socket service, and appends incoming
 * messages that arrive as ChatEvent through EventBus while the screen is started. It also starts a
 * call: CallViewModel creates the call, Agora RTM checks that the peer is online, and caller and
 * receiver records are written to Firebase before the calling interface opens. onCreate must run
 * first, because it sets up the view models, the adapter observer, the S3 TransferUtility and the
 * bean balance that clicks and gift sends rely on. addJson, listMessage, chatId and balance are
 * shared across these paths.
 */
package com.briveren.ui.activity.chat

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.OwnerDuo
import com.briveren.databinding.ActivityChatDetailBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.duocall.utils.RtcUtils
import com.briveren.in_app.fetchTimeStampUTC
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel
import com.briveren.modelClasses.responseModel.BeansChargeResponseModel
import com.briveren.modelClasses.responseModel.CallInitResponseModel
import com.briveren.modelClasses.responseModel.ChatResponseModel
import com.briveren.modelClasses.responseModel.SocketChatResponse
import com.briveren.ui.fragment.gifts.GiftBottomSheet
import com.briveren.utils.Constant
import com.briveren.viewModels.CallViewModel
import com.briveren.viewModels.ChatViewModel
import com.google.firebase.database.DatabaseReference
import es.dmoral.toasty.Toasty
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import java.io.File
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The intent extras "id" and "userId" are two different peer identifiers: "id" addresses messages
 * and the callee, and "userId" is the RTM peer that is checked for online status.
 */
class ChatDetailActivity : BaseDuoCallActivity(), View.OnClickListener {

    /**
     * get all chat history
     * send messages from here
     * call me method declaration here
     */

    private var chatId: String? = null
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var callViewModel: CallViewModel
    private lateinit var binding: ActivityChatDetailBinding
    /**
     * Replaced with a new adapter on every history response; onChatEvent creates it if a message
     * arrives before the history does.
     */
    private lateinit var adapter: GenericAdapter<Any>
    /**
     * The adapter holds a copy made by toMutableList, so after adding to this list the adapter
     * must be refreshed with notifyAdapter.
     */
    var listMessage = ArrayList<Any>()
    private lateinit var transferUtility: TransferUtility
    /**
     * When non-null, ivSend uploads this image before it emits the message; it is reset to null
     * once the upload completes.
     */
    private var file: File? = null
    private var giftMessage = ""
    private val giftBottomSheet = GiftBottomSheet()
    /**
     * A single JSONObject reused by every send, so keys put by one send remain for the next unless
     * that path overwrites them.
     */
    private val addJson = JSONObject()
    /**
     * Filled from beansResponse and lowered locally by animationStart when a gift is sent.
     */
    private var balance: Int = 0
    private var profileImage: String? = null
    private var callId: String? = null
    private var callTime: Int = 0
    private var callAvailability = false
    /**
     * Marks that a call-button balance request is in flight, so the click observer ignores
     * beansResponse values triggered by other requests such as beansBalance().
     */
    private var callBalancePending = false
    /**
     * Ensures the call-button observer is attached only once, however many times the button is
     * clicked.
     */
    private var callBalanceObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail)
        binding.presenter = this
        binding.tvUserName.text = intent.getStringExtra("userName")
        chatId = intent.getStringExtra("chatId")
        profileImage = intent.getStringExtra("profile")
        callAvailability = intent.getBooleanExtra("callAvailability", false)

        if (!::chatViewModel.isInitialized)
            chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]

        if (!::callViewModel.isInitialized)
            callViewModel = ViewModelProvider(this)[CallViewModel::class.java]

        binding.rvChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Attaches the history observer only when no active observer is present, so one response
        // is not handled twice.
        if (!chatViewModel.chatResponse.hasActiveObservers())
            chatViewModel.chatResponse.observe(this, object : Observer<JsonObjectResponse<ChatResponseModel?>> {
                override fun onChanged(response: JsonObjectResponse<ChatResponseModel?>?) {
                    response ?: return toast(R.string.something_went_wrong)
                    if (response.status) {
                        // Replaces the whole list with the server history; the `!!` throws if the
                        // response has no chat list.
                        listMessage = response.`object`?.chat!! as ArrayList<Any>
                        adapter = GenericAdapter(listMessage.toMutableList(), null, R.layout.row_chat)
                        binding.rvChat.adapter = adapter
                        // With an empty history this is -1, and any exception from the scroll is
                        // swallowed.
                        val position = adapter.itemCount - 1
                        try {
                            binding.rvChat.scrollToPosition(position)
                        } catch (e: Exception) {
                        }
                    } else toast(response.message)
                }
            })

        // History is fetched only for an existing conversation; for a new chat, chatId is learned
        // from the first incoming event in onChatEvent.
        if (intent.getStringExtra("chatId") != null) {

            chatViewModel.chatAPI(intent.getStringExtra("chatId")!!)
        }

        // The S3 client is built from string resources and Constant.EndPoint; ivSend uploads
        // through the TransferUtility, so it must exist before any send.
        val awsCredentials = BasicAWSCredentials(getString(R.string.aws_access_key), getString(R.string.aws_secret_key))
        val s3Client = AmazonS3Client(awsCredentials)
        s3Client.setEndpoint(Constant.EndPoint)
        transferUtility = TransferUtility(s3Client, this)

        // Fetches the bean balance early so animationStart can check gift costs against it.
        beansBalance()
    }

    override fun onClick(v: View?) {
        // The `!!` assumes a non-null view, as the data-binding presenter calls always pass one.
        when (v!!.id) {

            R.id.ivBack -> {

                finish()
            }

            R.id.ivCallMe -> {

                if (callAvailability) {
                    Toasty.info(applicationContext, "Please Wait....", Toast.LENGTH_SHORT, true).show()
                    // Hosts start the call directly; other users first need a balance check.
                    if (preference.getIsHost()) initCall()
                    else {
                        if (!callBalanceObserved) {
                            callBalanceObserved = true
                            callViewModel.beansResponse.observe(this, object : Observer<JsonObjectResponse<BeansChargeResponseModel?>> {
                                override fun onChanged(response: JsonObjectResponse<BeansChargeResponseModel?>?) {
                                    if (!callBalancePending) return
                                    callBalancePending = false
                                    response ?: return toast(R.string.something_went_wrong)
                                    if (response.status) {
                                        // The number of call units the user can afford, by integer
                                        // division; for example 250 beans at a charge of 100 gives
                                        // 2, so the call starts, while 90 beans gives 0 and
                                        // initProduct runs. A charge of 0 would throw.
                                        callTime = response.`object`?.beans!! / response.`object`?.charge!!
                                        if (callTime >= 1) {
                                            initCall()
                                        } else initProduct()
                                    } else toast(response.message)
                                }
                            })
                        }
                        // The flag is set before the request so the observer accepts the response
                        // that answers it.
                        callBalancePending = true
                        callViewModel.beansBalanceAPI()
                    }
                } else Toasty.info(applicationContext, intent.getStringExtra("userName") + " not available for call", Toast.LENGTH_SHORT, true).show()
            }

            R.id.ivGift -> {

                giftBottomSheet.show(supportFragmentManager, giftBottomSheet.tag)
            }

            R.id.ivSend -> {

                if (file != null) {

                    //Uploading here here
                    val keyName = "chat/" + preference.userId + System.currentTimeMillis() + ".jpg"
                    // The upload starts at once; the JSON is filled in while it runs, and the
                    // socket send waits for completion.
                    val observer = transferUtility.upload(Constant.BucketName, keyName, file)
                    try {
                        if (binding.inputEditText.text.toString().isNotEmpty()) {
                            addJson.put("message", binding.inputEditText.text.toString())
                        }
                        addJson.put("to", intent.getStringExtra("id"))
                        addJson.put("from", preference.userDetail?._id)
                        addJson.put("authToken", preference.userToken)
                        addJson.put("messageType", "")
                        val tz = TimeZone.getDefault()
                        // rawOffset is the zone's base offset in milliseconds, without daylight
                        // saving; for example UTC+5:30 gives "19800000".
                        addJson.put("offset", tz.rawOffset.toString())

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    observer.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            // Reads the state from the observer rather than from the state
                            // argument, and emits the chat only when the upload has completed.
                            if (TransferState.COMPLETED == observer.state) {
                                (application as GlamProjectApp).socketServiceInstance()?.chat(addJson)
                                file = null
                            }
                        }

                        override fun onError(id: Int, ex: Exception) {
                            toast("" + ex.message)
                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
                    })

                } else {

                    //Only text message will be sent
                    if (binding.inputEditText.text.toString().isNotEmpty()) {
                        try {
                            addJson.put("message", binding.inputEditText.text.toString())
                            addJson.put("to", intent.getStringExtra("id"))
                            addJson.put("from", preference.userDetail?._id)
                            addJson.put("lottieFile", "")
                            addJson.put("authToken", preference.userToken)
                            val tz = TimeZone.getDefault()
                            addJson.put("offset", "${tz.rawOffset}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // parent links the message to the existing conversation; it is omitted
                        // until chatId is known.
                        if (chatId != null) addJson.put("parent", chatId!!)
                        (application as GlamProjectApp).socketServiceInstance()?.chat(addJson)
                        // The input is cleared only after a text send; the image path leaves it as
                        // it is.
                        binding.inputEditText.text.clear()
                    } else toast("Please enter message first")
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatEvent?) {

        // Defers the list update to a later main-thread turn instead of running it inside the
        // EventBus dispatch.
        Handler().post {

            // The first message of a new conversation supplies the chatId that later sends put as
            // "parent".
            if (chatId == null) chatId = event?.model?.chat?.parent
            // Copies the event's local creation time onto the chat item the row shows; the `!!`
            // throws if the event carries no chat.
            event?.model?.chat!!.createdAtLocal = "${event.model.createdAtLocal}"
            // A non-empty lottieFile marks a gift message, and its animation plays over the chat.
            if (event.model.lottieFile != null && event.model.lottieFile!!.isNotEmpty())
                lottiePlay(event.model.lottieFile!!, binding.lottie)
            listMessage.add(event.model.chat as Any)
            if (::adapter.isInitialized) {
                adapter.notifyAdapter(listMessage as ArrayList<Any?>)
            } else {
                adapter = GenericAdapter(listMessage.toMutableList(), null, R.layout.row_chat)
                binding.rvChat.adapter = adapter
            }
            val position = adapter.itemCount - 1
            try {
                // The list always holds at least the item just added, so the smooth scroll runs.
                if (listMessage.isNotEmpty())
                    binding.rvChat.smoothScrollToPosition(position)
                else
                    binding.rvChat.scrollToPosition(position)
            } catch (e: Exception) {
            }
        }
    }

    override fun onStart() {
                super.onStart()
                // Registration here and unregistration in onStop mean incoming messages reach this
                // screen only while it is started.
                EventBus.getDefault().register(this)
                (application as GlamProjectApp).socketServiceInstance()?.connect()
            }

    override fun onStop() {
                super.onStop()
                EventBus.getDefault().unregister(this)
            }

    /**
     * Wraps a socket chat payload so it can be posted through EventBus to onChatEvent.
     */
    class ChatEvent(var model: SocketChatResponse)

    private fun initCall() {
        val inputModel = AgoraCallRequestModel()
        inputModel.action = "start"
        inputModel.type = "single"

        val list: ArrayList<AgoraCallRequestModel.To> = arrayListOf()
        list.add(AgoraCallRequestModel.To(intent.getStringExtra("id")!!))

        inputModel.to = list

        /**
         * The request goes out before the observer is attached; the LiveData still delivers the
         * value once it is set.
         */
        callViewModel.callInitAPI(inputModel)

        if (!callViewModel.agoraCallInitResponse.hasActiveObservers()) {

            callViewModel.agoraCallInitResponse.observe(this, object : Observer<JsonObjectResponse<CallInitResponseModel?>> {
                override fun onChanged(response: JsonObjectResponse<CallInitResponseModel?>?) {
                    response ?: return toast(R.string.something_went_wrong)
                    if (response.status) {
                        //For have call id
                        callId = response.`object`!!.call._id
                        // Constant.callId is the shared call id that startCall and
                        // makeUserOnlineFirebase use for the channel name and the Firebase path.
                        Constant.callId = response.`object`!!.call._id

                        // The `!!` calls throw if the profile, userId or userName extras are
                        // missing.
                        startCall(profileImage!!, intent.getStringExtra("userId")!!, intent.getStringExtra("userName")!!)

                    } else {
                        toast(response.message)
                    }
                }
            })
        }
    }

    private fun startCall(profileImage: String, peerId: String, name: String) {

        // Stores the callee's picture globally for the calling screen to read.
        Constant.ROLE_CALLEE_DP = profileImage

        val localInvitation = HashSet<String>()
        localInvitation.add(peerId)

        // checks whether the callee is online before the call is set up
        rtmClient()!!.queryPeersOnlineStatus(localInvitation, object : ResultCallback<Map<String, Boolean>> {
            override fun onSuccess(statusMap: Map<String, Boolean>?) {
                runOnUiThread {
                    // Only an explicit true for the peer proceeds; a missing entry or false shows
                    // the offline message.
                    if (statusMap?.get(peerId) == true) {
                        // The Firebase call records are written before the calling interface opens
                        // for this call id.
                        makeUserOnlineFirebase()
                        Constant.CALLER_ID = preference.userDetail!!._id
                        Constant.CALLEE_ID = intent.getStringExtra("id")!!
                        gotoCallingInterface(peerId, RtcUtils.channelName(Constant.callId), Constant.ROLE_CALLER)
                    } else
                        toast("$name is not online")
                }
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                runOnUiThread { toast(R.string.something_went_wrong) }
            }
        })
    }

    /**
     * Writes two OwnerDuo records under single/<callId>: "Caller", built from the local user, the
     * call rate and the current UTC time, and "Receiver", built from the intent extras with blank,
     * zero and false values. Write results are ignored.
     */
    fun makeUserOnlineFirebase() {

        val localUser = preference.userDetail!!
        val isHost = preference.getIsHost()

        val callerModel = OwnerDuo(
                localUser.userId,
                localUser._id,
                localUser.name,
                localUser.profileImage,
                "${localUser.level}",
                Constant.callRate,
                "",
                fetchTimeStampUTC(),
                0L,
                true,
                "started",
                preference.userDetail!!.beans,
                isHost,
                true)

        GlamProjectApp.database.child("single").child(Constant.callId).child("Caller").setValue(callerModel, DatabaseReference.CompletionListener { _, _ -> })

        val receiverModel = OwnerDuo(
                intent.getStringExtra("userId")!!,
                intent.getStringExtra("id")!!,
                intent.getStringExtra("userName")!!,
                intent.getStringExtra("profile")!!,
                "",
                "",
                "",
                0L,
                0L,
                false,
                "",
                "",
                false,
                false)

        GlamProjectApp.database.child("single").child(Constant.callId).child("Receiver").setValue(receiverModel, DatabaseReference.CompletionListener { _, _ -> })
    }

    /**
     * Dismisses the gift sheet, charges the gift against the local balance and, when a lottie file
     * is given, sends the gift as a chat message.
     */
    fun animationStart(fileName: String?, id: String?, beans: String?, title: String?) {
        giftBottomSheet.dismiss()

        if (beans != null) {
            try {
                if (beans.isNotEmpty()) {
                    // For example, with a balance of 100 and beans "30", the balance becomes 70
                    // and is saved; with "150", initProduct runs and nothing is sent. A
                    // non-numeric value throws and is caught below.
                    if (balance >= beans.toInt()) {
                        balance -= beans.toInt()
                        preference.setBeans("$balance")
                        giftMessage = "$title gift send of $beans beans"
                    } else {
                        initProduct()
                        return
                    }

                    // The beans were already deducted above, even when no file name is given and
                    // no message is sent.
                    if (fileName != null && fileName.isNotEmpty()) {
                        try {
                            addJson.put("message", "" + giftMessage)
                            addJson.put("to", intent.getStringExtra("id"))
                            addJson.put("from", preference.userDetail?._id)
                            addJson.put("authToken", preference.userToken)
                            addJson.put("lottieFile", "" + fileName)
                            val tz = TimeZone.getDefault()
                            addJson.put("offset", "${tz.rawOffset}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (chatId != null) addJson.put("parent", chatId!!)
                        (application as GlamProjectApp).socketServiceInstance()?.chat(addJson)
                        // Cleared so the next gift builds its own text.
                        giftMessage = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The request is made before the observer is attached; balance changes only when the response
     * status is true. This observer also receives the responses to the call button's balance
     * requests.
     */
    private fun beansBalance() {
        callViewModel.beansBalanceAPI()
        if (!callViewModel.beansResponse.hasActiveObservers())
            callViewModel.beansResponse.observe(this, object : Observer<JsonObjectResponse<BeansChargeResponseModel?>> {
                override fun onChanged(response: JsonObjectResponse<BeansChargeResponseModel?>?) {
                    if (response != null) {
                        if (response.status) {
                            balance = response.`object`!!.beans
                        }
                    }
                }
            })
    }

    /**
     * Hands the application's RTM client to the base call activity and to startCall.
     */
    override fun rtmClient(): RtmClient? {
        return application().rtmClient()
    }

}
