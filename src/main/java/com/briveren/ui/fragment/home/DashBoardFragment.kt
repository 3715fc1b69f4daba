/*
 * Loads a paged list of home users for one tab, adds further pages as the grid scrolls, and starts
 * again from page one on swipe-to-refresh. Each fetch calls the HomeViewModel, and one observer on
 * its response appends the page to the shared list and updates the paging flags that the scroll
 * listener reads. A tap on a user opens the profile or matching screen. For a live session, the
 * tap first asks CallViewModel for a token and then opens the single-host, multi-host video or
 * multi-host voice screen. Taps on banners open a banner detail screen.
 */
package com.briveren.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentDashBoardBinding
import com.briveren.modelClasses.responseModel.HomeDetailModel
import com.briveren.ui.activity.banner.BannerDetailsActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.ui.activity.room.RoomActivity
import com.briveren.utils.Constant
import com.briveren.utils.PaginationListener
import com.briveren.utilsAgora.live.MultiHostLiveActivity
import com.briveren.utilsAgora.live.MultiHostVoiceLiveActivity
import com.briveren.broadcast.activities.LiveAgoraActivity
import com.briveren.viewModels.CallViewModel
import com.briveren.viewModels.HomeViewModel

/**
 * Shows a two-column grid of home users for one tab. It is built through the three-argument
 * constructor; when the system rebuilds it through the no-argument one, onCreate takes the tab
 * back from the arguments and the home screen from the parent fragment.
 */
class DashBoardFragment() : BaseFragment(), GenericAdapter.OnItemClickListener<Any?> {
    lateinit var typeTab: String
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var callViewModel: CallViewModel
    /**
     * Page to request next. It starts at 1, the scroll listener increments it, and refresh resets
     * it to 1.
     */
    var PAGE_NUM = 1
    var totalItemCount = 0
    /**
     * Used only as the divisor of the server's total when totalPage is worked out. It is never
     * sent with the request.
     */
    var PAGE_SIZE = 10
    /**
     * Set once PAGE_NUM passes totalPage. PaginationListener reads it through isLastPage and stops
     * asking for more.
     */
    private var lastPage = false
    /**
     * True from a load-more request until its response or error arrives. The first load and
     * refresh do not set it.
     */
    private var loading = false
    private var totalPage = 1
    private lateinit var mainAdapter: GenericAdapter<Any?>
    private lateinit var binding: FragmentDashBoardBinding
    /**
     * Holds every user loaded so far, across pages. Refresh replaces it with a new empty list, and
     * each response hands it to the adapter.
     */
    private var list = ArrayList<HomeDetailModel.User>()
    lateinit var layoutManager: GridLayoutManager
    // Live session kind of the clicked user: 1 = single host, 2 = multi-host video, 3 = multi-host voice
    private var type: Int = 0
    private var pos: Int = 0
    lateinit var fragment: HomeFragment
    lateinit var homeFragment: HomeFragment

