/*
 * Plays one YouTube video full screen by reading a video id from the launching intent, embedding a
 * player without its own controls, starting playback once the player is ready and releasing it on
 * destroy.
 */
package com.telmezo.mmagic2_0.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoScreen : AppCompatActivity() {

    lateinit var youTubePlayerView: YouTubePlayerView
    lateinit var videoId: String

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_screen)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        // A missing extra yields an empty string, so videoId is set before onReady reads it.
        videoId = intent.getStringExtra("video_url") ?: ""

        youTubePlayerView = findViewById(R.id.youtube_player_view)
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .build()
        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Loading happens in onReady because the player cannot take commands earlier, and
                // 0f starts from the beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }, true, options)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources when the activity ends.
        youTubePlayerView.release()
    }
}
