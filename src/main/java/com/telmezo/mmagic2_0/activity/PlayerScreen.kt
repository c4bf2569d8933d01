/*
 * Plays one audio track in a full-screen player, loading it by id from either the favorites store
 * or the general audio store in ControllerDB and passing its URL to the shared ControllerAudio
 * singleton. Buttons route play or pause, stepping, seeking, repeat and favorite toggling to that
 * controller or the database. A background thread, stored on the controller, polls it once a
 * second and copies the time and progress into the views. When polled progress shows the end,
 * onTrackEnd reloads the same id or the controller's next id through initTrack, which disposes of
 * the earlier polling state before starting a new one.
 */
package com.telmezo.mmagic2_0.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.audio.ControllerAudio
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.SingleAudio
import com.squareup.picasso.Picasso
import kotlin.properties.Delegates

class PlayerScreen : AppCompatActivity() {
    lateinit var btnPlay: ImageButton
    lateinit var seekBar: SeekBar
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so progress set by the
     * polling thread does not feed back into goToPoint; only drags by the user seek.
     */
    private var touchSeekBar = false
    private var repeat = false
    lateinit var title: TextView
    lateinit var stepFrw: ImageButton
    lateinit var stepBack: ImageButton
    lateinit var currentTime: TextView
    lateinit var fullTime: TextView
    lateinit var desc: TextView
    lateinit var addPlaylist: ImageButton
    lateinit var audioId: String

    lateinit var btnRepeat: ImageButton


    lateinit var thumb: ImageView
    /**
     * Delegates.notNull throws if read before assignment; onCreate assigns it before initTrack,
     * the first reader.
     */
    private var isMyPlaylist by Delegates.notNull<Boolean>()

