/*
 * Shows three feed tabs in a pager and, for host users, a floating menu that takes a photo, picks
 * one video or picks up to four images, then opens CreateFeedFragment with the chosen URIs. A
 * button either launches its action at once or first requests storage and camera permissions.
 * onRequestPermissionsResult relies on the cameraRequested flag to know whether to continue into
 * the camera. Every capture or picker result comes back through onActivityResult, which rebuilds
 * uri, sets mediaType and calls navigateToCreate. The camera file path sits in the companion's
 * mCurrentPhotoPath and is also written to the saved state, so the result can still find the file.
 */
package com.briveren.ui.fragment.newsfeed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.briveren.R
import com.briveren.adapter.ViewPagerAdapter
import com.briveren.base.BaseFragment
import com.briveren.databinding.FragmentNewsFeedBinding
import com.briveren.modelClasses.responseModel.FeedListModel
import com.briveren.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.picker.gallery.model.GalleryData
import com.picker.gallery.model.interactor.GalleryPicker
import com.picker.gallery.utils.MLog
import com.picker.gallery.view.PickerActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class NewsFeedFragment : BaseFragment() {
    private lateinit var binding: FragmentNewsFeedBinding
    lateinit var file: File

    var map = HashMap<Int, List<FeedListModel.Feed>>()
    /**
     * Tab titles in display order; each title's position is passed to its FeedFragment as the tab
     * index.
     */
    var tabArray = arrayOf("Hot", "New", "Followed")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The companion value outlives a rebuilt fragment within the same process, so the bundle
        // is read only when that value is null, as after the process is recreated.
        if (mCurrentPhotoPath == null)
            mCurrentPhotoPath = savedInstanceState?.getString(KEY_PHOTO_PATH)

        initTab()
        clickViews()

        // The menu is made visible only for hosts; this code never hides it again.
        if (preference.isHost)
            binding.linearMenu.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so the camera result can still locate its file if the fragment is rebuilt while
        // the camera app is in front.
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath)
    }

    private fun clickViews() {
        // When permissions are missing, cameraRequested records that the permission dialog came
        // from this button, so a grant goes on to open the camera.
        binding.linearMenu.findViewById<FloatingActionButton>(R.id.fab_camera)!!.setOnClickListener() {
            binding.linearMenu.findViewById<FloatingActionsMenu>(R.id.famNewsFeed)!!.collapse()
            mediaType = "image"
            if (isReadWritePermitted())
                dispatchTakePictureIntent()
            else {
                cameraRequested = true
                checkReadWritePermission()
            }
        }

        // Opens PickerActivity limited to zero images and one video; its result arrives under
        // REQUEST_VIDEO_GALLERY, and onActivityResult sets mediaType to "video" again.
        binding.linearMenu.findViewById<FloatingActionButton>(R.id.fab_video)!!.setOnClickListener() {
            binding.linearMenu.findViewById<FloatingActionsMenu>(R.id.famNewsFeed)!!.collapse()

            mediaType = "video"
            if (isReadWritePermitted()) getGalleryResults()
            else checkReadWritePermission()

            val intent = Intent(requireActivity(), PickerActivity::class.java)
            intent.putExtra("IMAGES_LIMIT", 0)//optional - limit for images
            intent.putExtra("VIDEOS_LIMIT", 1)//optional - limit for videos
            intent.putExtra("mode", 3)
            intent.putExtra("REQUEST_RESULT_CODE", REQUEST_RESULT_CODE)
            startActivityForResult(intent, REQUEST_VIDEO_GALLERY)

        }

        // mediaType is not set here; onActivityResult sets it to "image" when the result arrives
        // under pickImage.
        binding.linearMenu.findViewById<FloatingActionButton>(R.id.fab_gallery)!!.setOnClickListener() {
            binding.linearMenu.findViewById<FloatingActionsMenu>(R.id.famNewsFeed)!!.collapse()

            if (isReadWritePermitted()) getGalleryResults()
            else checkReadWritePermission()
            val intent = Intent(requireContext(), PickerActivity::class.java)
            intent.putExtra("IMAGES_LIMIT", 4)//optional - limit for images
            intent.putExtra("VIDEOS_LIMIT", 0)//optional - limit for videos
            intent.putExtra("mode", 2)
            intent.putExtra("REQUEST_RESULT_CODE", REQUEST_RESULT_CODE)
            startActivityForResult(intent, pickImage)
        }
    }

    private fun initTab() {
        // One FeedFragment is added per title, with the title, this fragment and its index, which
        // is 0, 1 and 2 for Hot, New and Followed because the titles are distinct.
        val adapter = ViewPagerAdapter(childFragmentManager)
        val tabs: TabLayout = binding.tabs
        tabs.setupWithViewPager(binding.viewPager)
        for (i in tabArray) {
            adapter.addFrag(
                FeedFragment(
                    i,
                    this,
                    tabArray.indexOf(i)
                ), i
            )
        }
        binding.viewPager.adapter = adapter
    }


    /**
     * Media chosen by the last capture or pick, replaced with a new list on every activity result.
     */
    var uri = arrayListOf<Uri>()

    private fun getGalleryResults() {
        GalleryPicker(requireContext()).getImages()
        GalleryPicker(requireContext()).getVideos()
    }

    /**
     * Requests all three permissions under PERMISSIONS_READ_WRITE, and the outcome is handled in
     * onRequestPermissionsResult.
     */
    fun checkReadWritePermission(): Boolean {
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSIONS_READ_WRITE
        )
        return true
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_READ_WRITE) {
            // The first two results, for write and read storage, gate both actions. The camera
            // result at index 2 gates only the camera.
            val launchCamera = cameraRequested
            // The flag is cleared before the grant check, so a denied camera request cannot start
            // the camera on a later grant triggered by a gallery button.
            cameraRequested = false
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                // The camera starts only when its button asked for the permission.
                if (launchCamera && grantResults.getOrNull(2) == PackageManager.PERMISSION_GRANTED)
                    dispatchTakePictureIntent()
                getGalleryResults()
            } else
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * All three permissions must be granted, so the gallery buttons also request the camera
     * permission when only that one is missing.
     */
    private fun isReadWritePermitted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The cast requires the host activity to be MainActivity; an empty list only shows a toast and
     * stays on this screen.
     */
    private fun navigateToCreate() {
        if (uri.isNullOrEmpty())
            toast("Please Select at least one Image or Video")
        else
            (lifecycleActivity as MainActivity).replaceFragment(
                R.id.containerMain, CreateFeedFragment(uri, mediaType)
            )
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Continues only if some activity can handle image capture.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                // An IOException leaves photoFile null, so nothing is launched and no message is
                // shown.
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                // The camera app gets a content URI for the new file, and EXTRA_OUTPUT makes it
                // write the full photo there instead of returning it in the result intent.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.mitu.app.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("REQUEST_RESULT_CODE", REQUEST_RESULT_CODE)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Builds a name from "JPEG_", the yyyyMMdd_HHmmss time and the random digits added by
     * createTempFile. If getExternalFilesDir returns null, createTempFile falls back to the
     * default temp directory. The path is stored before returning because onActivityResult reopens
     * the file from it.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resetting here means each result starts a fresh selection, and the earlier picks are
        // dropped.
        uri = arrayListOf()
        // Result code 101 with data marks a picker result carrying a "MEDIA" list; a 101 result
        // without that extra throws at the !! below.
        if (resultCode == REQUEST_RESULT_CODE && data != null) {
            val media = data.getParcelableArrayListExtra<GalleryData>("MEDIA")!!
            MLog.e("SELECTED MEDIA", media.size.toString())
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == REQUEST_RESULT_CODE) {
                file = File(mCurrentPhotoPath!!)
                val d = Uri.fromFile(file)
                imageUri = d
                uri.add(d)
                navigateToCreate()
            }
            if (requestCode == REQUEST_VIDEO_GALLERY && resultCode == REQUEST_RESULT_CODE) {
                mediaType = "video"
                media.forEach {
                    uri.add(Uri.parse("file://" + it.photoUri))
                }
                navigateToCreate()
            }
            if (resultCode == REQUEST_RESULT_CODE && requestCode == pickImage) {
                mediaType = "image"
                media.forEach {
                    uri.add(Uri.parse("file://" + it.photoUri))
                }
                navigateToCreate()
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            file = File(mCurrentPhotoPath!!)
            val d = Uri.fromFile(file)
            imageUri = d
            uri.add(d)
            navigateToCreate()
        }
    }

    /**
     * Either "image" or "video", passed on to CreateFeedFragment together with uri.
     */
    var mediaType: String = ""
    private var cameraRequested = false

    /**
     * Values here are shared by all instances of this fragment and last for the whole process.
     */
    companion object {
        private val PERMISSIONS_READ_WRITE = 123
        const val REQUEST_IMAGE_CAPTURE = 1
        const val REQUEST_VIDEO_GALLERY = 3
        /**
         * Result code that PickerActivity is told to return, and which onActivityResult matches
         * against to recognize picker results.
         */
        var REQUEST_RESULT_CODE = 101

        private var imageUri: Uri? = null
        private var mCurrentPhotoPath: String? = null
        private const val pickImage = 100
        private const val KEY_PHOTO_PATH = "photo_path"
    }
}
