/*
 * Shows one paged news feed in a RecyclerView and copies the loaded items into the parent
 * NewsFeedFragment's map under the key pos. initView builds the adapter, swipe-to-refresh and
 * scroll paging, then fetchFeed asks FeedViewModel for a page by type, the device's UTC offset and
 * page number. One observer, attached once, appends each reply to list, updates the paging flags
 * and stops the spinner. Row taps either go through callLikeAPI, which flips like state in both
 * list and the parent map, or open other screens. The detail screens reply under request code
 * 1121, and onActivityResult reconciles their like and comment changes.
 */
package com.briveren.ui.fragment.newsfeed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.LayoutFeedBinding
import com.briveren.in_app.shareIntent
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.ui.activity.newsfeed.CommentListActivity
import com.briveren.ui.activity.newsfeed.FeedLikerListActivity
import com.briveren.ui.activity.newsfeed.ImageFeedDetailActivity
import com.briveren.ui.activity.newsfeed.VideoFeedDetailActivity
import com.briveren.ui.activity.profile.UserDetailActivity
import com.briveren.utils.PaginationListener
import com.briveren.viewModels.FeedViewModel
import java.io.Serializable
import java.util.TimeZone

/**
 * Serves as its own adapter click listener, so every tap inside a row arrives in onItemClick
 * together with that row's Feed.
 */
class FeedFragment : BaseFragment, GenericAdapter.OnItemClickListener<Any> {

    private lateinit var binding: LayoutFeedBinding
    lateinit var newsFeedModel: FeedViewModel

    private lateinit var mainAdapter: GenericAdapter<Any>
    /**
     * Holds the loaded feed items in page order; fetchFeed stores this same reference in the
     * parent's map for pos.
     */
    private var list: ArrayList<FeedListModel.Feed> = ArrayList()
    /**
     * Set from the tapped item in onItemClick; callLikeAPI captures it so its observer edits that
     * item's like list.
     */
    private var likeList: ArrayList<FeedListModel.Feed.Like> = arrayListOf()
    lateinit var layoutManager: LinearLayoutManager

    /**
     * One-based number of the page last requested; it goes up on scroll and back down when a
     * load-more request fails.
     */
    var PAGE_NUM = 1
    var PAGE_SIZE = 10
    /**
     * True from loadMoreItems until the reply arrives, so PaginationListener does not ask for
     * another page meanwhile.
     */
    private var loading = false
    private var lastPage = false
    var totalItemCount = 0
    /**
     * Set from the page-1 reply with integer division; for a total of 35, 35 / 10 gives 3, so
     * lastPage turns true once page 4 has loaded.
     */
    private var totalPage = 1
    lateinit var type: String
    lateinit var fragment: NewsFeedFragment
    private var pos: Int = 0

    constructor() : super()

