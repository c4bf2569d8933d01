/*
 * Realm-stored game level whose purchase flag is a string.
 */
package com.telmezo.mmagic2_0.model

import io.realm.RealmObject

open class Levels(
    var level_id: String? = null,
    var level_name: String? = null,
    var is_purchased: String? = null
) : RealmObject()
