/*
 * Keeps local Realm copies of content, audio, ebook and video records, favorite audios and levels,
 * all through one shared Realm instance. Each add-list method replaces a whole table inside one
 * transaction, while the getters look records up by id or by level_id and sort the list results by
 * their order field. A favorite is stored as a FavoriteModel copy of an existing SingleAudio and
 * is turned back into a SingleAudio when read. Levels are created one at a time and unlocked by
 * setting is_purchased to "1".
 */
package com.telmezo.mmagic2_0.controllerDB

import com.telmezo.mmagic2_0.model.FavoriteModel
import com.telmezo.mmagic2_0.model.Levels
import com.telmezo.mmagic2_0.model.SingleAudio
import com.telmezo.mmagic2_0.model.SingleContent
import com.telmezo.mmagic2_0.model.SingleEbook
import com.telmezo.mmagic2_0.model.SingleVideo

import io.realm.Realm

object ControllerDB {

    /**
     * Opened once, the first time ControllerDB is used. Realm instances are tied to the thread
     * that opened them, so every call here must come from that thread.
     */
    var realm: Realm = Realm.getDefaultInstance()

    // contents
    fun  addContentsList(listContent : List<SingleContent>) {
        realm.executeTransaction {
            // Clearing the table first makes each call a full replacement, so passing an empty
            // list leaves the table empty.
            it.delete(SingleContent::class.java)
            for (content in listContent)
            {
                it.copyToRealm(content)
            } }
    }

    fun addAudiosList(listContent : List<SingleAudio>) {
        realm.executeTransaction {
            it.delete(SingleAudio::class.java)
            for (audio in listContent)
            {
                it.copyToRealm(audio)
            }
        }
    }

    fun addEbooksList(listContent : List<SingleEbook>) {
        realm.executeTransaction {
            it.delete(SingleEbook::class.java)
            for (ebook in listContent)
            {
                it.copyToRealm(ebook)
            }
        }
    }

    fun addVideosList(listContent : List<SingleVideo>) {
        realm.executeTransaction {
            it.delete(SingleVideo::class.java)
            for (video in listContent)
            {
                it.copyToRealm(video)
            }
        }
    }

    fun deleteData() {
        realm.executeTransaction {
            it.delete(SingleContent::class.java)
            it.delete(SingleAudio::class.java)
            it.delete(SingleEbook::class.java)
            it.delete(SingleVideo::class.java)
        }
    }

    fun deleteLevels() {
        realm.executeTransaction {
            it.delete(Levels::class.java)
        }
    }
    fun getAudiosList(levelId: String): List<SingleAudio> {
        val results = realm.where(SingleAudio::class.java)
            .equalTo("level_id",levelId)
            .findAll()
        // The order strings are parsed as numbers, so "10" sorts after "2". A null order maps to
        // null, which sortedBy places first, and a non-numeric string throws
        // NumberFormatException.
        return results.sortedBy { it.audio_order?.toInt() }
    }

    fun getSingleAudio(audioId: String): SingleAudio? {
       return realm.where(SingleAudio::class.java)
           .equalTo("audio_id",audioId)
           .findFirst()
    }

    fun getEbooksList(levelId: String): List<SingleEbook> {
        val results = realm.where(SingleEbook::class.java)
            .equalTo("level_id",levelId)
            .findAll()
        return results.sortedBy { it.ebook_order?.toInt() }
    }

    fun getSingleEbook(ebookId: String): SingleEbook? {
        return realm.where(SingleEbook::class.java)
            .equalTo("ebook_id",ebookId)
            .findFirst()
    }

    fun getVideosList(levelId: String): List<SingleVideo> {
        val results = realm.where(SingleVideo::class.java)
            .equalTo("level_id",levelId)
            .findAll()
        return results.sortedBy { it.video_order?.toInt() }    }

    fun getSingleVideo(videoId: String): SingleVideo? {
        return realm.where(SingleVideo::class.java)
            .equalTo("video_id",videoId)
            .findFirst()
    }

    fun getSingleContent(contentSlug: String): SingleContent? {
        return realm.where(SingleContent::class.java)
            .equalTo("content_slug",contentSlug)
            .findFirst()
    }

    // favorite
    fun addFavoriteAudio(audioId: String) {
        realm.executeTransaction {
            // The audio is looked up inside the same transaction. If no audio has that id, !!
            // throws and the transaction is cancelled with nothing written. There is no duplicate
            // check, so adding the same id twice stores two favorites.
            val singleAudio = getSingleAudio(audioId)
            it.copyToRealm(FavoriteModel.clone(singleAudio!!))
        }
    }

    fun getFavoritesList(): List<SingleAudio> {
        val results = realm.where(FavoriteModel::class.java)
            .findAll()
        return results.map {
            // Each stored FavoriteModel is copied back into a SingleAudio, so callers only ever
            // handle one audio type.
            SingleAudio.clone(it)
        }
    }

    fun getSingleFavorite(audioId: String): SingleAudio {
        val favorite = realm.where(FavoriteModel::class.java)
            .equalTo("audio_id",audioId)
            .findFirst()
        // The id must already be a favorite; otherwise !! throws.
        return SingleAudio.clone(favorite!!)
    }

    fun deleteFavoriteAudio(audioId: String) {
        // The query runs before the transaction starts. An id with no favorite deletes nothing.
        val model =  realm.where(FavoriteModel::class.java)
            .equalTo("audio_id",audioId)
            .findFirst()
        realm.executeTransaction {
            if (model!= null) {
                model.deleteFromRealm()
            }
        }
    }

    fun isExistFavorite(audioId: String): Boolean {
        return realm.where(FavoriteModel::class.java)
            .equalTo("audio_id",audioId)
            .findFirst() != null
    }

    //levels
    fun addLevel(levelId: String, levelName: String, isPurchased: String) {
        realm.executeTransaction {
            // Each call creates a new row without checking existing ids. Adding the same id twice
            // gives two levels, and getLevelById and unlockLevel then see only the first one
            // found.
            val levels = it.createObject(Levels::class.java)
            levels.level_id = levelId
            levels.level_name = levelName
            levels.is_purchased = isPurchased
        }
    }

   fun getAllLevels () : List<Levels> {
       return realm.where(Levels::class.java)
           .findAll()
   }

    fun getLevelById(level_id: String): Levels? {
        return realm.where(Levels::class.java)
            .equalTo("level_id",level_id)
            .findFirst()
    }

    fun unlockLevel(level_id: String) {

        val levels = realm.where(Levels::class.java)
            .equalTo("level_id",level_id)
            .findFirst()
        realm.beginTransaction()
        // Only the first level with this id is changed, and the id must exist, because !! throws
        // otherwise.
        levels!!.is_purchased = "1"
        realm.commitTransaction()
    }

    fun countLevels(): Boolean {
        val levels = realm.where(Levels::class.java)
            .findAll()
        // Returns true only when no levels are stored; for example, it gives false with three
        // levels.
        return levels.size == 0
    }



}
