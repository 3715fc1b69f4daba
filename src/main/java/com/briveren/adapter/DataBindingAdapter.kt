/*
 * Data binding adapters that turn model strings, lists and flags into view state: image paths into
 * Glide loads, media and like lists into a slider and a horizontal list, timestamps into formatted
 * or relative text, and Lottie URLs into animations. Each adapter is a static companion function
 * registered under an app: attribute, so layouts call it whenever the bound value changes, and
 * most do nothing when that value is null. Relative paths are resolved by prefixing
 * Constant.Image_Base_URL. Only the Lottie path touches disk: setSrcLot calls isFilePresent, then
 * either reads with readJSON or downloads and stores with createJSON, all in the app's cache
 * directory. User identity for visibility and chat avatars is read from BriveRenPreferences on
 * every binding.
 */
package com.briveren.adapter

import com.briveren.utils.Constant

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.briveren.R
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.utils.BriveRenPreferences
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.readBytes
import kotlin.math.abs
import org.jetbrains.anko.doAsync

/**
 * Holds no state; it only serves as the container for the companion's static binding functions.
 */
class DataBindingAdapter {

    companion object {

        // Relative image paths are resolved against the media host; empty ones fall back to the default avatar.
        @BindingAdapter("app:src")
        @JvmStatic
        fun setSrc(imageView: ImageView?, imageURL: String?) {
            // A null URL leaves the view untouched, so it keeps whatever image it showed before.
            if (imageURL != null) {
                // Any string containing "http" anywhere is treated as absolute and loaded as is.
                // The request is capped at 600x600, and the raw loader resource, scaled to a tenth
                // of its size, shows until the real image arrives.
                if (imageURL.contains("http"))
                    Glide.with(imageView!!.context)
                        .load(imageURL)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                        )
                        .override(600, 600)
                        .fitCenter()
                        .thumbnail(
                            Glide.with(imageView.context)
                                .load(R.raw.loader).thumbnail(0.1f)
                        )
                        .into(imageView)
                else {
                    if (imageURL.isNotEmpty())
                        Glide.with(imageView!!.context)
                            .load("${Constant.Image_Base_URL}${imageURL}")
                            .apply(
                                RequestOptions()
                                    .fitCenter()
                            )
                            .override(600, 600)
                            .fitCenter()
                            .thumbnail(
                                Glide.with(imageView.context)
                                    .load(R.raw.loader).thumbnail(0.1f)
                            )
                            .into(imageView)
                    else
                        Glide.with(imageView!!.context)
                            .load("${Constant.Image_Base_URL}user/default.png")
                            .apply(
                                RequestOptions()
                                    .fitCenter()
                            )
                            .override(600, 600)
                            .fitCenter()
                            .thumbnail(
                                Glide.with(imageView.context)
                                    .load(R.raw.loader).thumbnail(0.1f)
                            )
                            .into(imageView)
                }
            }
        }

        /**
         * Uses the same absolute/relative rule as setSrc, but with no 600x600 override and no
         * default-avatar branch, so an empty string is appended to the base URL as is.
         */
        @BindingAdapter("app:srcLike")
        @JvmStatic
        fun setSrcLike(imageView: ImageView?, imageURL: String?) {
            if (imageURL != null) {
                if (imageURL.contains("http"))
                    Glide.with(imageView!!.context)
                        .load(imageURL)
                        .apply(
                            RequestOptions()
                                .fitCenter()
                        )
                        .thumbnail(
                            Glide.with(imageView.context)
                                .load(R.raw.loader).thumbnail(0.1f)
                        )
                        .into(imageView)
                else
                    Glide.with(imageView!!.context)
                        .load("${Constant.Image_Base_URL}${imageURL}")
                        .apply(
                            RequestOptions()
                                .fitCenter()
                        )
                        .thumbnail(
                            Glide.with(imageView.context)
                                .load(R.raw.loader).thumbnail(0.1f)
                        )
                        .into(imageView)
            }
        }

        @BindingAdapter("app:src")
        @JvmStatic
        fun setSrc(sliderView: SliderView?, imageList: List<FeedListModel.Feed.Media>?) {
            if (imageList != null) {
                // A new SliderAdapter is built on every binding and replaces the previous one
                // rather than updating it.
                val sliderAdapter = SliderAdapter(sliderView!!.context)

                // Dot indicators are hidden only when the list has exactly one image; they stay
                // enabled for an empty list.
                sliderView.setIndicatorEnabled(imageList.size != 1)
                sliderAdapter.renewItems(imageList)
                sliderView.setSliderAdapter(sliderAdapter)
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

            }
        }

