/*
 * Shows a paged list of users with a search box, lets one user be chosen, and sends a PK request
 * for that user with a chosen date, time and duration. onActivityCreated wires the listeners,
 * creates the view models and loads page one. userSearchApi serves both paging and search through
 * one observer on homeMainResponse. Choosing a user, either by a search's first match or by
 * tapping a row, sets _id, which isValidPk needs before pkCreateApi sends the request. A clipboard
 * listener, added on creation and removed in onDestroyView, reruns the search with copied text.
 */
package com.briveren.ui.fragment.pk

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.briveren.databinding.FragmentCreateBinding
import com.briveren.modelClasses.requestModel.PkRequestModel
import com.briveren.modelClasses.responseModel.HomeDetailModel
import com.briveren.modelClasses.responseModel.PkRequestResponseModel
import com.briveren.ui.activity.pk.PkMatchedActivity
import com.briveren.utils.PaginationListener
import com.briveren.viewModels.HomeViewModel
import com.briveren.viewModels.PkViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateFragment : BaseFragment(), TextWatcher, GenericAdapter.OnItemClickListener<Any> {
    private lateinit var binding: FragmentCreateBinding
    private lateinit var searchAdapter: GenericAdapter<Any>
    private lateinit var layoutManager: LinearLayoutManager
    var listUser = arrayListOf<HomeDetailModel.User>()
    private lateinit var pkViewModel: PkViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Sent as the request duration; the radio group sets it to 5, 10 or 15, and it stays 5 until a
     * button is checked.
     */
    private var time: Int = 5
    /**
     * Id of the chosen user and the request's to field; it is null until a search finds a match or
     * a row is tapped.
     */
    private var _id: String? = null
    private var DATE_FORMAT = "dd-MM-yyyy"
    var PAGE_NUM = 1
    var PAGE_SIZE = 10
    /**
     * Derived from the first page's total as total / PAGE_SIZE, using integer division.
     */
    private var totalPage = 1
    /**
     * Set before a page request and cleared by the observer, so the scroll listener does not
     * request the next page while one is loading.
     */
    private var loading = false
    private var lastPage = false
    private var searching = false
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.etUserId.addTextChangedListener(this)

        // The isInitialized guards keep the view models already held if this method runs again on
        // the same fragment instance.
        if (!::pkViewModel.isInitialized) {
            pkViewModel = ViewModelProvider(this).get(PkViewModel::class.java)
        }

        if (!::homeViewModel.isInitialized) {
            homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        }

        val clipBoardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // On any clipboard change, copies the first clip item's text into etUserId and searches
        // with it at once, skipping the isValidUserId check that the search button uses.
        clipListener = ClipboardManager.OnPrimaryClipChangedListener {
            val copy = clipBoardManager.primaryClip
            val item = copy?.getItemAt(0)
            binding.etUserId.setText(item?.text?.toString())
            userSearchApi(true)
        }
        clipBoardManager.addPrimaryClipChangedListener(clipListener)

        binding.btnStart.setOnClickListener {
            if (isValidPk())
                pkCreateApi()
        }

        binding.tvSearch.setOnClickListener {
            if (isValidUserId())
                userSearchApi(true)
        }

        binding.tvDate.setOnClickListener {
            datePicker()
        }

        binding.tvTime.setOnClickListener {
            setTimePicker()
        }

        // Ids other than the three buttons leave time unchanged.
        binding.rgPk.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbFive -> {
                    time = 5
                }
                R.id.rbTen -> {
                    time = 10
                }
                R.id.rbFifteen -> {
                    time = 15
                }
            }
        }

        //search user adapter
        layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives listUser here, but a search later replaces that list, so the
        // observer passes the current list to notifyAdapter on every reply.
        searchAdapter =
            GenericAdapter(listUser as ArrayList<Any?>, this, R.layout.row_search_user)
        binding.rvSearchUser.adapter = searchAdapter
        binding.rvSearchUser.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // PAGE_NUM is raised before the call, because paging requests send PAGE_NUM as the
            // page number.
            override fun loadMoreItems() {
                loading = true
                PAGE_NUM += 1
                userSearchApi(false)

            }
        })

        // The first load is a paging request for PAGE_NUM 1 with whatever text etUserId holds.
        userSearchApi(false)

    }

    override fun onDestroyView() {
        // Unregisters the clipboard listener so that later clipboard changes do not reach the
        // binding of a destroyed view.
        clipListener?.let {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .removePrimaryClipChangedListener(it)
        }
        clipListener = null
        super.onDestroyView()
    }

    private fun pkCreateApi() {
        val pkRequestModel = PkRequestModel()
        pkRequestModel.duration = time

        pkRequestModel.to = _id
        val tvDate = binding.tvDate.text.toString().trim()
        val tvTime = binding.tvTime.text.toString().trim()
        val joinDateTime = "$tvDate $tvTime"

        // Catches fields that still show their placeholder text; isValidPk only rejects empty
        // fields.
        if (joinDateTime.contains("Pick Date") || joinDateTime.contains("Pick Time")) {
            toast(R.string.select_date_time)
            return
        }
        // The picker writes unpadded minutes, so a time of 9:5 is combined with the chosen date
        // and parsed as 09:05 in the default time zone.
        pkRequestModel.start = getTimeStamp(joinDateTime)
        pkViewModel.pkRequestAPI(pkRequestModel)
        // Only the first call attaches the observer, so repeated taps send new requests without
        // stacking duplicate observers.
        if (!pkViewModel.pkRequestResponse.hasActiveObservers()) {
            pkViewModel.pkRequestResponse.observe(
                viewLifecycleOwner,
                Observer<JsonObjectResponse<PkRequestResponseModel>> {
                    if (it == null) {
                        toast(R.string.something_went_wrong)
                        return@Observer
                    }
                    if (it.status) {
                        toast(it.message)
                        // Success opens PkMatchedActivity and finishes the host activity. A
                        // failure only shows the server message.
                        startActivity(Intent(requireContext(), PkMatchedActivity::class.java))
                        requireActivity().finish()
                    } else {
                        toast(it.message)
                    }
                }
            )
        }
    }

    private fun userSearchApi(isSearch: Boolean) {
        binding.rvSearchUser.layoutManager = layoutManager
        searching = isSearch
        // A search always asks for page 1, using the box text as the query. Paging asks for
        // PAGE_NUM.
        homeViewModel.homeMainAPI("all", binding.etUserId.text.toString(), if (isSearch) 1 else PAGE_NUM, "", "")
        // One observer serves every request; searching tells it which kind the reply answers.
        if (!homeViewModel.homeMainResponse.hasActiveObservers()) homeViewModel.homeMainResponse.observe(
            viewLifecycleOwner,
            Observer<JsonObjectResponse<HomeDetailModel>> {
                loading = false
                if (it == null) {
                    toast(R.string.something_went_wrong)
                    return@Observer
                }
                if (it.status) {
                    if (searching) {
                        // A search replaces the paged list with the search result, its one page,
                        // and ends the paging. It also preselects the first match, so an empty
                        // result sets _id to null and blocks starting.
                        listUser = arrayListOf()
                        listUser = it.`object`?.users!! as ArrayList<HomeDetailModel.User>
                        // Clearing the box runs onTextChanged, which disables tvSearch again.
                        binding.etUserId.text.clear()
                        _id = listUser.firstOrNull()?._id
                        lastPage = true
                    } else {
                        if (PAGE_NUM == 1)
                            // With a total of 25, totalPage is 2. Page 2 leaves PAGE_NUM not above
                            // 2, so page 3 is fetched, and after it PAGE_NUM 3 > 2 sets lastPage.
                            // A total under 10 gives 0, and the first page already ends the
                            // paging.
                            totalPage = it.`object`!!.total!! / PAGE_SIZE

                        // Paging appends to the current list rather than replacing it.
                        listUser.addAll(it.`object`!!.users!!.toMutableList())
                    }

                    searchAdapter.notifyAdapter(listUser as ArrayList<Any?>)

                    // This also runs after a search, which has already set lastPage.
                    if (PAGE_NUM > totalPage)
                        lastPage = true
                    loading = false
                } else {
                    toast(it.message)
                }
            }
        )
    }

    private fun getTimeStamp(dateTime: String): Long {
        // kk reads the hour as 1 to 24, and the date part matches the dd-MM-yyyy text that
        // datePicker writes. parse throws if the text does not match the pattern.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy kk:mm")
        val date = simpleDateFormat.parse(dateTime)
        println("Today is " + date!!.time)
        return date.time
    }


    /**
     * The checks run in order: chosen user, then date, then time. The first failure sets an error
     * on that view and stops.
     */
    private fun isValidPk(): Boolean {
        if (_id == null) {
            binding.etUserId.error = "Please enter user id and search user"
            return false
        }

        if (binding.tvDate.text.isEmpty()) {
            binding.tvDate.error = "Please choose date"
            return false
        }

        if (binding.tvTime.text.isEmpty()) {
            binding.tvTime.error = "Please select time"
            return false
        }

        return true
    }


    private fun isValidUserId(): Boolean {
        if (binding.etUserId.text.isEmpty()) {
            binding.etUserId.error = "Please enter user id"
            return false
        }
        return true
    }

    override fun beforeTextChanged(
        str: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        str: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        val str = binding.etUserId.text.toString()

        // Search is enabled only when the trimmed text has at least 7 characters. For example,
        // 1234567 enables it, while a padded 123456 does not.
        if (str.trim().length >= 7) {
            binding.tvSearch.setTextColor(resources.getColor(R.color.primary))
            binding.tvSearch.isEnabled = true
        } else {
            binding.tvSearch.setTextColor(resources.getColor(R.color.hint_color))
            binding.tvSearch.isEnabled = false
        }
    }

    override fun afterTextChanged(str: Editable) {}

    //select date
    private fun datePicker() {
        // The calendar starts at now, so the dialog opens on today and minDate blocks earlier
        // days.
        val cal = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                val sdf =
                    SimpleDateFormat(DATE_FORMAT, Locale.US)
                // Written with Locale.US in the same dd-MM-yyyy form that getTimeStamp parses.
                binding.tvDate.setText(sdf.format(cal.time))
            }

        val dialog = DatePickerDialog(
            requireContext(), R.style.DialogTheme, date, cal[Calendar.YEAR],
            cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )

        dialog.datePicker.minDate = cal.timeInMillis
        dialog.show()
    }

    //set time picker
    private fun setTimePicker() {
        val c = Calendar.getInstance()
        // The dialog shows a 12-hour clock, but the listener writes the 24-hour hourOfDay with an
        // unpadded minute, for example 14:5, which kk:mm parses as 14:05.
        TimePickerDialog(requireContext(), R.style.DialogTheme,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                binding.tvTime.text = "$hourOfDay:$minute"
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false
        ).show()
    }

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        when (view?.id) {
            R.id.layout_user -> {
                // Marks only the row at the tapped position as selected and makes that user the
                // chosen _id. Every other row is unmarked, then the whole list is redrawn.
                listUser.forEach {
                    if (listUser.indexOf(it) == position) {
                        _id = it._id
                        it.is_selected = true
                    } else {
                        it.is_selected = false
                    }
                }
                searchAdapter.notifyDataSetChanged()
            }
        }
    }
}
