/*
 * Declares Retrofit calls: four GETs fetch content, video, audio and ebook lists, and one
 * multipart POST submits a code; each returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.telmezo.mmagic2_0.endpoints

import com.telmezo.mmagic2_0.model.AudioResponse
import com.telmezo.mmagic2_0.model.CodeResponse
import com.telmezo.mmagic2_0.model.ContentResponse
import com.telmezo.mmagic2_0.model.EbookResponse
import com.telmezo.mmagic2_0.model.VideoResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface ManifestationServices {
    @GET("api/contents_list")
    fun getContentsList(): Call<ContentResponse>

    @GET("api/videos_list")
    fun getVideosList(): Call<VideoResponse>

    @GET("api/audios_list")
    fun getAudiosList(): Call<AudioResponse>

    @GET("api/ebooks_list")
    fun getEbooksList(): Call<EbookResponse>

    /**
     * Each map entry becomes a form part named by its key.
     */
    @Multipart
    @POST("Api/verify_code")
    fun acceptPurchase(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): Call<CodeResponse>
}
