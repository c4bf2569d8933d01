/*
 * Main menu screen that loads every level from ControllerDB when created and turns taps on menu
 * views into screen launches. toListScreen opens CategoryScreen for one of four levels, passing
 * the level id as a string together with a display title. navigationClick opens ContentScreen with
 * a page slug, or ListScreen for the personal audio playlist. Taps on views whose ids are not
 * handled by navigationClick start nothing.
 */
package com.telmezo.mmagic2_0.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.Levels

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so it can only be read once the activity has been created.
     */
    lateinit var levelsList: List<Levels>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Loaded once each time the activity is created.
        levelsList = ControllerDB.getAllLevels()
        // hide the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }


    /**
     * Each handled id maps to a fixed level_id string, for example a tap on R.id.manifestation
     * sends level_id "2" and the title "Manifestation Magic".
     */
    fun toListScreen(view: View) {

        val intent = when(view.id) {

            R.id.miracle -> Intent(this, CategoryScreen::class.java).apply {

                putExtra("level_id", "1")
                putExtra("title", "Free Items")

            }

            R.id.manifestation -> Intent(this, CategoryScreen::class.java).apply {

                putExtra("level_id", "2")
                putExtra("title", "Manifestation Magic")

            }

            R.id.millionaire -> Intent(this, CategoryScreen::class.java).apply {

                putExtra("level_id", "3")
                putExtra("title", "Millionaire Mind Makeover")

            }

            R.id.sound_magic -> Intent(this, CategoryScreen::class.java).apply {

                putExtra("level_id", "4")
                putExtra("title", "Sound Healing Magic")

            }
            else -> TODO("Intent equals null")
        }

        startActivity(intent)
    }

    /**
     * The three content ids differ only in slug, while the playlist entry sends level_id "0",
     * which is outside the "1" to "4" range that toListScreen uses.
     */
    fun navigationClick(view: View) {

        val intent = when(view.id) {

            R.id.maction_about -> Intent(this, ContentScreen::class.java).apply {

                putExtra("slug", "about")

            }

            R.id.maction_faq -> Intent(this, ContentScreen::class.java).apply {

                putExtra("slug", "faq")

            }

            R.id.maction_unlock -> Intent(this, ContentScreen::class.java).apply {

                putExtra("slug", "howunlock")

            }

            R.id.maction_playlist-> Intent(this, ListScreen::class.java).apply {

                putExtra("category", "audio")
                putExtra("isMyPlaylist", true)
                putExtra("title", "My Album")
                putExtra("level_id", "0")

            }

            else -> null
        }

        // A null intent means the tapped view has no target, so the tap is ignored.
        if (intent != null) {

            startActivity(intent)

        }

    }

}
