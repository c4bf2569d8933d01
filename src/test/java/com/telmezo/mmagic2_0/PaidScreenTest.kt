/*
 * Tests PaidScreen for locked level 2. A submitted code is posted with its level and refused. A
 * lost connection shows a toast and closes the screen. Continue shows the level's price, and the
 * level unlocks only for a paid purchase. After each attempt the test checks is_purchased of level
 * 2, which stays "0" until the paid purchase.
 */
package com.telmezo.mmagic2_0

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import appcms4.BackendServer
import com.android.billingclient.api.BillingClient
import com.telmezo.mmagic2_0.activity.PaidScreen
import com.telmezo.mmagic2_0.activity.PlayerScreen
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaidScreenTest {

    private fun levelTwo(): Activity = Driver.launch().click(R.id.manifestation).click(R.id.audio_linear)

    private fun submit(paid: Activity, code: String) {
        paid.findViewById<EditText>(R.id.code_field).setText(code)
        paid.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun submittedCodeIsPostedWithItsLevelAndRefused() {
        val paid = levelTwo().open(0)
        assertTrue(paid is PaidScreen)

        // The refusal is read from the myLog log tag; the screen stays open and the level stays
        // locked.
        submit(paid, "MM-1234")
        Driver.idleUntil { ShadowLog.getLogsForTag("myLog").isNotEmpty() }
        assertEquals("Code MM-1234 is not valid for level 2 error", ShadowLog.getLogsForTag("myLog").last().msg)
        assertFalse(paid.isFinishing)
        assertEquals("0", ControllerDB.getLevelById("2")?.is_purchased)
    }

    @Test
    fun noConnectionShowsAToast() {
        val paid = levelTwo().open(0)
        // A server that is started and then stopped gives a base URL with nothing listening, so
        // the submission below cannot connect.
        System.setProperty("appcms4.base_url", BackendServer.start().also { it.stop() }.baseUrl)

        submit(paid, "MM-1234")
        Driver.idleUntil { paid.isFinishing }
        assertEquals("Not internet connection!", ShadowToast.getTextOfLatestToast())
        assertEquals("0", ControllerDB.getLevelById("2")?.is_purchased)
    }

    @Test
    fun continueShowsThePriceAndOnlyAPaidPurchaseUnlocks() {
        val list = levelTwo()
        val unpaid = list.open(1)
        assertEquals("Continue (\$9.99)", unpaid.findViewById<Button>(R.id.cont_purchase).text.toString())
        // Without a paid purchase, Continue only closes the screen.
        unpaid.findViewById<View>(R.id.cont_purchase).performClick()
        assertTrue(unpaid.isFinishing)
        assertEquals("0", ControllerDB.getLevelById("2")?.is_purchased)

        val paid = list.open(1)
        // Once level_2 is marked paid, the same click unlocks level 2, and the list's second row
        // then leads to the player.
        BillingClient.setPaidForTest("level_2")
        paid.findViewById<View>(R.id.cont_purchase).performClick()
        assertEquals("1", ControllerDB.getLevelById("2")?.is_purchased)
        assertEquals(PlayerScreen::class.java.name, list.tap(1).component?.className)
    }
}
