/*
 * Runs a timed random matching screen. It shows one candidate, taken first from
 * RoomActivity.randomUserConnect and later from HomeViewModel. A 10 second countdown runs for each
 * candidate, and the user can send a call request by writing a RandomUser under
 * random/<userId>/Receiver in Firebase. A ValueEventListener on that node starts the call when
 * requestStatus becomes 1. When the countdown ends or the user skips, the next host is requested
 * with every id seen so far. A started call goes through callInitAPI, then Firebase records under
 * single/<callId>, then an RTM online check, before the calling screen opens. listUser[0] is the
 * current candidate. It is shared with the counter i, the flags isRandom and isCallRequest, and
 * the single mCountDownTimer, which is cancelled before timer() replaces it.
 */
package com.briveren.ui.activity.room

import android.animation.Animator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.OwnerDuo
import com.briveren.base.RandomUser
import com.briveren.base.RandomUserConnect
import com.briveren.databinding.ActivityOneToOneMatchingBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.duocall.utils.RtcUtils
import com.briveren.in_app.fetchTimeStampUTC
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel
import com.briveren.modelClasses.requestModel.RandomRequestModel
import com.briveren.modelClasses.responseModel.CallInitResponseModel
import com.briveren.modelClasses.responseModel.RandomResponseModel
import com.briveren.utils.Constant
import com.briveren.viewModels.CallViewModel
import com.briveren.viewModels.HomeViewModel
import com.briveren.viewModels.ProfileViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient

/**
 * Both the click handler and the layout presenter; every flow below reads the current candidate
 * from listUser[0].
 */
class OneToOneMatchingActivity : BaseDuoCallActivity(), View.OnClickListener {

    private lateinit var binding: ActivityOneToOneMatchingBinding
    /**
     * Each call to timer() overwrites this with a new timer, so the running one must be cancelled
     * first or it keeps firing unreferenced.
     */
    private lateinit var mCountDownTimer: CountDownTimer
    /**
     * Ticks elapsed in the current countdown; progress is derived from it, so it is reset to 0
     * before each new countdown.
     */
    private var i = 0
    /**
     * Never changed in the code shown, so listUser[index] and listUser[0] always name the same
     * candidate.
     */
    private var index = 0

    lateinit var homeViewModel: HomeViewModel
    lateinit var callViewModel: CallViewModel
    lateinit var profileViewModel: ProfileViewModel

