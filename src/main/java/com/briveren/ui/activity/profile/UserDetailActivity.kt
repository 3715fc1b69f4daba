/*
 * Shows another user's profile, identified by the "userId" intent extra, and lets the viewer
 * follow or unfollow them, open a chat, start a one-to-one call or open their follower, following
 * and friend lists. onCreate resets the Agora engine, requests the profile and the config, and
 * observes both. The profile observer fills the views and sets the fields id, userId, chatId,
 * userName, profileImage and callAvailability, then raises isEnabled, which gates chat, call and
 * the lists. A call runs from a click, through an optional balance check, to callInitAPI, then to
 * startCall, which asks RTM whether the peer is online. makeUserOnlineFirebase writes caller and
 * receiver records keyed by the call id that initCall stored.
 */
package com.briveren.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.apiservices.response.BaseResponse
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.OwnerDuo
import com.briveren.databinding.ActivityUserDetailBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.in_app.fetchTimeStampUTC
import com.briveren.modelClasses.requestModel.AgoraCallRequestModel
import com.briveren.modelClasses.responseModel.BeansChargeResponseModel
import com.briveren.modelClasses.responseModel.CallInitResponseModel
import com.briveren.modelClasses.responseModel.Config
import com.briveren.modelClasses.responseModel.UserDetailModel
import com.briveren.ui.activity.chat.ChatDetailActivity
import com.briveren.ui.activity.user.FollowerListActivity
import com.briveren.ui.activity.user.FollowingListActivity
import com.briveren.ui.activity.user.FriendListActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.CallViewModel
import com.briveren.viewModels.ProfileViewModel
import es.dmoral.toasty.Toasty
import io.agora.rtm.RtmClient
import java.util.ArrayList
import java.util.HashSet

/**
 * Each LiveData observer is added only when the LiveData has no active observer, so repeated
 * clicks re-send the request and the already-attached observer handles the new result.
 */
