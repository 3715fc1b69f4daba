/*
 * Hosts PlayerFragment instances for one Lottie JSON animation. On first creation, if that file
 * already exists in the app-name folder under filesDir, a fragment is added at once from its file
 * Uri. Separately, each tap on tvPlay adds a fragment built from the intent's animation_args or,
 * when those are absent, from the remote URL.
 */
package com.briveren.gifts

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.briveren.R
import com.briveren.gifts.model.CompositionArgs
import com.briveren.utils.Constant
import java.io.File

class PlayerLottieActivity : AppCompatActivity() {

    private lateinit var textView: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_lottie)

        textView = findViewById<TextView>(R.id.tvPlay)!!

        val url = Constant.BASE_URL + "gift/1612181382545.json"

        // For a URL ending in gift/1612181382545.json, the last segment and so the filename is
        // 1612181382545.json.
        val parts = url.split("/")
        val filename = if (parts.isNotEmpty()) {
            parts[parts.size - 1]
        } else url

        // savedInstanceState is null only on first creation, so after recreation the restored
        // fragment is not added a second time.
        if (savedInstanceState == null && File(File("$filesDir/${getString(R.string.app_name)}"), filename).exists()) {
            val file = File(File("$filesDir/${getString(R.string.app_name)}"), "1612181382545.json")
            val uri = Uri.fromFile(file)
            val arg = CompositionArgs(fileUri = uri)
            supportFragmentManager.beginTransaction()
                .add(R.id.content, PlayerFragment.forAsset(arg))
                .commit()
        }


        val animationArgs = intent.getParcelableExtra<CompositionArgs>("animation_args")
            ?: CompositionArgs(
                url = Constant.BASE_URL + "gift/1612181382545.json"
            )

        // Each tap adds another fragment into R.id.content without removing earlier ones.
        textView.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, PlayerFragment.forAsset(animationArgs))
                .commit()
        }
    }
}
