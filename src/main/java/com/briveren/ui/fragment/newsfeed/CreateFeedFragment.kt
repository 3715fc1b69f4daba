/*
 * Lets the user preview picked images or one video, uploads each to an S3 bucket through
 * TransferUtility, then posts a feed entry with the typed text and the uploaded keys. Submit
 * starts a chain of uploads. For a video, a thumbnail is uploaded first, then the video. For
 * images, each completed upload starts the next one from its callback until pos reaches the list
 * size, and then createFeed sends the request through FeedViewModel. Every upload reads and
 * changes the shared fields mediaType, pos, file, folder_name and extension, so uploads run one at
 * a time and mediaList gathers one entry per completed upload.
 */
package com.briveren.ui.fragment.newsfeed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.net.toFile
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.briveren.R
import com.briveren.adapter.GenericAdapter
import com.briveren.apiservices.response.BaseResponse
import com.briveren.apiservices.response.JsonObjectResponse
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentCreateFeedBinding
import com.briveren.modelClasses.requestModel.CreateFeedRequest
import com.briveren.ui.activity.MainActivity
import com.briveren.utils.Constant
import com.briveren.viewModels.FeedViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

class CreateFeedFragment() :
    BaseFragment(),
    GenericAdapter.OnItemClickListener<Any> {
    lateinit var binding: FragmentCreateFeedBinding
    lateinit var newsFeedModel: FeedViewModel
    /**
     * Picked media URIs, and for images the backing list of the preview adapter; for a video only
     * index 0 is read.
     */
    var bitmaps = ArrayList<Uri>()
    /**
     * Holds the file URI of the generated video thumbnail, used only as the video preview list.
     */
    var tempBitmap = ArrayList<Uri>()
    /**
     * Holds "image" or "video" from the caller; during a video upload it is briefly "thumbnail",
     * and its value at completion becomes the Media type.
     */
    lateinit var mediaType: String
    /**
     * One entry is appended per completed upload and sent as the post's media; nothing here clears
     * it.
     */
    var mediaList = ArrayList<CreateFeedRequest.Media>()
    private lateinit var transferUtility: TransferUtility
    /**
     * Local file handed to the next upload call; each upload method sets it before uploading.
     */
    lateinit var file: File
    /**
     * Index in bitmaps of the next image to upload; createFeed and the thumbnail step reset it to
     * 0.
     */
    var pos = 0
    /**
     * Key folder and suffix for the current upload; bitmapToFile also uses extension in its file
     * name, so it is empty until the first upload sets it.
     */
    var folder_name = ""
    var extension = ""

    /**
     * Stores the values in arguments as well as fields, so onCreate can restore them after the
     * system rebuilds the fragment.
     */
    constructor(bitmaps: ArrayList<Uri>, mediaType: String) : this() {
        this.bitmaps = bitmaps
        this.mediaType = mediaType
        arguments = Bundle().apply {
            putParcelableArrayList("bitmaps", bitmaps)
            putString("mediaType", mediaType)
        }
    }

    /**
     * Takes the media from the arguments, also when the system rebuilds the fragment through the
     * no-argument constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments hold these keys, for example when the no-argument constructor is
        // used directly.
        bitmaps = requireArguments().getParcelableArrayList("bitmaps")!!
        mediaType = requireArguments().getString("mediaType")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_feed,
            container,
            false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps an existing view model instead of fetching a new one.
        if (!::newsFeedModel.isInitialized)
            newsFeedModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        // The S3 client uses keys from string resources and the endpoint in Constant, and the
        // TransferUtility built on it is bound to the host activity.
        val credentials: AWSCredentials =
            BasicAWSCredentials(getString(R.string.aws_access_key), getString(R.string.aws_secret_key))
        val s3 = AmazonS3Client(credentials);
        s3.setEndpoint(Constant.EndPoint)
        transferUtility = TransferUtility(
            s3,
            getLifecycleActivity()
        )
        binding.rvBitmaps.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A mediaType other than "video" or "image" leaves the list with no adapter.
        if (mediaType == "video") {
            // Preview a video by a thumbnail of its first frame
            val thumb = ThumbnailUtils.createVideoThumbnail(bitmaps[0].encodedPath!!, MediaStore.Images.Thumbnails.MINI_KIND)
            tempBitmap.add(Uri.fromFile(bitmapToFile(thumb!!)))
            binding.rvBitmaps.adapter = GenericAdapter(tempBitmap as ArrayList<Any>, this, R.layout.image_slider)
        } else if (mediaType == "image") {
            // Shares the bitmaps list itself, so removals in onItemClick show up after the
            // refresh.
            binding.rvBitmaps.adapter = GenericAdapter(bitmaps as ArrayList<Any>, this, R.layout.image_slider)
        }
        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Video is checked first, so the empty-list message only guards the image path.
                if (mediaType == "video") {
                    fetchVideoBitmap()
                } else if (bitmaps.isEmpty())
                    toast("Please Select at least one Image or Video")
                else if (mediaType == "image")
                    uploadImageToBucket()
            }
        })
        binding.ivBack.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (context as MainActivity).switchMethodToNews()
                }
            }
        )
    }

    private fun fetchVideoBitmap() {
        // Builds a mini thumbnail from the encoded path of the first URI; a null result is passed
        // on.
        val bitmap = ThumbnailUtils.createVideoThumbnail(bitmaps[0].encodedPath!!, MediaStore.Images.Thumbnails.MINI_KIND)
        uploadVideoThumbnailToBucket(bitmap)
    }


    private fun uploadVideoThumbnailToBucket(bitmap: Bitmap?) {
        Constant.hideKeyboard(requireActivity())
        TransferNetworkLossHandler.getInstance(context)
        // Set before the check below, so that branch always runs and the completion callback
        // records the entry as a thumbnail.
        mediaType = "thumbnail"
        val cannedAccessControlList: CannedAccessControlList = CannedAccessControlList.PublicRead
        if (bitmap != null) {
            file = bitmapToFile(bitmap)!!
        }
        if (mediaType == "thumbnail") {
            folder_name = "thumbnail"
            extension = ".jpg"
        }
        showDialog()
        // The key is the optional dev prefix plus "news-feeds/<folder>/<userId><millis><ext>";
        // with user id 42, 5000 ms and an image this gives "news-feeds/image/425000.jpg".
        var imageName = if (Constant.devS3Prefix.isNotEmpty())
            Constant.devS3Prefix + "news-feeds/" + folder_name + "/" + preference.userId + System.currentTimeMillis() + extension
        else
            "news-feeds/" + folder_name + "/" + preference.userId + System.currentTimeMillis() + extension
        val transferObserver =
            transferUtility.upload(Constant.BucketName, imageName, file, cannedAccessControlList)
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Reads the observer's state instead of the argument, and acts only on COMPLETED.
                if (TransferState.COMPLETED === transferObserver.state) {
                    val mediaObject = CreateFeedRequest.Media()
                    mediaObject.src = imageName
                    mediaObject.type = mediaType
                    mediaList.add(mediaObject)
                    // Thumbnail done, now upload the video itself
                    mediaType = "video"
                    pos = 0
                    uploadImageToBucket()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: Exception) {
                // Restores "video" so a later submit starts again with the thumbnail.
                mediaType = "video"
                hideDialog()
                Toast.makeText(lifecycleActivity, "" + ex.message, Toast.LENGTH_SHORT).show()
                System.out.println("error  " + ex.message)
            }
        })
    }

    /**
     * Uploads bitmaps[pos] as a JPEG re-encoding for images, or bitmaps[0] as the raw file for a
     * video, and chains itself from the completion callback.
     */
    private fun uploadImageToBucket() {
        Constant.hideKeyboard(requireActivity())
        TransferNetworkLossHandler.getInstance(context)
        val cannedAccessControlList: CannedAccessControlList = CannedAccessControlList.PublicRead
        if (mediaType == "image") {
            folder_name = "image"
            extension = ".jpg"
            // Decodes the URI through the content resolver, then re-encodes it into the app's
            // files directory.
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, bitmaps[pos])
            if (bitmap != null)
                file = bitmapToFile(bitmap)!!
        } else if (mediaType == "video") {
            folder_name = "video"
            extension = ".mp4"
            // The androidx toFile extension accepts only "file" scheme URIs and throws for others.
            file = bitmaps[0].toFile()
        }
        showDialog()
        var imageName = if (Constant.devS3Prefix.isNotEmpty())
            Constant.devS3Prefix + "news-feeds/" + folder_name + "/" + preference.userId + System.currentTimeMillis() + extension
        else
            "news-feeds/" + folder_name + "/" + preference.userId + System.currentTimeMillis() + extension
        val transferObserver =
            transferUtility.upload(Constant.BucketName, imageName, file, cannedAccessControlList)
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED === transferObserver.state) {
                    val mediaObject = CreateFeedRequest.Media()
                    mediaObject.src = imageName
                    mediaObject.type = mediaType
                    mediaList.add(mediaObject)
                    // With three images, uploads run at pos 0, 1 and 2, and after the third pos is
                    // 3, which equals the size, so the post is created. With one video, pos goes
                    // from 0 to 1 and the post follows.
                    pos++
                    if (pos == bitmaps.size) {
                        createFeed()
                    } else uploadImageToBucket()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            // pos and mediaList keep their values, so pressing submit again resumes at the image
            // that failed.
            override fun onError(id: Int, ex: Exception) {
                hideDialog()
                Toast.makeText(lifecycleActivity, "" + ex.message, Toast.LENGTH_SHORT).show()
                System.out.println("error  " + ex.message)
            }
        })
    }

    private fun createFeed() {
        pos = 0
        val createFeedRequest = CreateFeedRequest.Post()
        // Trims surrounding whitespace from the text before sending.
        createFeedRequest.comment = binding.etFeedText.text.trim().toString()
        createFeedRequest.media = mediaList
        newsFeedModel.feedCreate(createFeedRequest)

        // Registers the observer only while none is active, so repeated submits do not stack
        // callbacks; it lives as long as the view lifecycle.
        if (!newsFeedModel.feedCreateResponse.hasActiveObservers()) {
            newsFeedModel.feedCreateResponse
                .observe(
                    viewLifecycleOwner,
                    Observer<JsonObjectResponse<BaseResponse?>?> { commonResponse: JsonObjectResponse<BaseResponse?>? ->
                        pos = 0
                        hideDialog()
                        // A null response shows a generic error. A false status only closes the
                        // dialog and keeps the user on this screen.
                        if (commonResponse == null) {
                            toast(R.string.something_went_wrong)
                            return@Observer
                        }
                        if (commonResponse.status) {
                            (context as MainActivity).switchMethodToNews()
                        }
                    }
                )
        }
    }


    /**
     * Writes the bitmap as a JPEG into the app's files directory under
     * "newsFeed_<millis><extension>", and returns null if writing fails; callers unwrap it with
     * !!.
     */
    private fun bitmapToFile(bmp: Bitmap): File? {
        var file = requireActivity().filesDir

        // Create a file to save the image
        file = File(file, "newsFeed_" + System.currentTimeMillis() + extension)
        try {

            // Get the file output stream
            val stream: OutputStream = FileOutputStream(file)
            // Quality 90 of 100 applies to every image and thumbnail uploaded here.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)

            // Flush the stream
            stream.flush()

            // Close stream
            stream.close()
        } catch (e: Exception) { // Catch the exception
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            return null
        }

        // Return the saved bitmap file
        return file
    }

    /**
     * For content URIs the resolver reports the type; otherwise it is looked up from the
     * lowercased extension in the URI string, and it may be null.
     */
    fun getMimeType(uri: Uri): String? {
        val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = requireActivity().contentResolver
            cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                uri
                    .toString()
            )
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }
        return mimeType
    }

    override fun onItemClick(v: View?, position: Int, `object`: Any) {
        // Only the delete icon acts: it removes that URI from bitmaps and redraws the whole list.
        if (v?.id == R.id.iv_delete) {
            bitmaps.remove(`object` as Uri)
            binding.rvBitmaps.adapter!!.notifyDataSetChanged()
        }
    }
}