class UserDetailActivity : BaseDuoCallActivity(), View.OnClickListener {
    /**
     * Checked with isInitialized in onCreate, so an instance assigned before onCreate is kept
     * instead of being replaced.
     */
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityUserDetailBinding
    /**
     * Mirrors whether the viewer follows this user; it is set from the profile and from follow or
     * unfollow results, and decides which API a follow click sends.
     */
    private var follow = false
    private var callAvailability = false
    /**
     * Stays false until a profile response with status true; the chat, call and list clicks return
     * early while it is false, because id and userId are lateinit and reading them unset would
     * throw.
     */
    private var isEnabled = false
    /**
     * Server _id of the viewed user; it is the call target in initCall and the extra passed to the
     * list screens.
     */
    lateinit var id: String
    /**
     * Public user id shown as "ID: …"; it goes to the chat screen and to startCall.
     */
    private lateinit var userId: String
    private var profileImage = ""
    private var userName = ""
    /**
     * May stay null; it is passed to the chat screen as it is.
     */
    private var chatId: String? = null
    /**
     * Whole minutes of calling the viewer can afford, from integer division of beans by the
     * per-call charge.
     */
    private var callTime = 0
    var callId: String? = null
    lateinit var callViewModel: CallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail)
        binding.presenter = this

        if (!::profileViewModel.isInitialized) {
            profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        }

        if (!::callViewModel.isInitialized) {
            callViewModel = ViewModelProvider(this).get(CallViewModel::class.java)
        }

        // The existing engine is released and a new one initialised each time this screen is
        // created; the !! throws if no engine exists yet.
        applicationLive().mAgoraEngine!!.release()
        applicationLive().initEngine()

        // The !! throws a NullPointerException if the activity was started without the "userId"
        // extra.
        profileViewModel.profileAPI(intent.getStringExtra("userId")!!)
        profileViewModel.configAPI()
        // The profile response arrives asynchronously through this observer.
        if (!profileViewModel.profileResponse.hasActiveObservers()) {
            profileViewModel.profileResponse.observe(this, object :
                Observer<JsonObjectResponse<UserDetailModel?>?> {
                override fun onChanged(response: JsonObjectResponse<UserDetailModel?>?) {
                    if (response == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    if (response.status) {
                        binding.tvUsername.setText(response.`object`?.user?.name)
                        // A null level is turned into text, so the label would read "Lvnull".
                        binding.tvUserLevel.setText("Lv" + response.`object`?.user?.level.toString())

                        // Only the exact value "m" gives "M/"; any other gender, null included,
                        // gives "F/". For example, gender "f" with age 24 shows "F/24".
                        if (response.`object`?.user?.gender.toString() == "m") {
                            binding.tvGenderAge.setText("M/" + response.`object`?.user?.age)
                        } else {
                            binding.tvGenderAge.setText("F/" + response.`object`?.user?.age)
                        }

                        binding.tvUserId.setText("ID: " + response.`object`?.user?.userId)
                        // These !! reads throw if the response lacks userId or _id; both must be
                        // set before isEnabled is raised.
                        userId = response.`object`?.user?.userId!!
                        id = response.`object`?.user?._id!!
                        chatId = response.`object`?.user?.chatId
                        userName = response.`object`?.user?.name.toString()

                        binding.tvCountry.setText(response.`object`?.user?.country)
                        binding.tvFollowerCount.setText(
                            response.`object`?.user?.followerCount.toString()
                        )
                        binding.tvFollowingCount.setText(
                            response.`object`?.user?.followingCount.toString()
                        )
                        // The literal text "null" from the server is shown as an empty bio.
                        if (response.`object`?.user?.bio.equals("null")) {
                            binding.tvBio.setText("")
                        } else {
                            binding.tvBio.setText(response.`object`?.user?.bio)
                        }

                        // Throws if callAvailability is missing from the response.
                        callAvailability = response.`object`?.user?.callAvailability!!
                        profileImage = response.`object`?.user?.profileImage.toString()
                        // A null follower flag counts as not following.
                        val isFollower = response.`object`?.user?.follower == true
                        if (isFollower) {
                            binding.tvFollow.setText(getString(R.string.followed))
                            binding.ivFollowPlus.visibility = View.GONE
                            follow = true
                        } else {
                            binding.tvFollow.setText(getString(R.string.follow))
                            binding.ivFollowPlus.visibility = View.VISIBLE
                            follow = false
                        }
                        // An empty profileImage falls back to the server's default image. Both
                        // branches show the raw loader resource, at one tenth size, as a thumbnail
                        // while the image loads.
                        if (response.`object`?.user?.profileImage!!.length > 0) {
                            Glide.with(this@UserDetailActivity)
                                .load(Constant.Image_Base_URL + response.`object`?.user?.profileImage)
                                .thumbnail(
                                    Glide.with(this@UserDetailActivity)
                                        .load(R.raw.loader)
                                        .thumbnail(0.1f)
                                )
                                .into(binding.civProfile)
                        } else {
                            Glide.with(this@UserDetailActivity).load(
                                "${Constant.Image_Base_URL}user/default.png"
                            )
                                .thumbnail(
                                    Glide.with(this@UserDetailActivity).load(R.raw.loader)
                                        .thumbnail(0.1f)
                                )
                                .into(binding.civProfile)
                        }
                        // Set only on a successful response, after every field the click handlers
                        // read has been filled.
                        isEnabled = true
                    } else {
                        toast(response.message)
                    }
                    // The visit is reported after any non-null response, even when its status is
                    // false.
                    profileViewModel.visitorAPI(intent.getStringExtra("userId")!!)
                }
            })
        }
        // The config response supplies the per-minute call price.
        if (!profileViewModel.configResponse.hasActiveObservers()) {
            profileViewModel.configResponse.observe(
                this
            ) { response: JsonObjectResponse<Config?>? ->
                if (response == null) {
                    toast(R.string.something_went_wrong)
                    return@observe
                }
                if (response.status) {
                    // Stored in the shared Constant.callRate, which makeUserOnlineFirebase also
                    // reads as the caller's rate. For example, perMinuteBeans 60 gives "60" and
                    // the label "60/min".
                    Constant.callRate = "" + response.`object`?.perMinuteBeans!!
                    binding.tvBeansShow.text = Constant.callRate + "/min"
                } else {
                    toast(response.message)
                }
            }
        }

        // Shows whatever rate Constant.callRate already holds until the config response replaces
        // it.
        binding.tvBeansShow.text = Constant.callRate + "/min"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> finish()
            R.id.llFollow -> {
                if (!follow) {
                    // The request is sent before the observer is attached, so the first click's
                    // result is still delivered once the observer exists.
                    profileViewModel.followAPI(intent.getStringExtra("userId")!!)
                    if (!profileViewModel.followResponse.hasActiveObservers()) {
                        profileViewModel.followResponse.observe(this, object :
                            Observer<BaseResponse?> {
                            override fun onChanged(response: BaseResponse?) {
                                if (response == null) {
                                    toast(R.string.something_went_wrong)
                                    return
                                }
                                if (response.status) {
                                    binding.tvFollow.setText(getString(R.string.followed))
                                    binding.ivFollowPlus.visibility = View.GONE
                                    follow = true
                                    val user = preference.userDetail
                                    // The viewer's own following count in preferences goes up by
                                    // one; the !! throws if no user detail is stored.
                                    user?.followingCount = user?.followingCount?.plus(1)!!
                                    preference.userDetail = user
                                    // The viewed user's follower count is bumped from the text on
                                    // screen, which must hold an integer; for example, "12"
                                    // becomes "13".
                                    binding.tvFollowerCount.setText(
                                        (Integer.parseInt(binding.tvFollowerCount.text.toString()) + 1).toString()
                                    )
                                } else {
                                    toast(response.message)
                                }
                            }
                        })
                    }
                } else {
                    // Mirrors the follow branch, with both counts decreased by one.
                    profileViewModel.unFollowAPI(intent.getStringExtra("userId")!!)
                    if (!profileViewModel.unFollowResponse.hasActiveObservers()) {
                        profileViewModel.unFollowResponse.observe(this, object :
                            Observer<BaseResponse?> {
                            override fun onChanged(response: BaseResponse?) {
                                if (response == null) {
                                    toast(R.string.something_went_wrong)
                                    return
                                }
                                if (response.status) {
                                    binding.tvFollow.setText(getString(R.string.follow))
                                    binding.ivFollowPlus.visibility = View.VISIBLE
                                    follow = false
                                    val user = preference.userDetail
                                    // Decreases the stored following count; the !! throws if no
                                    // user detail is stored.
                                    user?.followingCount = user?.followingCount?.minus(1)!!
                                    preference.userDetail = user
                                    // For example, "13" becomes "12"; the text must parse as an
                                    // integer.
                                    binding.tvFollowerCount.setText(
                                        (Integer.parseInt(binding.tvFollowerCount.text.toString()) - 1).toString()
                                    )
                                } else {
                                    toast(response.message)
                                }
                            }
                        })
                    }
                }
            }
            R.id.llTextMe -> {
                if (!isEnabled) {
                    return
                }
                // The chat screen reads the sender image from preferences, so it is stored before
                // that screen starts.
                preference.senderImage = profileImage
                startActivity(
                    Intent(this, ChatDetailActivity::class.java)
                        .putExtra("id", id)
                        .putExtra("userName", userName)
                        .putExtra("chatId", chatId)
                        .putExtra("userId", userId)
                        .putExtra("profile", profileImage)
                        .putExtra("callAvailability", callAvailability)
                )
            }
            R.id.llCallMe -> {
                if (!isEnabled) {
                    return
                }
                // When the user has turned calls off, only an info toast is shown.
                if (callAvailability) {
                    Toasty.info(applicationContext, "Please Wait....", Toast.LENGTH_SHORT, true)
                        .show()

                    // Hosts skip the balance check and go straight to call setup.
                    if (preference.isHost) {
                        initCall()
                    } else {
                        callViewModel.beansBalanceAPI()
                        if (!callViewModel.beansResponse.hasActiveObservers()) {
                            callViewModel.beansResponse.observe(this, object :
                                Observer<JsonObjectResponse<BeansChargeResponseModel?>?> {
                                override fun onChanged(response: JsonObjectResponse<BeansChargeResponseModel?>?) {
                                    if (response == null) {
                                        toast(R.string.something_went_wrong)
                                        return
                                    }
                                    if (response.status) {
                                        val beans = response.`object`?.beans!!
                                        val charge = response.`object`?.charge!!
                                        // Both values are integers, so the division truncates: 250
                                        // beans at charge 60 give 4, and 50 beans give 0. A charge
                                        // of 0 would throw an ArithmeticException.
                                        callTime = beans.div(charge)

                                        // At least one affordable minute starts the call;
                                        // otherwise initProduct is called.
                                        if (callTime >= 1) {
                                            initCall()
                                        } else {
                                            initProduct()
                                        }
                                    } else {
                                        toast(response.message)
                                    }
                                }
                            })
                        }
                    }
                } else {
                    Toasty.info(
                        applicationContext,
                        "$userName not available for call",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
            // The follower, following and friend lists use id, so they do nothing until the profile
            // has loaded.
            R.id.llFollower -> if (isEnabled)
                startActivity(
                    Intent(this, FollowerListActivity::class.java).putExtra(
                        "userId",
                        id
                    )
                )
            R.id.llFollowing -> if (isEnabled)
                startActivity(
                    Intent(this, FollowingListActivity::class.java).putExtra(
                        "userId",
                        id
                    )
                )
            R.id.llFriend -> if (isEnabled)
                startActivity(
                    Intent(this, FriendListActivity::class.java).putExtra(
                        "userId",
                        id
                    )
                )
        }
    }

    /**
     * Builds a "start" request of type "single" addressed only to the viewed user's _id, and sends
     * it through callInitAPI.
     */
    private fun initCall() {
        val hostList = ArrayList<AgoraCallRequestModel.To>()
        hostList.add(AgoraCallRequestModel.To(id))
        val request = AgoraCallRequestModel()
        request.action = "start"
        request.type = "single"
        request.to = hostList

        callViewModel.callInitAPI(request)
        if (!callViewModel.agoraCallInitResponse.hasActiveObservers()) {
            callViewModel.agoraCallInitResponse.observe(this, object :
                Observer<JsonObjectResponse<CallInitResponseModel?>?> {
                override fun onChanged(response: JsonObjectResponse<CallInitResponseModel?>?) {
                    if (response == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    // The returned call id is kept both in this activity and in the shared
                    // Constant.callId, which makeUserOnlineFirebase uses as its key.
                    if (response.status) {
                        callId = response.`object`!!.call._id
                        Constant.callId = response.`object`!!.call._id
                        // The public userId, not the _id, is passed on as the callee id for RTM.
                        startCall(profileImage, userId, userName)
                    } else {
                        toast(response.message)
                    }
                }
            })
        }
    }

    /**
     * Start call.
     *
     * @param userDP user dp
     * @param id     callee id
     * @param name   callee name
     */
    private fun startCall(userDP: String, id: String, name: String) {
        // The callee picture is kept in a shared constant, where the code that runs the call can
        // read it.
        Constant.ROLE_CALLEE_DP = userDP

        // The id parameter shadows the field and holds the public userId here. Online status is
        // asked for a set holding only this one peer, and StartCallResultCallback handles the
        // answer with this activity, the id and the name.
        val userSet = HashSet<String>()
        userSet.add(id)
        // The !! throws if the application has no RTM client.
        rtmClient()!!.queryPeersOnlineStatus(userSet, StartCallResultCallback(this, id, name))
    }

    /**
     * Returns the application's shared RTM client, so no client is created here.
     */
    override fun rtmClient(): RtmClient? {
        return application().rtmClient()
    }

    /**
     * Writes two OwnerDuo records under single/<Constant.callId> in the Firebase database, so
     * Constant.callId must already be set by a successful initCall.
     */
    fun makeUserOnlineFirebase() {
        val user = preference.userDetail
        val isHost = preference.isHost
        // The caller record is built from the signed-in user's stored details; the !! throws if
        // none are stored.
        val ownerUserId: String = user!!.userId
        val ownerid: String = user._id
        val ownerName: String = user.name
        val ownerProfile: String = user.profileImage
        // The level is written as a string.
        val ownerLevel = "" + user.level
        val ownerBeansMin: String = Constant.callRate
        val ownerCountry = ""
        // The start time is taken now in UTC, the end time stays 0, and the caller is marked busy
        // with type "started".
        val startime = fetchTimeStampUTC()
        val endTime = 0L
        val isBusy = true
        val type = "started"
        // The bean balance is read from preferences again, not from the earlier user variable.
        val beansleft: String = preference.userDetail!!.beans
        val liveCall = true
        val callerDetails = OwnerDuo(
            ownerUserId, ownerid, ownerName, ownerProfile, ownerLevel, ownerBeansMin, ownerCountry,
            startime, endTime, isBusy, type, beansleft, isHost, liveCall
        )
        // Each write passes a completion listener that receives the result.
        GlamProjectApp.database.child("single").child(Constant.callId).child("Caller")
            .setValue(callerDetails, CallerWriteListener)

        // The receiver record carries only the viewed user's ids, name and picture; level, rate
        // and country are blank.
        val otherId: String = userId
        val otherLevel = ""
        val otherBeansMin = ""
        val otherCountry = ""

        // Making user online in firebase just before call start
        val receiverDetails = OwnerDuo(
            otherId, id, userName, profileImage, otherLevel, otherBeansMin, otherCountry, 0L, 0L,
            false, "", "", false, false
        )
        // Stored beside the Caller entry under the same call id.
        GlamProjectApp.database.child("single").child(Constant.callId).child("Receiver")
            .setValue(receiverDetails, ReceiverWriteListener)
    }
}
