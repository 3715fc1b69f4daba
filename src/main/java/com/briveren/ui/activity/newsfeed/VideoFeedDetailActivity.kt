/*
 * Shows one news-feed video post with its comments and lets the user like the post, like comments,
 * add a comment and share. onCreate reads the post from the launching intent, binds it to the
 * layout, requests the first page of comments and starts ExoPlayer on the post's first video media
 * item. Each network action goes through FeedViewModel: the activity starts the request, then
 * handles the result in a LiveData observer that edits the post model or the comment list and
 * refreshes the views. The player is owned by this activity: lifecycle callbacks pause and resume
 * it and release it in onDestroy. Leaving through the back button or back arrow returns the edited
 * model to the caller under "model".
 */
package com.briveren.ui.activity.newsfeed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.BaseResponse
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.databinding.ActivityVideoFeedDetailBinding
import com.briveren.duocall.activities.BaseDuoCallActivity
import com.briveren.in_app.shareIntent
import com.briveren.modelClasses.requestModel.AddCommentRequest
import com.briveren.modelClasses.responseModel.CommentListModel
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.utils.Constant
import com.briveren.viewModels.FeedViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoFeedDetailActivity : BaseDuoCallActivity(), Player.EventListener, View.OnClickListener {

    private lateinit var player: PlayerView
    private lateinit var binding: ActivityVideoFeedDetailBinding
    lateinit var newsFeedModel: FeedViewModel
    /**
     * Replaced wholesale by each successful comment-list response, and indexed by adapter position
     * when a comment is liked, so it must hold the same list the adapter shows.
     */
    var commentArray: List<CommentListModel.Comment> = arrayListOf()
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var dataSourceFactory: DataSource.Factory
    private var simplePlayer: SimpleExoPlayer? = null
    lateinit var model: FeedListModel.Feed
    /**
     * Starts false, so the comment list is hidden until the message icon is tapped.
     */
    private var isShow = false
    private lateinit var mAdapter: GenericAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_feed_detail)
        player = findViewById<PlayerView>(R.id.playerView)!!
        // Reuses the view model if it is already set, and otherwise obtains it from
        // ViewModelProvider scoped to this activity.
        if (!this@VideoFeedDetailActivity::newsFeedModel.isInitialized)
            newsFeedModel = ViewModelProvider(this@VideoFeedDetailActivity).get(FeedViewModel::class.java)
        // The caller must pass a FeedListModel.Feed under "data"; the cast throws if the extra is
        // missing or of another type.
        model = intent.getSerializableExtra("data") as FeedListModel.Feed

        binding.setModel(model)
        binding.ivLikes.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivWhatsApp.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.btnAddComment.setOnClickListener(this)
        binding.rvCommentList.layoutManager = LinearLayoutManager(this)
        binding.rvCommentList.setHasFixedSize(true)
        displayCommentList()
        fetchCommentList()
        // Only the first media item whose type is "video" is played; if there is none, no player
        // is created and simplePlayer stays null.
        for (i in 0 until model.media.size) {
            if (model.media[i].type == "video") {
                initPlayerVideo(model.media[i].src)
                break
            }
        }
    }

    private fun displayCommentList() {
        // INVISIBLE rather than GONE keeps the list's layout space reserved while it is hidden.
        if (isShow) {
            binding.rvCommentList.visibility = View.VISIBLE
        } else
            binding.rvCommentList.visibility = View.INVISIBLE
    }

    /**
     * Builds the playback URL from Constant.EndPoint, Constant.BucketName, a slash and the media
     * src, so src is a path inside that bucket.
     */
    private fun initPlayerVideo(src: String) {
        val timeLineFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(timeLineFactory)
        simplePlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), DefaultBandwidthMeter())
        val videoSource: MediaSource =
            ExtractorMediaSource(Uri.parse(Constant.EndPoint + Constant.BucketName + "/" + src), dataSourceFactory, DefaultExtractorsFactory(), null, null)
        // The listener is added before prepare so the buffering and ready states that prepare
        // causes reach onPlayerStateChanged and drive the progress bar.
        simplePlayer!!.addListener(this)
        simplePlayer!!.prepare(videoSource)
        simplePlayer!!.playWhenReady = true
        player.player = simplePlayer
    }

    /**
     * Always asks for page 1, so a refetch after adding a comment reloads the first page instead
     * of appending to it.
     */
    private fun fetchCommentList() {
        commentArray = arrayListOf()
        newsFeedModel.commentListAPI(model._id, 1)
        // The observer is registered only once; later calls reuse it, so a refetch triggers one
        // handler run instead of one per earlier call.
        if (!newsFeedModel.commentListResponse.hasActiveObservers())
            newsFeedModel.commentListResponse.observe(
                this,
                object : Observer<JsonObjectResponse<CommentListModel>> {
                    override fun onChanged(response: JsonObjectResponse<CommentListModel>?) {
                        if (response == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (response.status) {
                            // On success the list and the count label are both rebuilt, and a new
                            // adapter is attached rather than updating the old one.
                            commentArray = response.getObject()!!.comments
                            binding.tvDetailComment.text = commentArray.size.toString()
                            mAdapter = GenericAdapter(commentArray as ArrayList<Any>, this@VideoFeedDetailActivity, R.layout.row_feed_video_comment)
                            binding.rvCommentList.adapter = mAdapter
                            mAdapter.notifyDataSetChanged()
                        } else toast(response.message)
                    }
                })
    }

    private fun addComment() {
        // Hiding the keyboard comes before the empty check, so the keyboard closes even when only
        // whitespace was typed and nothing is sent.
        val comment = binding.etComments.text.trim().toString()
        Constant.hideKeyboard(this)
        if (comment.isEmpty())
            return
        val req = AddCommentRequest()
        // Marks the comment as belonging to a news-feed entity whose id is this post's _id.
        req.onEntity = "newsFeed"
        req.comment = comment
        req.entityId = this.model._id
        newsFeedModel.addCommentFeed(req)
        // Same single-observer rule as fetchCommentList, so repeated submissions do not stack
        // handlers.
        if (!newsFeedModel.addCommentResponse.hasActiveObservers())
            newsFeedModel.addCommentResponse.observe(
                this,
                object : Observer<JsonObjectResponse<BaseResponse>> {
                    override fun onChanged(response: JsonObjectResponse<BaseResponse>?) {
                        if (response == null) {
                            toast(R.string.something_went_wrong)
                            return
                        }
                        if (response.status) {
                            binding.etComments.setText("")
                            // The local comment count is bumped here so the model sent back to the
                            // caller reflects the new comment without another request.
                            this@VideoFeedDetailActivity.model.commentCount++
                            fetchCommentList()
                        }
                    }
                })
    }

    /**
     * Only the comment like icon is handled; the tapped comment's current like count and liked
     * flag are passed along so the toggle can be computed from them.
     */
    override fun onItemClick(view: View?, position: Int, data: Any) {
        when (view?.id) {
            R.id.ivLike -> {
                val comment = (data as CommentListModel.Comment)
                callCommentLikeAPI(comment.likeCount, comment._id, position, comment.isLiked)
            }
        }
    }

    private fun callLikeAPI(likeCount: Int, feedId: String, isliked: Boolean) {
        // The value held before this request is captured so the observer below can ignore it:
        // LiveData replays its latest value to a newly added observer, which would otherwise apply
        // an old result as if it were this one.
        val previous = newsFeedModel.feedLikeResponse.value
        newsFeedModel.feedLikeAPI(feedId)
        // Removing earlier observers first means only the newest tap's handler, with its own
        // likeCount and isliked, reacts to the response.
        newsFeedModel.feedLikeResponse.removeObservers(this)
        newsFeedModel.feedLikeResponse.observe(
            this,
            object : Observer<JsonObjectResponse<FeedListModel.Feed>> {
                override fun onChanged(response: JsonObjectResponse<FeedListModel.Feed>?) {
                    if (previous != null && response === previous) return
                    if (response == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    if (response.status) {
                        // The new count comes from the value passed in, not the live model; for
                        // example likeCount 5 with isliked true becomes 4 with isLiked false and
                        // the outline heart icon.
                        if (isliked) {
                            this@VideoFeedDetailActivity.model.likeCount = likeCount - 1
                        } else {
                            this@VideoFeedDetailActivity.model.likeCount = likeCount + 1
                        }
                        this@VideoFeedDetailActivity.model.isLiked = !isliked
                        if (this@VideoFeedDetailActivity.model.isLiked) {
                            binding.ivLikes.setImageResource(R.drawable.ic_selected_heart)
                        } else {
                            binding.ivLikes.setImageResource(R.drawable.ic_like_heart)
                        }
                        binding.textView2.text = this@VideoFeedDetailActivity.model.likeCount.toString()
                    }
                }
            })
    }

    private fun callCommentLikeAPI(likeCount: Int, commentId: String, position: Int, isliked: Boolean) {
        // Uses the same stale-value guard and observer replacement as callLikeAPI, for the
        // comment-like LiveData.
        val previous = newsFeedModel.commentLikeResponse.value
        newsFeedModel.commentLikeAPI(commentId)
        newsFeedModel.commentLikeResponse.removeObservers(this)
        newsFeedModel.commentLikeResponse.observe(
            this,
            object : Observer<JsonObjectResponse<BaseResponse>> {
                override fun onChanged(response: JsonObjectResponse<BaseResponse>?) {
                    if (previous != null && response === previous) return
                    if (response == null) {
                        toast(R.string.something_went_wrong)
                        return
                    }
                    if (response.status) {
                        // position must still index commentArray; e.g. a comment at position 2
                        // with likeCount 0 and isliked false becomes 1 and liked, and the whole
                        // list is redrawn.
                        if (isliked) {
                            commentArray[position].likeCount = likeCount - 1
                        } else {
                            commentArray[position].likeCount = likeCount + 1
                        }
                        commentArray[position].isLiked = !isliked
                        binding.rvCommentList.adapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Playback resumes on return to the foreground and pauses in onPause, so the video does not
     * keep playing in the background.
     */
    override fun onResume() {
        super.onResume()
        simplePlayer?.playWhenReady = true
    }

    /**
     * The player is released once here and the field set to null, so later null-checked calls on
     * it do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (simplePlayer != null) {
            simplePlayer!!.playWhenReady = false
            releasePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        simplePlayer?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        if (simplePlayer != null) {
            simplePlayer!!.playWhenReady = false
            if (Util.SDK_INT >= 24) {
            }
        }
    }

    /**
     * Returns the possibly edited post under "model" with RESULT_OK so the calling screen can
     * update its like and comment counts; the back arrow in onClick does the same.
     */
    override fun onBackPressed() {
        val intent = this@VideoFeedDetailActivity.intent
        intent.putExtra("model", this@VideoFeedDetailActivity.model)
        this@VideoFeedDetailActivity.setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onLoadingChanged(isLoading: Boolean) {
        Log.i("TEST", "onLoadingChanged: $isLoading")
        // Reads the player through !!, which is non-null while callbacks arrive because the
        // listener is only added after the player is created.
        Log.i("TEST", "Buffered Position: " + this@VideoFeedDetailActivity.simplePlayer!!.bufferedPosition)
        Log.i("TEST", "Buffered Percentage: " + this@VideoFeedDetailActivity.simplePlayer!!.bufferedPercentage)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The progress bar is shown while buffering and hidden once ready; ENDED and IDLE only log
        // and leave the bar as it is.
        if (playbackState == Player.STATE_READY) {
            Log.i("TEST", "ExoPlayer State is: READY")
            binding.progressbar.visibility = View.GONE
        } else if (playbackState == Player.STATE_BUFFERING) {
            Log.i("TEST", "ExoPlayer State is: BUFFERING")
            binding.progressbar.visibility = View.VISIBLE
        } else if (playbackState == Player.STATE_ENDED) {
            Log.i("TEST", "ExoPlayer State is: ENDED")
        } else if (playbackState == Player.STATE_IDLE) {
            Log.i("TEST", "ExoPlayer State is: IDLE")
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onSeekProcessed() {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    /**
     * Runs only when the timeline carries an HLS manifest; it then allows normal bitrate selection
     * but caps video tracks at 800000 bits per second.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        val manifest = manifest as HlsManifest?
        if (manifest != null) {
            // Cap the video bitrate once a manifest is available
            val trackSelectorParameters = trackSelector!!.parameters.buildUpon().setForceLowestBitrate(false).setMaxVideoBitrate(800000).build()
            trackSelector!!.setParameters(trackSelectorParameters)
        }
    }

    /**
     * Any playback error closes the screen after a toast, without setting a result.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        toast("Video having Issue. Please try Again")
        finish()
    }

    private fun releasePlayer() {
        if (simplePlayer != null) {
            simplePlayer!!.release()
            simplePlayer = null
        }
    }

    /**
     * Dispatches taps on the views registered in onCreate; the like icon passes the post's current
     * like state, and the message icon toggles comment-list visibility.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLikes -> {
                callLikeAPI(model.likeCount, model._id, model.isLiked)
            }
            R.id.ivBack -> {
                val intent = this@VideoFeedDetailActivity.intent
                intent.putExtra("model", this@VideoFeedDetailActivity.model)
                this@VideoFeedDetailActivity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.ivMessage -> {
                isShow = !isShow
                displayCommentList()
            }
            R.id.ivWhatsApp -> {
                getString(R.string.app_name)
                packageName
                shareIntent()
            }
            R.id.btnAddComment -> addComment()
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }
}
