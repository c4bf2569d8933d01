package com.telmezo.mmagic2_0

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import appcms4.BackendServer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Drives the app as a user would: from its launcher activity, following the intents it starts
object Driver {

    /**
     * One server for the whole run, started on first use and shared by every launch.
     */
    val backendUrl: String by lazy { BackendServer.start().baseUrl }
    private val controllers = HashMap<Activity, ActivityController<Activity>>()

    // Starts the launcher activity (SplashActivity) against the back-end stand-in and lets it run into MainActivity
    fun launch(baseUrl: String = backendUrl): Activity {
        // The app reads its back-end address from this property, so it must be set before the
        // launcher activity starts.
        System.setProperty("appcms4.base_url", baseUrl)
        // Controllers of an earlier launch are dropped, so returnTo and close accept only
        // activities of this launch.
        controllers.clear()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The launcher gets 5 s to sync before it starts the main activity. Other follows wait 2
        // s.
        return follow(splash, 5000)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Keyed by activity so returnTo and close can drive its lifecycle later.
        controllers[controller.get()] = controller
        return controller.get()
    }

    // The user comes back to this activity from the one above it
    fun returnTo(activity: Activity) {
        // getValue throws for an activity not started through Driver since the last launch.
        controllers.getValue(activity).pause().stop().restart().start().resume()
    }

    fun close(activity: Activity) {
        controllers.getValue(activity).pause().stop().destroy()
    }

    // Starts the activity that `from` asked for, waiting up to timeoutMs for the request
    fun follow(from: Activity, timeoutMs: Long = 2000): Activity {
        var intent: Intent? = null
        // The started intent is consumed from the shadow, so a second follow waits for a new one.
        idleUntil(timeoutMs) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return start(intent!!)
    }

    // Runs the main looper until done() holds, as the device's main thread would
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // done() is checked at least once before a timeout can fail with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads, such as downloads, time to post to the main
            // looper.
            Thread.sleep(20)
        }
    }
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

// Clicks the view and follows the activity it starts
fun Activity.click(id: Int): Activity {
    findViewById<View>(id).performClick()
    return Driver.follow(this)
}

// Taps an item of the list and returns the intent it starts
fun Activity.tap(position: Int): Intent {
    shadowOf(findViewById<ListView>(R.id.listView)).performItemClick(position)
    // Null if the item click started nothing.
    return shadowOf(this).nextStartedActivity
}

fun Activity.open(position: Int): Activity = Driver.start(tap(position))
