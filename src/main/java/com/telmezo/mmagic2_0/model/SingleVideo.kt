/*
 * Realm-persisted video record shaped like the audio one but without a date, tied to a level
 * through the string level_id.
 */
package com.telmezo.mmagic2_0.model

import io.realm.RealmObject

open class SingleVideo(
    var video_id: String? = null,
    var video_title: String? = null,
    var video_desc: String? = null,
    var video_url: String? = null,
    var video_thumb: String? = null,
    var video_order: String? = null,
    var level_id: String? = null
) : RealmObject()