    lateinit var btnDownload: ImageButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_screen)

        window.decorView.apply {

            systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        actionBar?.hide()


        seekBar = findViewById(R.id.seek_bar)
        btnPlay = findViewById(R.id.btn_play)
        stepBack = findViewById(R.id.step_back)
        stepFrw = findViewById(R.id.step_frw)
        currentTime = findViewById(R.id.tv_current_time)
        fullTime = findViewById(R.id.tv_full_time)
        desc = findViewById(R.id.tv_desc)
        title = findViewById(R.id.name_track)
        addPlaylist = findViewById(R.id.btn_add_playlist)
        thumb = findViewById(R.id.iv_thumb)
        btnRepeat = findViewById(R.id.btn_repeat)



        Picasso.get().load(R.drawable.add_off).fit().into(addPlaylist)
        Picasso.get().load(R.drawable.ply_back).fit().into(stepBack)
        Picasso.get().load(R.drawable.ply_play).fit().into(btnPlay)
        Picasso.get().load(R.drawable.ply_frw).fit().into(stepFrw)
        Picasso.get().load(R.drawable.play_rep).fit().into(btnRepeat)


        val back = findViewById<ImageView>(R.id.back_btn)
        back.setOnClickListener {
            finish()
        }

        // A missing extra is null, and toString turns it into the text "null" rather than failing
        // here.
        audioId = intent.getStringExtra("audio_id").toString()
        // Must be set before initTrack, which uses it to choose which store to load from.
        isMyPlaylist = intent.getBooleanExtra("isMyPlaylist", false)

        initTrack(audioId)




        btnRepeat.setOnClickListener {
            repeat = !repeat
            // The flag is only read in onTrackEnd, so toggling it affects what happens when the
            // current track finishes.
            if (repeat) {
                Picasso.get().load(R.drawable.repeat).fit().into(btnRepeat)

            } else {
                Picasso.get().load(R.drawable.play_rep).fit().into(btnRepeat)

            }

        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (touchSeekBar) {
                    ControllerAudio.getInstance().goToPoint(progress)

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                touchSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                touchSeekBar = false
            }
        })

        btnPlay.setOnClickListener {
            // The icon follows pause()'s Boolean result: false shows ply_stop, true shows
            // ply_play.
            if (!ControllerAudio.getInstance().pause()) {
                Picasso.get().load(R.drawable.ply_stop).fit().into(btnPlay)

            } else {
                Picasso.get().load(R.drawable.ply_play).fit().into(btnPlay)


            }
        }

        stepBack.setOnClickListener {
            ControllerAudio.getInstance().stepBackward()
        }

        stepFrw.setOnClickListener {
            ControllerAudio.getInstance().stepForward()

        }

        addPlaylist.setOnClickListener {
            // Icon mapping matches initTrack: delete_off when the id is a favorite, add_off when
            // it is not.
            if (ControllerDB.isExistFavorite(audioId)) {
                Log.d("myLog", "Exist")
                ControllerDB.deleteFavoriteAudio(audioId)
                Picasso.get().load(R.drawable.add_off).fit().into(addPlaylist)

            } else {
                Log.d("myLog", "Not Exist")
                ControllerDB.addFavoriteAudio(audioId)
                Picasso.get().load(R.drawable.delete_off).fit().into(addPlaylist)

            }
        }


    }

    /**
     * If neither store returns a track, the views and the controller are left unchanged, yet
     * startProgressUpdates still runs.
     */
    private fun initTrack(audioId: String) {
        this.audioId = audioId
        var audio: SingleAudio? = null
        if (isMyPlaylist) {
            audio = ControllerDB.getSingleFavorite(audioId)
        } else {
            audio = ControllerDB.getSingleAudio(audioId)
        }
        audio?.apply {
            Log.d("myLog", "Thread: ${ControllerAudio.getInstance().thread?.toString()}")

            // The polling thread lives on the shared controller, so one left by an earlier track
            // or screen is found here and the controller's onDestroy runs before setAudio.
            if (ControllerAudio.getInstance().thread != null) {
                ControllerAudio.getInstance().onDestroy()
            }
            runOnUiThread {
                title.text = audio_title
                title.invalidate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Four tabs are inserted after each <p> to indent paragraphs; a null
                    // description becomes an empty string. Older SDKs use the one-argument
                    // fromHtml.
                    desc.text = Html.fromHtml(audio_desc?.replace("<p>", "<p>\t\t\t\t") ?: "", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    desc.text = Html.fromHtml(audio_desc?.replace("<p>", "<p>\t\t\t\t") ?: "")
                }

                // The newly loaded track shows ply_stop, the same icon the play handler shows when
                // pause() returns false.
                Picasso.get().load(R.drawable.ply_stop).fit().into(btnPlay)

                // Both placeholder and error use the logo, so a slow, missing or bad thumbnail URL
                // still shows an image.
                Picasso.get()
                    .load(audio_thumb)
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(thumb)
            }
            if (ControllerDB.isExistFavorite(audioId)) {
                Picasso.get().load(R.drawable.delete_off).fit().into(addPlaylist)
            } else {
                Picasso.get().load(R.drawable.add_off).fit().into(addPlaylist)
            }



            ControllerAudio.getInstance().setAudio(this.audio_url, this.level_id, audioId,isMyPlaylist)


        }
        startProgressUpdates()

    }

    private fun startProgressUpdates() {
        // The thread is stored on the singleton so the next initTrack can detect it; sleep throws
        // InterruptedException on interrupt, which ends the loop.
        ControllerAudio.getInstance().thread = object : Thread() {
            override fun run() {
                try {
                    while (!isInterrupted) {
                        sleep(1000)
                        runOnUiThread {
                            fullTime.text = ControllerAudio.getInstance().trackLength()
                            currentTime.text = ControllerAudio.getInstance().currentTime
                            desc.invalidate()
                            Log.d("TA", "run: get value of progress ${ControllerAudio.getInstance().progress}")
                            Log.d("TA", "run: get value of progressCurrentTime ${ControllerAudio.getInstance().currentTime}")
                            val progress = ControllerAudio.getInstance().progress
                            seekBar.progress = progress
                            // Two end conditions: progress at 100 or more, or progress exactly 99
                            // while the time reads "--:--". Since one needs 99 and the other at
                            // least 100, at most one fires per tick.
                            if (progress >= 100) {
                                onTrackEnd()
                            }
                            if (currentTime.text == "--:--" && progress == 99) {
                                onTrackEnd()
                            }


                        }
                    }
                } catch (e: InterruptedException) {
                    // interrupted: stop updating the player UI
                }

            }
        }
        ControllerAudio.getInstance().thread.start()


    }

    /**
     * Called from the polling loop on the UI thread. When nextTrack returns null and repeat is
     * off, nothing is reloaded, so the same end check runs again on the next tick.
     */
    fun onTrackEnd() {
        Picasso.get().load(R.drawable.ply_play).fit().into(btnPlay)
        if (repeat) {
            // play the same track
            initTrack(audioId)
        } else {
            // play the next track in the list
            val nextAudioId = ControllerAudio.getInstance().nextTrack(isMyPlaylist)
            if (nextAudioId != null) {
                Log.d("TAG", "run: qkwhdqwjdqwkbqdbdqkqdwbd")
                initTrack(nextAudioId)
            }
        }
    }

    /**
     * Stops playback through the shared controller when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ControllerAudio.getInstance().stop()
    }
}
