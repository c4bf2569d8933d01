/*
 * Shows a numbered list of videos, ebooks or audio tracks for one level, loaded from ControllerDB
 * according to the "category", "level_id", "title" and "isMyPlaylist" intent extras. onCreate
 * loads contentList through getContentList, turns it into row labels with fillArray, shows the
 * first item's thumbnail and a count, and routes each tap either to a player screen or to
 * PaidScreen. onRestart reloads the list and thumbnail from the same extras. contentList is shared
 * state that fillArray and the click handler index, so it must be loaded before either runs.
 */
package com.telmezo.mmagic2_0.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.SingleAudio
import com.telmezo.mmagic2_0.model.SingleEbook
import com.telmezo.mmagic2_0.model.SingleVideo
import com.squareup.picasso.Picasso
import io.realm.RealmObject
import kotlin.properties.Delegates

class ListScreen : AppCompatActivity() {

    lateinit var bNV: BottomNavigationView
    /**
     * Delegates.notNull throws if read before assignment; it is set before getContentList reads
     * it, both in onCreate and in onRestart.
     */
    var isMyPlaylist by Delegates.notNull<Boolean>()
    lateinit var listView: ListView
    /**
     * Holds SingleVideo, SingleEbook or SingleAudio objects depending on the category, and every
     * cast in this class assumes the elements match that category.
     */
    lateinit var contentList: List<RealmObject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_screen)

        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        // Missing extras fall back to audio and level "0", and the click handler treats level "0"
        // as always open.
        val category = intent.getStringExtra("category") ?: "audio"
        val levelId = intent.getStringExtra("level_id") ?: "0"
        val title = intent.getStringExtra("title") ?: "My Album"
        isMyPlaylist = intent.getBooleanExtra("isMyPlaylist", false)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        // Any category other than video or ebook shows "Audio" here.
        findViewById<TextView>(R.id.tv_list_title).text = when (category) {
            "video" -> "Video"
            "ebook" -> "eBook"
            else -> "Audio"
        }

        findViewById<TextView>(R.id.details_label).setOnClickListener {
            startActivity(Intent(this, CustomDialog::class.java).apply {
                putExtra("level_id", levelId)
            })
        }

        findViewById<TextView>(R.id.album_name).text = title

        contentList = getContentList(category, levelId)

        val albumImg = findViewById<ImageView>(R.id.album_image)
        // For an empty list the URL is null, so Picasso starts no request and the logo placeholder
        // stays in the image view.
        val thumbUrl = if (contentList.isNotEmpty()) {
            when (category) {
                "video" -> (contentList[0] as SingleVideo).video_thumb
                "ebook" -> (contentList[0] as SingleEbook).ebook_thumb
                "audio" -> (contentList[0] as SingleAudio).audio_thumb
                else -> null
            }
        } else null
        Picasso.get().load(thumbUrl)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(albumImg)

        // For example, three audio items give "3 tracks"; an unknown category leaves the count
        // blank.
        findViewById<TextView>(R.id.tv_count).text = when (category) {
            "video" -> "${contentList.size} videos"
            "ebook" -> "${contentList.size} ebooks"
            "audio" -> "${contentList.size} tracks"
            else -> ""
        }

        listView = findViewById(R.id.listView)
        val listItems = ArrayList<String>()
        fillArray(category, listItems)

        listView.adapter = ArrayAdapter(this, R.layout.track_list_item, listItems)

        // The row index i maps straight into contentList because fillArray builds the labels in
        // the list's order. Purchase state is read again on every tap, so a purchase made on
        // PaidScreen applies without reloading this screen.
        listView.setOnItemClickListener { _, _, i, _ ->
            val purchased = ControllerDB.getLevelById(levelId)?.is_purchased == "1"
            // A level that is missing from the database counts as not purchased, unless its id is
            // "0".
            if (purchased || levelId == "0") {
                when (category) {
                    "video" -> startActivity(Intent(this, VideoScreen::class.java).apply {
                        putExtra("video_url", (contentList[i] as SingleVideo).video_url)
                    })
                    "ebook" -> startActivity(Intent(this, PlayerBookScreen::class.java).apply {
                        putExtra("ebook_id", (contentList[i] as SingleEbook).ebook_id)
                    })
                    "audio" -> startActivity(Intent(this, PlayerScreen::class.java).apply {
                        putExtra("audio_id", (contentList[i] as SingleAudio).audio_id)
                        putExtra("isMyPlaylist", isMyPlaylist)
                    })
                    else -> throw NotImplementedError()
                }
            } else {
                startActivity(Intent(this, PaidScreen::class.java).apply {
                    putExtra("level_id", levelId)
                })
            }
        }
    }

    /**
     * Labels are 1-based, so a second audio titled "Intro" becomes "2 Intro", and a null title
     * gives "2 ". An unknown category adds no rows.
     */
    private fun fillArray(category: String, array: MutableList<String>) {
        contentList.forEachIndexed { index, item ->
            val num = index + 1
            when (category) {
                "video"  -> { val v = item as SingleVideo; array.add("$num ${v.video_title ?: ""}") }
                "ebook"  -> { val e = item as SingleEbook; array.add("$num ${e.ebook_title ?: ""}") }
                "audio"  -> { val a = item as SingleAudio; array.add("$num ${a.audio_title ?: ""}") }
            }
        }
    }

    /**
     * For audio with isMyPlaylist set, levelId is ignored and the favorites are returned. Any
     * category outside the three known ones throws NotImplementedError.
     */
    private fun getContentList(category: String, levelId: String): List<RealmObject> {
        return when (category) {
            "video" -> ControllerDB.getVideosList(levelId)
            "ebook" -> ControllerDB.getEbooksList(levelId)
            "audio" -> if (isMyPlaylist) ControllerDB.getFavoritesList() else ControllerDB.getAudiosList(levelId)
            else    -> throw NotImplementedError()
        }
    }

    /**
     * Returns an intent to CategoryScreen only when the level's is_purchased is "1"; a missing
     * level or any other value leads to PaidScreen.
     */
    private fun checkPurchase(levelId: String, title: String): Intent =
        if (ControllerDB.getLevelById(levelId)?.is_purchased == "1")
            Intent(this, CategoryScreen::class.java).apply {
                putExtra("level_id", levelId); putExtra("title", title)
            }
        else
            Intent(this, PaidScreen::class.java).apply { putExtra("level_id", levelId) }

    /**
     * Rebuilds the list and thumbnail from the unchanged intent extras so that changes made on
     * other screens, such as edits to the favorites, show up. The count and title texts are not
     * refreshed here.
     */
    override fun onRestart() {
        super.onRestart()
        val category = intent.getStringExtra("category") ?: ""
        val levelId  = intent.getStringExtra("level_id") ?: ""
        contentList  = getContentList(category, levelId)
        val listItems = ArrayList<String>()
        fillArray(category, listItems)
        listView.adapter = ArrayAdapter(this, R.layout.track_list_item, listItems)
        val albumImg = findViewById<ImageView>(R.id.album_image)
        val thumbUrl = if (contentList.isNotEmpty()) when (category) {
            "video" -> (contentList[0] as SingleVideo).video_thumb
            "ebook" -> (contentList[0] as SingleEbook).ebook_thumb
            "audio" -> (contentList[0] as SingleAudio).audio_thumb
            else -> null
        } else null
        Picasso.get().load(thumbUrl).placeholder(R.drawable.logo).error(R.drawable.logo).into(albumImg)
    }

    fun navigationClick(view: View) {
        // View ids with no branch map to null, so the click does nothing.
        val intent: Intent? = when (view.id) {
            // Wraps a plain-text share of R.string.send_to in a system chooser.
            R.id.oaction_faq    -> Intent().apply { action = Intent.ACTION_SEND; type = "text/plain";
                                                    putExtra(Intent.EXTRA_TEXT, resources.getText(R.string.send_to)) }
                                      .let { Intent.createChooser(it, "Share") }
            R.id.oaction_unlock -> Intent(this, ContentScreen::class.java).apply { putExtra("slug", "howunlock") }
            R.id.oaction_about  -> Intent(this, ContentScreen::class.java).apply { putExtra("slug", "about") }
            // finish() runs while the intent is being built, before startActivity, and only marks
            // this screen to close, so the new favorites list still opens.
            R.id.oaction_playlist -> Intent(this, ListScreen::class.java).apply {
                putExtra("category", "audio"); putExtra("isMyPlaylist", true); putExtra("title", "My Album")
            }.also { finish() }
            else -> null
        }
        intent?.let { startActivity(it) }
    }
}