        @BindingAdapter("app:bindRecycler")
        @JvmStatic
        fun setBindRecycler(recyclerView: RecyclerView?, likedList: List<FeedListModel.Feed.Like>?) {
            if (likedList != null) {
                // Horizontal with reverseLayout true, so the first like sits at the end of the row
                // and later ones extend toward the start.
                recyclerView!!.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, true)
                // The list is cast to ArrayList, not copied, and each item is inflated with
                // row_circle_image_view.
                recyclerView.adapter = GenericAdapter(
                    likedList as ArrayList<FeedListModel.Feed.Like>,
                    null,
                    R.layout.row_circle_image_view
                )
            }
        }

        @BindingAdapter("app:showName")
        @JvmStatic
        fun showName(textView: TextView, fullName: String?) {
            // Names longer than 7 characters are cut to their first 7 plus an ellipsis and then
            // upper-cased with the root locale, so "abcdefghij" becomes "ABCDEFG...". A null or
            // empty name clears the text.
            if (!fullName.isNullOrEmpty()) {
                var name = fullName
                if (fullName.length > 7)
                    name = "${fullName.substring(0, 7)}..."
                textView.text = name.uppercase(Locale.ROOT)
            } else {
                textView.text = ""
            }
        }

        @BindingAdapter("app:srcUser")
        @JvmStatic
        fun setSrcUser(imageView: ImageView?, is_selected: Boolean) {
            // True shows the checked-circle drawable and false the unchecked one; the view must
            // not be null.
            if (is_selected) imageView!!.setImageResource(R.drawable.ic_baseline_checked_circle_24)
            else imageView!!.setImageResource(R.drawable.ic_uncheck)
        }

        // Lottie JSON is cached in the cache dir under the last path segment of its URL.
        @BindingAdapter("app:srcLot")
        @JvmStatic
        fun setSrcLot(lottie: LottieAnimationView, url: String?) {
            if (url != null) {
                try {
                    if (url.contains("http")) {
                        // doAsync runs the cache lookup and any network read and file write off
                        // the main thread. The two branches differ only in whether the URL is used
                        // as is or prefixed with the base URL.
                        doAsync {
                            // The cache file name is the text after the last slash, so two URLs
                            // ending in the same file name share one cache entry, and the second
                            // one is never downloaded.
                            val splitUrl = url.split("/")
                            val jsonStringData =
                                if (isFilePresent(lottie.context, splitUrl[splitUrl.lastIndex]))
                                    readJSON(
                                        lottie.context,
                                        splitUrl[splitUrl.lastIndex]
                                    )!!
                                else
                                    URL(url).readBytes().toString(Charsets.UTF_8).also {
                                        createJSON(
                                            lottie.context,
                                            splitUrl[splitUrl.lastIndex],
                                            it
                                        )
                                    }

                            // The file name also serves as Lottie's cache key; the listener sets
                            // the parsed composition on the view once parsing completes.
                            LottieCompositionFactory.fromJsonString(
                                jsonStringData,
                                splitUrl[splitUrl.lastIndex]
                            ).addListener {
                                lottie.setComposition(it)
                            }
                        }
                    } else
                        doAsync {
                            // Same flow as above for a relative path: the cache name is still the
                            // last segment, while the download URL gets the base URL prefix.
                            val splitUrl = url.split("/")
                            val jsonStringData =
                                if (isFilePresent(lottie.context, splitUrl[splitUrl.lastIndex]))
                                    readJSON(
                                        lottie.context,
                                        splitUrl[splitUrl.lastIndex]
                                    )!!
                                else
                                    URL("${Constant.Image_Base_URL}${url}").readBytes()
                                        .toString(Charsets.UTF_8).also {
                                            createJSON(
                                                lottie.context,
                                                splitUrl[splitUrl.lastIndex],
                                                it
                                            )
                                        }

                            LottieCompositionFactory.fromJsonString(
                                jsonStringData,
                                splitUrl[splitUrl.lastIndex]
                            ).addListener {
                                lottie.setComposition(it)
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @BindingAdapter("app:utcToLocalTimePK")
        @JvmStatic
        fun utcToLocalTimePK(textView: TextView, date: String?) {
            if (date != null) {
                // Both patterns use the device's default time zone, so the clock time is only
                // reformatted, not shifted: 14:05:00 prints as 02:05 PM after the day/month/year
                // part. A string that fails to parse leaves the previous text in place.
                val fromUser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val formater = SimpleDateFormat("dd/MM/yyyy hh:mm a")
                try {
                    textView.text = formater.format(fromUser.parse(date)!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }

        // Hidden for the current user's own items.
        @JvmStatic
        @BindingAdapter("app:visibilityGlam")
        fun visibilityGlam(constraintLayout: ConstraintLayout, string: String?) {
            if (string != null) {
                // The stored user detail is read on every binding. If it is missing, the
                // comparison is false and the layout stays visible.
                val userDetail = BriveRenPreferences(constraintLayout.context).getUserDetail()
                if (userDetail?._id == string)
                    constraintLayout.visibility = View.GONE
                else
                    constraintLayout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        @BindingAdapter("app:chatImage")
        fun chatImage(circleImageView: CircleImageView, string: String?) {
            if (string != null) {
                // Only the exact string "sender" shows the logged-in user's profile image; any
                // other non-null value shows the image returned by getSenderImage. Both values are
                // relative paths joined to the base URL.
                if (string == "sender")
                    Glide.with(circleImageView.context)
                        .load(
                            Constant.Image_Base_URL + BriveRenPreferences(
                                circleImageView.context
                            ).getUserDetail()?.profileImage
                        ).apply(
                            RequestOptions()
                                .fitCenter()
                        )
                        .into(circleImageView)
                else
                    Glide.with(circleImageView.context)
                        .load(
                            Constant.Image_Base_URL + BriveRenPreferences(
                                circleImageView.context
                            ).getSenderImage()
                        ).apply(
                            RequestOptions()
                                .fitCenter()
                        )
                        .into(circleImageView)
            }
        }

        /**
         * Reads the cached file line by line. forEachLine drops line terminators, so the lines are
         * joined with no separator. Any IOException, including a missing file, yields null.
         */
        fun readJSON(context: Context, fileName: String): String? {
            try {
                val reader = BufferedReader(
                    FileReader(
                        File(
                            context.cacheDir,
                            fileName
                        )
                    )
                )
                val builder = StringBuilder()
                reader.forEachLine {
                    builder.append(it)
                }
                return builder.toString()
            } catch (e: IOException) {
            }
            return null;
        }

        /**
         * Writes jsonString under fileName in the cache directory, the same location that readJSON
         * and isFilePresent use.
         */
        fun createJSON(context: Context, fileName: String, jsonString: String?): Boolean {
            return try {
                val file = File(
                    context.cacheDir,
                    fileName
                )
                // The result of createNewFile is ignored; if the file already exists, the writer
                // below still opens it.
                file.createNewFile()
                // The writer replaces the file's contents. In this file it is only called after
                // isFilePresent returned false. An IOException returns false.
                val fileWriter = FileWriter(file, false)
                val bufferedWriter = BufferedWriter(fileWriter)
                bufferedWriter.write(jsonString)
                bufferedWriter.close()
                true
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Builds the same cacheDir/fileName path as readJSON and createJSON and checks only
         * whether that file exists.
         */
        fun isFilePresent(context: Context, fileName: String): Boolean {
            val string = context.cacheDir.absolutePath + "/" + fileName
            val file = File(string)
            return file.exists()
        }

        @BindingAdapter("app:dateFormat")
        @JvmStatic
        fun setDateFormat(view: TextView, date: String?) {
            // A null date leaves the text unchanged; otherwise the view shows the relative string
            // from parseDate.
            date?.let {
                view.text = parseDate(date)
            }
        }

        fun parseDate(finalDate: String): String {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Formatting and re-parsing the current time drops its milliseconds, so both values have
        // second precision and the same time zone.
        val currentDate = dateFormat.parse(dateFormat.format(Date()))!!
        // The input must match the leading fields of the pattern. A string that does not parse
        // throws ParseException, which neither this function nor setDateFormat catches.
        val date = dateFormat.parse(finalDate)!!

        date.hours = date.hours
        date.minutes = date.minutes

        // abs makes past and future times read alike, so a time one hour ahead also gives "1 hour
        // ago".
        var different: Long = abs(date.time - currentDate.time)
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val weeksInMilli = daysInMilli * 7
        // A month counts as four weeks (28 days) and a year as twelve of those (336 days), so 30
        // days gives 1 month with 2 days left over.
        val monthsInMilli = weeksInMilli * 4
        val yearsInMilli = monthsInMilli * 12

        // Each unit takes the whole count and passes the remainder down. For 90 minutes, every
        // larger unit is 0, hours is 1 and minutes is 30.
        val elapsedYears = different / yearsInMilli
        different %= yearsInMilli

        val elapsedMonths = different / monthsInMilli
        different %= monthsInMilli

        val elapsedWeeks = different / weeksInMilli
        different %= weeksInMilli

        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli

        // Only the largest non-zero unit is returned, with no plural ending: 90 minutes prints "1
        // hour ago", 2 days prints "2 day ago", and a difference under one second returns an empty
        // string.
        if (elapsedYears.toInt() != 0) {
            return ("$elapsedYears year ago")
        } else if (elapsedMonths.toInt() != 0) {
            return ("$elapsedMonths month ago")
        } else if (elapsedWeeks.toInt() != 0) {
            return ("$elapsedWeeks week ago")
        } else if (elapsedDays.toInt() != 0) {
            return ("$elapsedDays day ago")
        } else if (elapsedHours.toInt() != 0) {
            return ("$elapsedHours hour ago")
        } else if (elapsedMinutes.toInt() != 0) {
            return ("$elapsedMinutes min ago")
        } else if (elapsedSeconds.toInt() != 0) {
            return ("$elapsedSeconds sec ago")
        } else
            return ""
    }
}

}