    /**
     * True only while this user's request is pending; skip and onFinish write requestStatus 3 only
     * in that case.
     */
    private var isRandom = false
    /**
     * Set when the heart is tapped; it stops the tick-2 heart animation from playing over an
     * already sent request.
     */
    private var isCallRequest = false
    private var isMute = false
    private var isVideo = false
    /**
     * After the first refresh this holds exactly one entry, the candidate shown now, because
     * onlineUserHostApi replaces the whole list.
     */
    private var listUser: List<RandomUserConnect.SkipUsers> = ArrayList()
    private lateinit var user: RandomResponseModel.User
    private lateinit var receiverListener: ValueEventListener
    /**
     * The node the listener is attached to, kept so watchReceiver and onDestroy can detach it.
     */
    private var receiverRef: DatabaseReference? = null
    /**
     * Collects the id of each candidate passed over and is sent as skipUsers on every request; it
     * is never cleared, so it grows for the life of the screen.
     */
    val userData: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_one_to_one_matching)
            binding.presenter = this
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Throws if skipUsers is null, and the catch then finishes the screen; an empty list
            // passes here but makes watchReceiver throw on listUser[0], with the same result.
            listUser = RoomActivity.randomUserConnect.skipUsers!!
            preferenceDataSet()

            // ViewModel Initialization...
            if (!::callViewModel.isInitialized) {
                callViewModel =
                    ViewModelProvider(this).get(CallViewModel::class.java)
            }

            if (!::profileViewModel.isInitialized) {
                profileViewModel =
                    ViewModelProvider(this).get(ProfileViewModel::class.java)
            }

            // The call rate that the call screen charges by, as the profile screen sets it.
            profileViewModel.configAPI()
            profileViewModel.configResponse.observe(this) {
                if (it?.status == true && it.`object` != null) Constant.callRate = "" + it.`object`!!.perMinuteBeans
            }

            // Runs before receiverListener is assigned, so its watchReceiver call is skipped; the
            // explicit call below attaches the listener instead.
            callerData()
            timer()

            //Ringing Calling Request Response
            receiverListener = object : ValueEventListener {
                    // requestStatus 1 starts the call, and 2 or 3 only clear the node. The node is
                    // removed in both cases so that a stale request is not read again. This
                    // listener watches the node of the user shown now (watchReceiver).
                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            // Throws if the node cannot be mapped to RandomUser; the listener also
                            // fires for this user's own writes from randomRequest, which act only
                            // on status 1, 2 or 3.
                            val user = snapshot.getValue(RandomUser::class.java)!!
                            if (user.requestStatus == 1) {
                                if (!isFinishing) {
                                    // Cancelled so onFinish cannot move on to the next candidate
                                    // while the call is being set up.
                                    mCountDownTimer.cancel()
                                    initCall()
                                    GlamProjectApp.database.child("random")
                                        .child(listUser[0].userId).removeValue()
                                }
                            } else if (user.requestStatus == 2 || user.requestStatus == 3) {
                                if (!isFinishing) {
                                    GlamProjectApp.database.child("random")
                                        .child(listUser[0].userId).removeValue()
                                }
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                }
            watchReceiver()
        } catch (e: java.lang.Exception) {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            //for back
            R.id.ivBack -> {
                finish()
            }

            //for send call request
            R.id.ivHeart -> {
                // Set before randomRequest so the restarted countdown does not replay the
                // automatic heart at tick 2.
                isCallRequest = true
                randomRequest()
            }

            //for skip caller
            R.id.ivSkip -> {
                // Withdraws a pending request with status 3 before moving on, so the old
                // candidate's node does not keep an open request.
                if (isRandom) {
                    isRandom = false
                    GlamProjectApp.database.child("random")
                        .child(listUser[0].userId).child("Receiver")
                        .child("requestStatus").setValue(3)
                }
                // Only sends the request; the observer later shows the new candidate and starts
                // its countdown, while the lines below reset the UI at once.
                onlineUserHostApi()
                mCountDownTimer.cancel()
                isCallRequest = false
                binding.ivHeart.setImageResource(R.drawable.ic_heart_transparent)
                binding.tvLeftDot.backgroundTintList =
                    resources.getColorStateList(R.color.white)
                binding.tvRightDot.backgroundTintList =
                    resources.getColorStateList(R.color.white)
                i = 0
                binding.progressBar.progress = 0

            }

        }
    }

    //Calling Request
    private fun randomRequest() {
        // Restarts the countdown from zero, so the candidate gets a full 10 seconds to answer the
        // request.
        mCountDownTimer.cancel()
        i = 0
        isRandom = true
        timer()
        binding.ivHeart.setImageResource(R.drawable.ic_selected_heart)
        binding.tvLeftDot.backgroundTintList = resources.getColorStateList(R.color.red)

        val user = RandomUser(
            listUser[0].userId, listUser[0]._id,
            listUser[0].name, preference.userDetail!!.name,
            listUser[0].profileImage, preference.userDetail!!.profileImage, false, 0
        )
        // setValue replaces the whole Receiver node, so any earlier status there is overwritten;
        // the completion result is ignored.
        GlamProjectApp.database.child("random")
            .child(listUser[0].userId).child("Receiver")
            .setValue(user, DatabaseReference.CompletionListener { _, _ -> })

    }

    //Count Down Timer
    private fun timer() {
        // 10000 ms total with 1000 ms ticks gives about ten ticks per candidate.
        mCountDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                i++
                val value: Long = (i * 100 / (10 * 1).toLong())
                binding.progressBar.progress = value.toInt()
                // On the second tick, about two seconds in, the heart animates on its own unless
                // the user already sent a request.
                if (i == 2) {
                    if (!isCallRequest) {
                        lottieHeartPlay()
                        binding.ivHeart.setImageResource(R.drawable.ic_heart_right)
                        binding.tvRightDot.backgroundTintList =
                            resources.getColorStateList(R.color.red)
                    }
                }
            }

            override fun onFinish() {
                binding.ivHeart.setImageResource(R.drawable.ic_heart_transparent)
                binding.tvLeftDot.backgroundTintList =
                    resources.getColorStateList(R.color.white)
                binding.tvRightDot.backgroundTintList =
                    resources.getColorStateList(R.color.white)
                // A request still pending at timeout is closed with status 3, the same as a skip.
                if (isRandom) {
                    isRandom = false
                    isCallRequest = false
                    GlamProjectApp.database.child("random")
                        .child(listUser[0].userId).child("Receiver")
                        .child("requestStatus").setValue(3)
                }

                if (listUser.isNotEmpty()) {
                    i = 0
                    binding.progressBar.progress = 0
                    // The timer is not restarted here; the observer restarts it only when a new
                    // candidate arrives, so a failed response leaves no countdown running.
                    onlineUserHostApi()
                } else {
                    // An empty list means there is no one left to show, so the screen closes.
                    finishRandom()
                }
            }
        }
        mCountDownTimer.start()
    }

    //Initialize Userdata
    private fun preferenceDataSet() {
        Glide.with(this@OneToOneMatchingActivity)
            .load(Constant.Image_Base_URL + preference.userDetail?.profileImage)
            .apply(RequestOptions().fitCenter())
            .thumbnail(
                Glide.with(this@OneToOneMatchingActivity)
                    .load(R.raw.loader).thumbnail(0.1f)
            ).into(binding.ivProfileMine)
    }

    private fun callerData() {
        // Leaves the views as they are when there is no candidate.
        if (listUser.isEmpty()) {
            return
        }
        // Name and age joined by a comma with no space, for example a name N with age 24 shows as
        // "N,24".
        binding.tvNameAge.text = listUser[0].name + "," + listUser[0].age
        binding.tvCountry.text = listUser[0].country
        Glide.with(this@OneToOneMatchingActivity)
            .load(Constant.Image_Base_URL + listUser[0].profileImage)
            .apply(RequestOptions().fitCenter())
            .thumbnail(
                Glide.with(this@OneToOneMatchingActivity)
                    .load(R.raw.loader).thumbnail(0.1f)
            ).into(binding.ivProfileCaller)
        Glide.with(this@OneToOneMatchingActivity)
            .load(Constant.Image_Base_URL + listUser[0].profileImage)
            .apply(RequestOptions().fitCenter())
            .thumbnail(
                Glide.with(this@OneToOneMatchingActivity)
                    .load(R.raw.loader).thumbnail(0.1f)
            ).into(binding.ivProfileCallerBg)
        // Every candidate shown is followed through the profile API.
        forceFollow(listUser[0]._id)
        // Moves the listener to the new candidate's node; skipped on the first call from onCreate,
        // before the listener exists.
        if (::receiverListener.isInitialized) watchReceiver()
    }

    /** Moves the request listener to the node of the caller shown now. */
    private fun watchReceiver() {
        // On the first call receiverRef is null, so nothing is detached; later calls drop the
        // previous candidate's node first.
        receiverRef?.removeEventListener(receiverListener)
        receiverRef = GlamProjectApp.database.child("random").child(listUser[0].userId).child("Receiver")
        receiverRef!!.addValueEventListener(receiverListener)
    }


    //Lottie Heart Animation
    fun lottieHeartPlay() {
        try {
            binding.lottieHeart.playAnimation()
            binding.lottieHeart.visibility = View.VISIBLE
            // Clears listeners from earlier plays so they do not pile up, one being added on each
            // call.
            binding.lottieHeart.removeAllAnimatorListeners()
            binding.lottieHeart.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Each play ends hidden, ready for the next candidate's tick 2.
                    binding.lottieHeart.visibility = View.GONE
                    binding.lottieHeart.cancelAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onlineUserHostApi() {

        // ViewModel Initialization...
        if (!::homeViewModel.isInitialized) {
            homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)
        }

        val objRand = RandomRequestModel()
        objRand.role = "host"
        objRand.currentStatus = "online"
        // The candidate just shown is added before the request, so the server is asked to exclude
        // it too.
        userData.add(listUser[0]._id)
        objRand.skipUsers = userData

        homeViewModel.randomMatchedAPI(objRand)
        // The observer is registered once; later calls only trigger the API, and the existing
        // observer handles each response.
        if (!homeViewModel.randomMatchedResponse.hasObservers()) {
            homeViewModel.randomMatchedResponse.observe(this,
                object : Observer<JsonObjectResponse<RandomResponseModel>> {
                    override fun onChanged(it: JsonObjectResponse<RandomResponseModel>?) {
                        if (it == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (it.status) {
                            // Throws if the response has no object; the new list then replaces the
                            // old one wholesale.
                            user = it.`object`?.user!!
                            listUser = ArrayList()
                            // A user with a null _id means no host was returned, and the screen
                            // closes.
                            if (user._id != null) {
                                (listUser as ArrayList<RandomUserConnect.SkipUsers?>).add(
                                    0,
                                    RandomUserConnect.SkipUsers(
                                        user._id, user.userId, user.name, user.country,
                                        user.age!!, user.profileImage
                                    )
                                )
                                callerData()
                                timer()
                            } else {
                                finishRandom()
                            }
                        } else {
                            toast(it.message)
                        }
                    }
                })
        }
    }

    private fun initCall() {
        //Call Init API
        val objCall = AgoraCallRequestModel()
        objCall.action = "start"
        objCall.type = "single"
        val listTo: ArrayList<AgoraCallRequestModel.To> = ArrayList()
        listTo.add(AgoraCallRequestModel.To(listUser[index]._id))
        objCall.to = listTo

        callViewModel.callInitAPI(objCall)
        // Attached once while an active observer exists; later call starts reuse it.
        if (!callViewModel.agoraCallInitResponse.hasActiveObservers()) {
            callViewModel.agoraCallInitResponse.observe(this,
                object : Observer<JsonObjectResponse<CallInitResponseModel>> {
                    override fun onChanged(it: JsonObjectResponse<CallInitResponseModel>?) {
                        if (it == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (it.status) {
                            // The call id is stored globally because makeUserOnlineFirebase and
                            // the channel name both read it.
                            Constant.callId = it.`object`!!.call._id
                            // The Firebase call records are written before the online check, so
                            // they exist even when the check sends matching back to the countdown.
                            makeUserOnlineFirebase()
                            startCall(
                                listUser[0].profileImage,
                                listUser[0].userId, listUser[0]._id
                            )
                        } else {
                            toast(it.message)
                        }
                    }

                })
        }
    }

    private fun startCall(image: String, userId: String, id: String) {
        Constant.ROLE_CALLEE_DP = image
        val ids: MutableSet<String> = HashSet<String>()
        ids.add(userId)
        // Asks RTM only about this peer's userId, which is also the key looked up in the result
        // map.
        rtmClient()!!.queryPeersOnlineStatus(ids, object : ResultCallback<Map<String, Boolean>?> {
            override fun onSuccess(responseInfo: Map<String, Boolean>?) {
                // The call screen opens only if RTM reports the peer as online. If the peer is
                // offline, not reported, or the query fails, the countdown starts again and the
                // next match follows.
                if (responseInfo?.get(userId) != null) {
                    if (responseInfo[userId]!!) {
                        Constant.callType = "single"
                        Constant.CALLER_ID = preference.userDetail!!._id
                        Constant.CALLEE_ID = id
                        // The media channel name is derived from the server call id.
                        val channelId: String = RtcUtils.channelName(Constant.callId)
                        gotoCallingInterface(userId, channelId, Constant.ROLE_CALLER)
                        // Closing here keeps the back stack from returning to a matching screen
                        // whose timer was cancelled.
                        finish()
                        return
                    }
                }
                resumeMatching()
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                resumeMatching()
            }
        })

    }

    private fun resumeMatching() {
        // The RTM callback may run off the main thread, and this block touches the views and
        // creates a CountDownTimer, so it is posted to the UI thread.
        runOnUiThread {
            if (!isFinishing) {
                // Clears the pending-request flags so the next onFinish does not write status 3 to
                // a request that was already answered.
                isRandom = false
                isCallRequest = false
                i = 0
                timer()
            }
        }
    }

    override fun rtmClient(): RtmClient {
        return application().rtmClient()
    }

    /**
     * Writes two OwnerDuo records under single/<callId>: Caller from this user's stored profile
     * with the call rate, a UTC timestamp and "started", and Receiver from the candidate with
     * mostly empty fields; both completion results are ignored.
     */
    private fun makeUserOnlineFirebase() {
        //Caller
        val callerDuo = OwnerDuo(
            preference.userDetail!!.userId, preference.userDetail!!._id,
            preference.userDetail!!.name, preference.userDetail!!.profileImage, "" +
                    preference.userDetail!!.level, Constant.callRate, "", fetchTimeStampUTC(), 0, true,
            "started", preference.userDetail!!.beans, preference.isHost, true
        )

        GlamProjectApp.database.child("single").child(Constant.callId).child("Caller").setValue(
            callerDuo,
            DatabaseReference.CompletionListener { _, _ -> }
        )

        //Receiver
        val user = OwnerDuo(
            listUser[index].userId, listUser[index]._id,
            listUser[index].name, listUser[index].profileImage, "", "", "",
            0, 0, false, "", "", false, false
        )
        GlamProjectApp.database.child("single").child(Constant.callId)
            .child("Receiver").setValue(user, DatabaseReference.CompletionListener { _, _ -> })
    }

    private fun finishRandom() {
        // The timer is cancelled only when the screen is not already closing; onDestroy cancels it
        // in any case.
        if (!isFinishing) {
            mCountDownTimer.cancel()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // receiverRef is null if the listener was never attached, and then the safe call skips the
        // removal entirely.
        receiverRef?.removeEventListener(receiverListener)
        // The timer may not exist if onCreate failed before timer() ran.
        if (::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
    }

    //----------------Follow Api-------------------------//
    private fun forceFollow(userId: String) {
        // On success the locally stored followingCount goes up by one, for example 5 becomes 6,
        // without refetching the profile.
        profileViewModel.followAPI(userId)
        if (!profileViewModel.followResponse.hasActiveObservers()) {
            profileViewModel.followResponse.observe(this,
                {
                    // A null response is ignored quietly, unlike the other observers, which show a
                    // toast.
                    if (it == null) return@observe
                    if (it.status) {
                        val userDetail = preference.userDetail
                        if (userDetail != null) {
                            userDetail.followingCount = userDetail.followingCount + 1
                        }
                        preference.userDetail = userDetail
                    }
                })
        }
    }

}
