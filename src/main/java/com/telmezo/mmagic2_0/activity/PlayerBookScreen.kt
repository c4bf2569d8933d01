/*
 * Shows one ebook's details, looked up through ControllerDB by the "ebook_id" string extra of the
 * launching intent. onCreate fills the title views, an HTML description and a thumbnail, then
 * wires two buttons: back closes the screen, and read now opens BookScreen with the PDF address
 * under "ebook_url".
 */
package com.telmezo.mmagic2_0.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.SingleEbook
import com.squareup.picasso.Picasso

class PlayerBookScreen : AppCompatActivity() {

    /**
     * Stays null when the intent carries no "ebook_id", so every later read uses safe calls and
     * the views are filled with null or empty text.
     */
    private var singleEbook: SingleEbook?=null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_player_book_screen)

        singleEbook = intent.getStringExtra("ebook_id")?.let { ControllerDB.getSingleEbook(it) }

        findViewById<TextView>(R.id.name_book).text = singleEbook?.ebook_title

        findViewById<TextView>(R.id.title_book).text = singleEbook?.ebook_title

        findViewById<ImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                finish()

            }
        })

        val descField = findViewById<TextView>(R.id.tv_desc)

        // indent every paragraph
        val description = singleEbook?.ebook_desc?.replace("<p>", "<p>\t\t\t\t").orEmpty()

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N), so
        // older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            descField.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)

        } else {

            descField.text = Html.fromHtml(description)
        }

        val image = findViewById<ImageView>(R.id.iv_thumb)

        // The logo drawable is shown while the thumbnail loads and again if loading fails.
        Picasso.get().load(singleEbook?.ebook_thumb)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(image)

        findViewById<TextView>(R.id.read_now).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val intent = Intent(this@PlayerBookScreen, BookScreen::class.java)

                // A null PDF address is still passed when no ebook was found.
                intent.putExtra("ebook_url", singleEbook?.ebook_url_pdf)
                startActivity(intent)

            }
        })



    }
}
