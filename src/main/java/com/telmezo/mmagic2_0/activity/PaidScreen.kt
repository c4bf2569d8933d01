/*
 * Lets the user unlock one level, either through store billing or by redeeming a code with the
 * server. The level id from the launching intent is used as the price-map key, the billing
 * argument and the submitted level_id. ControllerPurchases is given this activity and a callback
 * that writes the level's price into the continue button label. Submit posts the code
 * asynchronously through Retrofit; only a "success" response unlocks the level in ControllerDB and
 * closes the screen, while a network failure shows a toast and closes it. The back and cancel
 * buttons just close the screen.
 */
package com.telmezo.mmagic2_0.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.ControllerPurchases
import com.telmezo.mmagic2_0.R
import com.telmezo.mmagic2_0.common.Common
import com.telmezo.mmagic2_0.controllerDB.ControllerDB
import com.telmezo.mmagic2_0.model.CodeResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaidScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_paid_screen)

        // Null when the extra is missing.
        val levelId = intent.getStringExtra("level_id")

        val contBtn = findViewById<Button>(R.id.cont_purchase)

        contBtn.setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {

                // The screen closes right after launching billing and does not wait for any
                // purchase result.
                ControllerPurchases.getInstance().launchBilling(levelId)
                 finish()

            }
        })

        ControllerPurchases.getInstance().init(this, object : ControllerPurchases.SetPrice {
            override fun setPrice(map: MutableMap<String, String>) {

                // A missing key yields an empty price, for example a map of {"2" to "$9.99"} with
                // levelId "2" puts "$9.99" into the label, while levelId "5" puts in nothing.
                contBtn.text = getString(R.string.cont_btn_label, map[levelId].orEmpty())

            }
        })


        // hide the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                finish()

            }
        })

        findViewById<Button>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                finish()

            }
        })

        val codeField = findViewById<EditText>(R.id.code_field)

        findViewById<Button>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                // Sent exactly as typed, so an empty or space-padded code is still submitted.
                val pcode = codeField.text.toString()

                val hashMap = HashMap<String, RequestBody>()

                // Both values go out as text/plain bodies keyed by field name.
                hashMap["code"] = RequestBody.create(MediaType.parse("text/plain"), pcode)

                hashMap["level_id"] = RequestBody.create(MediaType.parse("text/plain"), levelId)

                // enqueue returns at once, and the result arrives later in one of the two
                // callbacks below.
                Common.manifestationServices.acceptPurchase(hashMap).enqueue(object : Callback<CodeResponse> {

                    override fun onResponse(
                        call: Call<CodeResponse>,
                        response: Response<CodeResponse>
                    ) {

                        Log.d("myLog", "${response.body()?.ResponseMessage} ${response.body()?.ResponseType}")

                        // Any other response type, or a null body from an error status, leaves the
                        // screen open without a message.
                        if (response.body()?.ResponseType == "success") {

                            if (levelId != null) {
                                // The unlock is recorded only in the local database.
                                ControllerDB.unlockLevel(levelId)
                            }
                            finish()

                        }

                    }

                    // Called when the request could not be completed or its response could not be
                    // read, so the user sees a connection message and the screen closes.
                    override fun onFailure(call: Call<CodeResponse>, t: Throwable) {

                        Toast.makeText(this@PaidScreen, "Not internet connection!", Toast.LENGTH_SHORT).show()
                        finish()

                    }
                })

            }
        })

    }
}
