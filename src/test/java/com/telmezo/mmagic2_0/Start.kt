/*
 * Prints what the app shows after launch: the back end's URL, the main screen's texts in view
 * order, each level with its lock state and titles, and three content pages. It asserts nothing,
 * so it passes whenever launch succeeds.
 */
package com.telmezo.mmagic2_0

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start (see README): the app from its launcher against the back-end stand-in, printing what it shows
@RunWith(RobolectricTestRunner::class)
class Start {

    /**
     * Collects texts depth-first in child order. A Button is a TextView, so it contributes its own
     * text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val main = Driver.launch()
        println("Back end: ${Driver.backendUrl}")
        println("Screen: ${main.javaClass.simpleName}: ${texts(main.findViewById(android.R.id.content))}")
        for (level in ControllerDB.getAllLevels()) {
            val id = level.level_id!!
            // A level counts as unlocked only when is_purchased is exactly "1".
            println("Level $id ${level.level_name} (${if (level.is_purchased == "1") "unlocked" else "locked"}): " +
                "${ControllerDB.getAudiosList(id).map { it.audio_title }}, " +
                "${ControllerDB.getVideosList(id).map { it.video_title }}, " +
                "${ControllerDB.getEbooksList(id).map { it.ebook_title }}")
        }
        for (slug in listOf("about", "faq", "howunlock")) {
            println("Page $slug: ${ControllerDB.getSingleContent(slug)?.content_title}")
        }
    }
}
