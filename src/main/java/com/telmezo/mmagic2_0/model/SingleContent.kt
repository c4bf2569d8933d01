/*
 * Realm-persisted content entry of four nullable strings, open and fully defaulted for Realm.
 */
package com.telmezo.mmagic2_0.model

import io.realm.RealmObject

open class SingleContent(
    var content_id: String? = null,
    var content_slug: String? = null,
    var content_title: String? = null,
    var content_content: String? = null
) : RealmObject()