    /**
     * Only the tab goes into the arguments bundle; fragment and pos live in fields only.
     */
    constructor(type: String, fragment: HomeFragment, pos: Int) : this() {
        typeTab = type
        this.fragment = fragment
        this.pos = pos
        arguments = bundleOf("typeTab" to type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if no typeTab argument was set, and the cast throws if the parent is not a
        // HomeFragment. Either way, this replaces the fragment given to the constructor.
        typeTab = requireArguments().getString("typeTab")!!
        fragment = parentFragment as HomeFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checks keep the same view models when the view is rebuilt but the fragment instance
        // lives on. Both are scoped to this fragment, not to its activity.
        if (!::homeViewModel.isInitialized) {
            homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        }
        if (!::callViewModel.isInitialized) {
            callViewModel = ViewModelProvider(this).get(CallViewModel::class.java)
        }
        binding.homeSwipe.isNestedScrollingEnabled = false
        // Starts over from page 1 with a new empty list. The adapter keeps showing the old list
        // until the first-page response passes the new one to notifyAdapter.
        binding.homeSwipe.setOnRefreshListener {
            totalItemCount = 0
            PAGE_NUM = 1
            list = ArrayList()
            lastPage = false
            fetchHomeList()
        }
        // The same manager is given to the pagination listener and, in fetchHomeList, to the
        // RecyclerView, so the listener measures the grid's real scroll position.
        layoutManager = GridLayoutManager(context, 2)
        mainAdapter = GenericAdapter(list as ArrayList<Any?>, this, R.layout.row_home_main)
        binding.rvHome.adapter = mainAdapter

        binding.rvHome.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                // Set before the request so the scroll listener will not ask again until a
                // response clears it.
                loading = true
                PAGE_NUM++
                fetchHomeList()
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        // Hosts skip this block, so for them the button keeps the visibility set in the layout.
        if (!preference.getIsHost()) {
            if (typeTab == "Video Call") {
                binding.tvRandomMatched.visibility = View.VISIBLE
            } else {
                binding.tvRandomMatched.visibility = View.GONE
            }
        }

        binding.tvRandomMatched.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(
                    Intent(
                        requireActivity(), RoomActivity::class.java
                    )
                )
            }
        })
        fetchHomeList()
    }

    private fun fetchHomeList() {
        binding.rvHome.layoutManager = layoutManager
        // Read before the request so the observer can compare by identity and tell the held reply
        // apart from the new one.
        val previous = homeViewModel.getHomeMainResponse().value

        // The Live tab asks for everyone with "all". Other tabs ask for "single" listings of the
        // other role: hosts get "user" entries and everyone else gets "host" entries.
        if (typeTab == "Live") {
            homeViewModel.homeMainAPI("all", "", PAGE_NUM, "", "all")
        } else if (preference.getIsHost()) {
            homeViewModel.homeMainAPI("user", "", PAGE_NUM, "", "single")
        } else {
            homeViewModel.homeMainAPI("host", "", PAGE_NUM, "", "single")
        }

        // Registers only when no observer is active, so repeated fetches do not stack observers on
        // the same response. A new view's observer skips the reply its view model still holds.
        if (homeViewModel.getHomeMainResponse().hasActiveObservers().not()) {
            homeViewModel.getHomeMainResponse()
                .observe(viewLifecycleOwner, Observer<JsonObjectResponse<HomeDetailModel>?> {
                    if (previous != null && it === previous) return@Observer
                    when {
                        it == null -> {
                            toast(R.string.something_went_wrong)
                            loading = false
                            binding.homeSwipe.isRefreshing = false
                            return@Observer
                        }
                        it.status -> {
                            if (PAGE_NUM == 1) {
                                // Example: a total of 25 gives 25 / 10 = 2 with integer division,
                                // so pages 1 to 3 are fetched and lastPage is set after page 3. A
                                // total of 5 gives 0, so lastPage is set right after page 1. The
                                // !! throws if the object or its total is missing.
                                val total: Int = it.`object`?.total!!
                                totalPage = (total / PAGE_SIZE)
                                // Banners are shown only with the first page. This fragment is
                                // passed along with them, and onItemClick treats any item that is
                                // not a User as a Banner.
                                fragment.showBanners(it.`object`?.banner, this@DashBoardFragment)
                            }
                            // Appends rather than replaces, so the grid follows the order in which
                            // responses arrive. The !! throws on a successful reply that has no
                            // users.
                            list.addAll(it.`object`?.users!!)
                            mainAdapter.notifyAdapter(list as ArrayList<Any?>)

                            if (binding.homeSwipe.isRefreshing) {
                                binding.homeSwipe.isRefreshing = false
                            }
                            if (PAGE_NUM > totalPage) {
                                lastPage = true
                            }
                            loading = false
                        }
                        else -> {
                            toast(it.message)
                            loading = false
                            binding.homeSwipe.isRefreshing = false
                        }
                    }
                    homeViewModel.getHomeMainResponse().removeObservers(this)
                })
        }
    }

    override fun onItemClick(view: View?, position: Int, item: Any?) {
        // Reset on each tap so a session kind from an earlier tap is not reused when no live
        // branch matches.
        type = 0
        when (item) {
            is HomeDetailModel.User -> {
                if (item.callId != null) {
                    // The call id and status are stored globally only for users that have a call
                    // id. Otherwise the earlier values remain.
                    Constant.callId = item.callId
                    Constant.callType = item.currentStatus

                    // A live screen opens only when the status names a session kind and a
                    // broadcast token is present. With an empty token, a broadcast, group or pk
                    // user falls through to the profile screen.
                    if (item.currentStatus == "broadcast" && item.broadCastToken.isNotEmpty()) {
                        type = 1
                        callInitApi(item._id,item.name,item.userId,item.profileImage)
                    } else if (item.currentStatus == "groupVideo" && item.broadCastToken.isNotEmpty()) {
                        type = 2
                        // Group sessions pass "0" instead of a user id, and callInitApi forwards
                        // it as room-id.
                        callInitApi(item._id,item.name,"0",item.profileImage)
                    } else if (item.currentStatus == "groupVoice" && item.broadCastToken.isNotEmpty()) {
                        type = 3
                        callInitApi(item._id,item.name,"0",item.profileImage)
                    }else if (item.currentStatus == "pk" && item.broadCastToken.isNotEmpty()) {
                        startActivity(Intent(requireActivity(), PkMatchedActivity::class.java))
                    }
                    else {
                        startActivity(Intent(lifecycleActivity as Context, UserDetailActivity::class.java)
                            .putExtra("userId", item._id)
                        )
                    }
                } else {
                    // Without a call id, a pk user opens the matching screen whether or not a
                    // token is present.
                    if (item.currentStatus == "pk") {
                        startActivity(Intent(requireActivity(), PkMatchedActivity::class.java))
                    } else {
                        startActivity(Intent(lifecycleActivity as Context, UserDetailActivity::class.java)
                            .putExtra("userId", item._id)
                        )
                    }
                }
            }
            else -> {
                // Any item that is not a User is cast here, including null, and the cast throws
                // unless the item is a Banner.
                item as HomeDetailModel.Banner
                startActivity(
                    Intent(
                        lifecycleActivity as Context,
                        BannerDetailsActivity::class.java
                    ).putExtra("title", item.title).putExtra("image", item.image)
                )
            }
        }


    }

    /**
     * Asks for a subscriber token for the session keyed by _id and starts the engine at once. On
     * the reply, it stores the token and channel name in Constant and opens the screen chosen by
     * type. Type is read when the reply arrives, not when the request is made.
     */
    private fun callInitApi(_id:String,name: String, userId: String, profileImage: String) {
        val previous = callViewModel.getAgoraResponse().value
        callViewModel.agoraTokenAPI(_id, "uid", "0", "subscriber", "", true)

        applicationLive().initEngine(getString(R.string.private_app_id))
        if (callViewModel.getAgoraResponse()
                .hasActiveObservers().not()
        ) {
            // The activity owns this observer, so the reply can arrive after this fragment is
            // detached. The isAdded check guards the launch, and removeObservers at the end lets
            // the next tap register a fresh observer.
            val owner = requireActivity()
            callViewModel.getAgoraResponse()
                .observe(
                    owner as LifecycleOwner,
                    Observer { response ->
                        if (response != null && response === previous) {
                            return@Observer
                        }
                        when {
                            response == null -> {
                                toast(R.string.something_went_wrong)
                            }
                            // A failed status or a detached fragment falls through with no message
                            // and no screen, and the observer is still removed.
                            response.status && isAdded -> {
                                val string = response.`object`?.token.toString()
                                Constant.agora_access_token = string
                                Constant.channelName = _id
                                if (type == 1) {
                                    // All three launches use request code 11221, so their results
                                    // return to this fragment's onActivityResult.
                                    startActivityForResult(
                                        Intent(
                                            lifecycleActivity as Context,
                                            LiveAgoraActivity::class.java
                                        ).putExtra(
                                            "key_client_role",
                                            2
                                        ).putExtra("name", name).putExtra("profileImage",profileImage).putExtra("_id",_id)
                                            .putExtra("room-name", name)
                                            .putExtra("live-tab", 2)
                                            .putExtra("room-id", userId)
                                            .putExtra("is-room-owner", false)
                                            .putExtra("room-owner-id", _id),11221
                                    )
                                } else if (type == 2) {
                                    startActivityForResult(
                                        Intent(
                                            lifecycleActivity as Context,
                                            MultiHostLiveActivity::class.java
                                        ).putExtra("room-name", name)
                                            .putExtra("live-tab", 1)
                                            .putExtra("room-id", userId)
                                            .putExtra("is-room-owner", false)
                                            .putExtra("room-owner-id", _id),11221
                                    )
                                }else if (type == 3) {
                                    startActivityForResult(
                                        Intent(
                                            lifecycleActivity as Context,
                                            MultiHostVoiceLiveActivity::class.java
                                        ).putExtra("room-name", name)
                                            .putExtra("live-tab", 1)
                                            .putExtra("room-id", userId)
                                            .putExtra("is-room-owner", false)
                                            .putExtra("room-owner-id", _id),11221)
                                }
                            }
                        }
                        callViewModel.getAgoraResponse().removeObservers(owner)
                    })
        }

    }
}
