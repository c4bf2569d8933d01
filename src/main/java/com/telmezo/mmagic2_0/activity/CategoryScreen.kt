/*
 * Shows a category menu titled from the launching intent and opens ListScreen for the tapped
 * video, audio or ebook entry. onCreate reads the "title" and "level_id" extras into fields that
 * openListScreen later forwards. onCreate therefore has to run before any tap is handled. Each
 * launched intent carries the same level id and title plus the chosen category string.
 */
package com.telmezo.mmagic2_0.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R

class CategoryScreen : AppCompatActivity() {

    lateinit var title: String
    lateinit var levelId: String
    lateinit var videoLinear: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_screen)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        // A missing title becomes an empty string, so this lateinit field is always set before
        // openListScreen reads it.
        title = intent.getStringExtra("title") ?: ""
        videoLinear = findViewById(R.id.video_linear)
        findViewById<TextView>(R.id.title).text = title
        // Without a "level_id" extra the level defaults to "1". The video row is made visible only
        // for level "3"; otherwise its visibility is left as the layout sets it.
        levelId = intent.getStringExtra("level_id") ?: "1"
        if (levelId == "3") videoLinear.visibility = View.VISIBLE
    }

    fun openListScreen(view: View) {
        // The tapped view's id picks the category string, for example audio_linear sends "audio".
        val intent: Intent = when (view.id) {
            R.id.video_linear -> {
                Intent(this, ListScreen::class.java).apply {
                    putExtra("level_id", levelId)
                    putExtra("category", "video")
                    putExtra("title", title)
                }
            }
            R.id.audio_linear -> {
                Intent(this, ListScreen::class.java).apply {
                    putExtra("level_id", levelId)
                    putExtra("category", "audio")
                    putExtra("title", title)
                }
            }
            R.id.ebook_linear -> {
                Intent(this, ListScreen::class.java).apply {
                    putExtra("level_id", levelId)
                    putExtra("category", "ebook")
                    putExtra("title", title)
                }
            }
            else -> TODO("Intent equals null")
        }
        startActivity(intent)
    }
}
