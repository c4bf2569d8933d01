/*
 * Realm-persisted ebook record with separate PDF and EPUB URLs; order and date are strings, so
 * sorting by them compares text, putting "10" before "9".
 */
package com.telmezo.mmagic2_0.model

import io.realm.RealmObject

open class SingleEbook(
    var ebook_id: String? = null,
    var ebook_title: String? = null,
    var ebook_desc: String? = null,
    var ebook_url_pdf: String? = null,
    var ebook_url_epub: String? = null,
    var ebook_thumb: String? = null,
    var ebook_date: String? = null,
    var ebook_order: String? = null,
    var level_id: String? = null
) : RealmObject()
