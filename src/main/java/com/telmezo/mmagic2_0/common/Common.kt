package com.telmezo.mmagic2_0.common

import com.telmezo.mmagic2_0.endpoints.ManifestationServices
import com.telmezo.mmagic2_0.retrofit.RetrofitClient

object Common {

    private const val BASE_URL = "https://app-host.example/appcms4/"

    val manifestationServices :  ManifestationServices
        get() = RetrofitClient.getClient(BASE_URL).create(ManifestationServices::class.java)

}
