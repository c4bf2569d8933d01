package com.telmezo.mmagic2_0.common

import com.telmezo.mmagic2_0.endpoints.ManifestationServices
import com.telmezo.mmagic2_0.retrofit.RetrofitClient

object Common {

    // the system property appcms4.base_url points the app at another back end
    private val BASE_URL: String
        get() = System.getProperty("appcms4.base_url") ?: "https://app-host.example/appcms4/"

    val manifestationServices :  ManifestationServices
        get() = RetrofitClient.getClient(BASE_URL).create(ManifestationServices::class.java)

}