    /**
     * type, fragment and pos come from this constructor; fetchFeed and the observers read them.
     * When the system rebuilds the fragment through the no-argument one, onCreate takes type and
     * pos back from the arguments and fragment from the parent fragment.
     */
    constructor(type: String,fragment: NewsFeedFragment,pos:Int) : this() {
        this.type = type
        this.fragment = fragment
        this.pos = pos
        // Only type and pos go in the bundle; onCreate gets fragment back from parentFragment,
        // since the parent is not stored.
        arguments = bundleOf("type" to type, "pos" to pos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and !! throws when "type" is
        // missing.
        type = requireArguments().getString("type")!!
        // Throws unless the parent fragment is a NewsFeedFragment.
        fragment = parentFragment as NewsFeedFragment
        pos = requireArguments().getInt("pos")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_feed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, so paging state and the adapter are rebuilt each time while an
        // existing ViewModel is kept.
        initView()
    }

    override fun onItemClick(view: View?, position: Int, item: Any) {
        // Every item is cast to Feed, so the adapter's list must hold only Feed objects.
        val data = item as FeedListModel.Feed
        likeList = data.like as ArrayList<FeedListModel.Feed.Like>
        when (view?.id) {
            R.id.ivLike -> {
                callLikeAPI(data.likeCount, data._id, position, data.isLiked)
            }
            R.id.tvSlider -> {
                // The first media entry's type picks the screen: only "image" opens the image
                // detail and any other value opens the video detail.
                if (data.media[0].type == "image") {
                    // Request code 1121 is what onActivityResult matches before reading the
                    // returned "model".
                    startActivityForResult(Intent(requireActivity(), ImageFeedDetailActivity::class.java)
                            .putExtra("data", data as Serializable), 1121)
                } else {
                    startActivityForResult(Intent(requireActivity(), VideoFeedDetailActivity::class.java)
                            .putExtra("data", data as Serializable), 1121)
                }
            }
            R.id.ivWhatsApp -> {
                requireContext().shareIntent()
            }
            R.id.ivFollow -> {
                // Opens the profile of the first entry in postedBy.
                startActivity(Intent(getLifecycleActivity(), UserDetailActivity::class.java)
                        .putExtra("userId", (data.postedBy[0])._id)
                )
            }
            R.id.linearlikes -> {
                startActivity(Intent(getLifecycleActivity(), FeedLikerListActivity::class.java)
                        .putExtra("_id", data._id)
                )
            }
            R.id.ivMessage -> {
                startActivity(Intent(getLifecycleActivity(), CommentListActivity::class.java)
                        .putExtra("id", data._id)
                )
            }
        }
    }

    /**
     * isLike is the item's state before the tap. Existing observers are removed first, so only the
     * latest tap's captured values handle the reply.
     */
    private fun callLikeAPI(likeCount: Int, id: String, position: Int, isLike: Boolean) {
        val clickedLikes = likeList
        val previousLike = newsFeedModel.feedLikeResponse.value
        newsFeedModel.feedLikeAPI(id)
        newsFeedModel.feedLikeResponse.removeObservers(viewLifecycleOwner)
        newsFeedModel.feedLikeResponse.observe(viewLifecycleOwner,
                Observer<JsonObjectResponse<FeedListModel.Feed>> {
                    // LiveData sends its current value to a new observer, so the value saved
                    // before the request is skipped and only a new reply counts.
                    if (previousLike != null && it === previousLike) return@Observer
                    when {
                        it == null -> {
                            toast(R.string.something_went_wrong)
                        }
                        it.status -> {
                            // Example: likeCount 5 while already liked becomes 4 and the current
                            // user's entries leave the like list; 5 while not liked becomes 6.
                            if (isLike) {
                                fragment.map[pos]!![position].likeCount = likeCount - 1
                                clickedLikes.removeAll { like -> like.userId._id == preference.userDetail?._id }
                            } else {
                                fragment.map[pos]!![position].likeCount = likeCount + 1
                            }
                            fragment.map[pos]!![position].isLiked = !isLike
                            list[position].isLiked = !isLike
                            list[position].like = clickedLikes
                            binding.rvFeed.adapter!!.notifyDataSetChanged()
                            mainAdapter.notifyAdapter(list as ArrayList<Any>)
                        }
                    }
                })
    }

    private fun initView() {
        if (!::newsFeedModel.isInitialized) {
            // Scoped to this fragment, so the same ViewModel and its LiveData carry over when the
            // view is rebuilt.
            newsFeedModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        }
        layoutManager = LinearLayoutManager(context)
        list = ArrayList()
        PAGE_NUM = 1
        lastPage = false
        loading = false
        totalItemCount = 0
        binding.rvFeed.layoutManager = layoutManager
        mainAdapter = GenericAdapter(list as ArrayList<Any>, this, R.layout.row_feeds)
        binding.rvFeed.adapter = mainAdapter

        binding.swipeRefresh.apply {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Resets paging and swaps in an empty list, so the page-1 reply starts a fresh
                    // list instead of adding to the old one.
                    totalItemCount = 0
                    PAGE_NUM = 1
                    list = ArrayList()
                    lastPage = false
                    fetchFeed()
                }
            })
        }

        binding.rvFeed.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun loadMoreItems() {
                // Set before the page number goes up, so a second scroll event during this request
                // is ignored.
                loading = true
                PAGE_NUM++
                fetchFeed()
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })
        fetchFeed()
    }

    fun fetchFeed() {
        val previousFeed = newsFeedModel.feedListResponse.value
        // rawOffset is the zone's standard offset from UTC in milliseconds, with daylight saving
        // left out, sent as a string.
        newsFeedModel.feedAPI(type, TimeZone.getDefault().rawOffset.toString(), PAGE_NUM)
        // The observer is added only once; later fetches reuse it and it reads the current
        // PAGE_NUM and list.
        if (!newsFeedModel.feedListResponse.hasActiveObservers()) {
            newsFeedModel.feedListResponse.observe(viewLifecycleOwner,
                    Observer<JsonObjectResponse<FeedListModel>> {
                        if (previousFeed != null && it === previousFeed) return@Observer
                        when {
                            it == null -> {
                                toast(R.string.something_went_wrong)
                                // A failed load-more moves the page number back, so the next
                                // scroll asks for the same page again.
                                if (loading) PAGE_NUM--
                            }
                            it.status -> {
                                if (PAGE_NUM == 1) totalPage = it.getObject().total / PAGE_SIZE
                                list.addAll(it.getObject().feeds.toMutableList())
                                // The parent's map now points at this list, so later edits through
                                // either one change the same items.
                                fragment.map[pos] = list
                                binding.rvFeed.adapter!!.notifyDataSetChanged()
                                mainAdapter.notifyAdapter(list as ArrayList<Any>)
                                if (PAGE_NUM > totalPage) lastPage = true
                                loading = false
                            }
                            else -> {
                                toast(it.message)
                                if (loading) PAGE_NUM--
                            }
                        }
                        // Runs after every reply, success or failure, so paging can go on and the
                        // refresh spinner stops.
                        loading = false
                        binding.swipeRefresh.isRefreshing = false
                    })
        }
    }

    /**
     * Handles the detail screens' reply. It finds the first item with the same _id whose like
     * state or comment count differs and applies just one change, checking likes first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1121 == requestCode && data != null) {
            val feedModel = data.getSerializableExtra("model") as FeedListModel.Feed?
            if (feedModel != null) {
                for (i in 0 until list.size) {
                    if (list[i].isLiked != feedModel.isLiked && list[i]._id == feedModel._id) {
                        list[i].isLiked = feedModel.isLiked
                        if (feedModel.isLiked) {
                            // Counts in the parent's map move by one step for each returned change
                            // rather than being copied from the model.
                            fragment.map[pos]!![i].likeCount++
                        } else {
                            fragment.map[pos]!![i].likeCount--
                        }
                        mainAdapter.notifyAdapter(list as ArrayList<Any>)
                        break
                    } else if (list[i].commentCount != feedModel.commentCount && list[i]._id == feedModel._id) {
                        // Example: a stored count of 3 with 5 returned adds one to the map entry,
                        // and list's item is then set to 5.
                        if (list[i].commentCount < feedModel.commentCount) {
                            fragment.map[pos]!![i].commentCount++
                        } else {
                            fragment.map[pos]!![i].commentCount--
                        }
                        list[i].commentCount = feedModel.commentCount
                        mainAdapter.notifyAdapter(list as ArrayList<Any>)
                        break
                    }
                }
            }
        }
    }
}
