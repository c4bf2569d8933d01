/*
 * Shows one content item chosen by the "slug" extra. The item is fetched through
 * ControllerDB.getSingleContent, its title goes into the title view, and its HTML body is rendered
 * as styled text on a transparent background.
 */
package com.telmezo.mmagic2_0.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.SingleContent

class ContentScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_screen)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        val detail_textview: TextView = findViewById(R.id.text_content)
        val slug = intent.getStringExtra("slug") ?: ""
        // A missing slug is looked up as an empty string. A null result leaves the title empty and
        // renders an empty body.
        val singleContent: SingleContent? = ControllerDB.getSingleContent(slug)
        findViewById<TextView>(R.id.title).text = singleContent?.content_title
        // Inserts four tab characters after each opening <p> tag; null content becomes an empty
        // string.
        val content = singleContent?.content_content?.replace("<p>", "<p>\t\t\t\t") ?: ""
        // API 24 and later take the mode flag; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24)
            detail_textview.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        else
            detail_textview.text = Html.fromHtml(content)
        detail_textview.setBackgroundColor(Color.TRANSPARENT)
    }
}
