/*
 * Shows a detail text picked by the launching Intent's "level_id" string extra, and closes through
 * closeDialog.
 */
package com.telmezo.mmagic2_0.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telmezo.mmagic2_0.R

class CustomDialog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dialog);
        val levelId = getIntent().getStringExtra("level_id");
        val dialogText = findViewById<TextView>(R.id.dialog_text);
        
        // Ids "0" through "4" map to detail_0 through detail_4; a missing extra (null) or any
        // other value leaves the text empty.
        when(levelId) {
            "0"-> {
                dialogText.setText(getString(R.string.detail_0));
            }

            "1"-> {
                dialogText.setText(getString(R.string.detail_1));
            }

            "2"-> {
                dialogText.setText(getString(R.string.detail_2));
            }

            "3"-> {
                dialogText.setText(getString(R.string.detail_3));
            }

            "4"-> {
                dialogText.setText(getString(R.string.detail_4));
            }

            else-> {
                dialogText.setText("");
            }
        }
    }

    /**
     * The View parameter matches the signature Android needs for a layout onClick handler;
     * finishing closes the activity.
     */
    fun closeDialog(view: View) {
        finish();
    }
}
