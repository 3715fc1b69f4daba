/*
 * Keeps one list, listPk, that it shares with the adapter. pkListAPI runs on each resume and on
 * each pull, and the observer of pkListResponse clears and refills that list in place, then shows
 * or hides the empty label. A tap on a PK first checks its status. It then works out the minutes
 * and seconds left from the PK's end time, picks the Agora role, stores the call details in
 * Constant and starts PKActivity with both sides' ids and names.
 */
package com.briveren.ui.fragment.pk

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentPkListBinding
import com.briveren.modelClasses.responseModel.PkListResponseModel
import com.briveren.ui.activity.pk.PKActivity
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.PkViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The "Schedule" tab of the PK screen: the user's PKs (asked or challenged, pending, scheduled or
 * started) and the started PKs of others, refreshed on pull and on each return to the tab. A tap on
 * a started PK opens its room, as a host for its two sides and as a viewer for others; tvCreatePk
 * switches to the "Create" tab.
 */
class PkListFragment : BaseFragment(), GenericAdapter.OnItemClickListener<PkListResponseModel.Lists> {
    private lateinit var binding: FragmentPkListBinding
    private lateinit var pkViewModel: PkViewModel
    /**
     * The adapter holds this same instance, so it is changed in place and never replaced.
     */
    private val listPk = arrayListOf<PkListResponseModel.Lists>()
    private lateinit var pkAdapter: GenericAdapter<PkListResponseModel.Lists>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pk_list, container, false)
        binding.presenter = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pkViewModel = ViewModelProvider(this).get(PkViewModel::class.java)

        pkAdapter = GenericAdapter(listPk, this, R.layout.row_pk)
        binding.rvPKList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPKList.adapter = pkAdapter

        binding.PkSwipe.setOnRefreshListener { pkViewModel.pkListAPI() }
        // The host must be a PkMatchedActivity, or the cast throws; page 1 of its pager is the
        // "Create" tab.
        binding.tvCreatePk.setOnClickListener {
            (requireActivity() as PkMatchedActivity).binding.viewPager.currentItem = 1
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed and
        // never reach a stale binding.
        pkViewModel.pkListResponse.observe(
            viewLifecycleOwner,
            Observer<JsonObjectResponse<PkListResponseModel>?> {
                // The spinner stops on every outcome, including errors.
                binding.PkSwipe.isRefreshing = false
                // On a null response or a false status, a toast is shown and the current rows stay
                // as they were.
                if (it == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (!it.status) {
                    toast(it.message)
                    return@Observer
                }
                // A response without an object or lists leaves the list empty, so tvEmpty shows.
                listPk.clear()
                it.`object`?.lists?.let { lists -> listPk.addAll(lists) }
                pkAdapter.notifyAdapter(listPk)
                binding.tvEmpty.visibility = if (listPk.isEmpty()) View.VISIBLE else View.GONE
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, which makes this call the initial load.
        pkViewModel.pkListAPI()
    }

    /** A started PK opens its room, with the time left of it, as a host for its sides; others are not open yet. */
    override fun onItemClick(view: View?, position: Int, item: PkListResponseModel.Lists?) {
        val pk = item ?: return
        // Only the exact status "started" opens a room.
        if (pk.status != "started") {
            toast("This PK has not started yet")
            return
        }
        // pk.end is read as yyyy-MM-dd'T'HH:mm:ss in UTC, with no zone suffix.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        utc.timeZone = TimeZone.getTimeZone("UTC")
        // For an end 10 min 30 s ahead, left is 630000 ms, which gives min 630000/60000 = 10 and
        // sec 630 % 60 = 30. An end that has passed gives 0 and 0.
        val left = ((utc.parse(pk.end)?.time ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)
        val me = preference.getUserDetail()?._id
        // Any user who is neither the from nor the to side joins as audience.
        val role = if (me == pk.from._id || me == pk.to._id) io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER
            else io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE

        // sendRequest in the live rooms reads the viewers under callType/callId, so these values
        // are set before the launch. The channel name and the call id are both the PK's id.
        Constant.callType = Constant.PK
        Constant.callId = pk._id
        Constant.channelName = pk._id
        Constant.agora_access_token = pk.agoraToken
        startActivity(
            Intent(requireContext(), PKActivity::class.java)
                .putExtra("_id", pk._id)
                .putExtra("name", pk.to.name)
                .putExtra("profileImage", pk.to.profileImage)
                .putExtra("key_client_role", role)
                .putExtra("is_started", true)
                .putExtra("min", left / 60000)
                .putExtra("sec", left / 1000 % 60)
                .putExtra("from_id", pk.from._id)
                .putExtra("to_id", pk.to._id)
                .putExtra("from_name", pk.from.name)
                .putExtra("to_name", pk.to.name)
        )
    }
}
