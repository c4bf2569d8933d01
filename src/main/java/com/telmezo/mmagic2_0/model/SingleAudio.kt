/*
 * Realm-persisted audio record whose fields are all nullable strings; defaults on every parameter
 * give Realm the no-argument constructor it needs, and the class is open so Realm can subclass it.
 */
package com.telmezo.mmagic2_0.model

import io.realm.RealmObject

open class SingleAudio(
    var audio_id: String? = null,
    var audio_title: String? = null,
    var audio_desc: String? = null,
    var audio_url: String? = null,
    var audio_thumb: String? = null,
    var audio_date: String? = null,
    var audio_order: String? = null,
    var level_id: String? = null
) : RealmObject() {
    companion object {
        /**
         * Builds a new, unmanaged SingleAudio from a FavoriteModel by passing its eight fields by
         * position, so the arguments must stay in the constructor's parameter order.
         */
        fun clone(sAudio: FavoriteModel): SingleAudio {
            return SingleAudio(
                sAudio.audio_id,
                sAudio.audio_title,
                sAudio.audio_desc,
                sAudio.audio_url,
                sAudio.audio_thumb,
                sAudio.audio_date,
                sAudio.audio_order,
                sAudio.level_id
            )
        }
    }
}
