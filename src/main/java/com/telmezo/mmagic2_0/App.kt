/*
 * Sets up process-wide state at app start: the default Realm configuration, a static application
 * Context and OneSignal push notifications.
 */
package com.telmezo.mmagic2_0

import android.app.Application
import android.content.Context
import com.onesignal.OneSignal
import io.realm.Realm
import io.realm.RealmConfiguration

class App : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        // A schema mismatch wipes stored Realm data rather than migrating it.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build()
        )
        context = this

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }
}
