package com.briveren.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briveren.GlamProjectApp
import com.briveren.R
import com.briveren.base.BaseActivity
import com.briveren.base.RandomUser
import com.briveren.databinding.ActivityMainBinding
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.activity.pk.PkRequestDialog
import com.briveren.ui.activity.profile.ProfileActivity
import com.briveren.ui.activity.room.MatchedActivity
import com.briveren.ui.fragment.chat.ChatFragment
import com.briveren.ui.fragment.home.HomeFragment
import com.briveren.ui.fragment.newsfeed.NewsFeedFragment
import com.briveren.utils.Constant
import com.briveren.utilsAgora.live.LivePrepareActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * The signed-in user's home. The bottom icons show home, news feed or chat in containerMain, or
 * open the profile and the go-live screen; tvPk opens the PK screen. While it lives (also under the
 * other screens), a random-match request that someone sends to this user under
 * random/<my userId>/Receiver opens MatchedActivity.
 */
class MainActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMainBinding
    private var requestRef: DatabaseReference? = null

    private val requestListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val request = if (snapshot.exists()) snapshot.getValue(RandomUser::class.java) else null
            if (request != null && request.requestStatus == 0 && !isFinishing) {
                startActivity(
                    Intent(this@MainActivity, MatchedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.presenter = this
        // The sign-in screens say whether the user signed in as a host.
        if (intent.hasExtra("isHost")) {
            preference.setIsHost(intent.getBooleanExtra("isHost", false))
        }
        // Online for calls: the RTM client logs in as the signed-in user, and invitations ring.
        applicationLive().rtmClient()
        if (savedInstanceState == null) {
            replaceFragment(R.id.containerMain, HomeFragment())
        }
        // A PK request, by the "pk" push's extras or NotificationService's "broadCast", asks for an answer.
        PkRequestDialog.listen(this)

        val userId = preference.getUserDetail()?.userId
        if (!userId.isNullOrEmpty()) {
            requestRef = GlamProjectApp.database.child(Constant.Random).child(userId).child("Receiver")
            requestRef!!.addValueEventListener(requestListener)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivHome -> replaceFragment(R.id.containerMain, HomeFragment())
            R.id.ivNewsFeed -> switchMethodToNews()
            R.id.ivChat -> replaceFragment(R.id.containerMain, ChatFragment())
            R.id.ivProfile -> startActivity(Intent(this, ProfileActivity::class.java))
            R.id.ivLive -> startActivity(Intent(this, LivePrepareActivity::class.java))
            R.id.tvPk -> startActivity(Intent(this, PkMatchedActivity::class.java))
        }
    }

    override fun onDestroy() {
        requestRef?.removeEventListener(requestListener)
        super.onDestroy()
    }

    /** Shows the news feed, as after a post is made or its screen is left. */
    fun switchMethodToNews() {
        replaceFragment(R.id.containerMain, NewsFeedFragment())
    }
}
