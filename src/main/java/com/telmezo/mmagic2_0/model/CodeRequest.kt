/*
 * Pairs a code with a level id, which Gson writes under the keys code and level_id.
 */
package com.telmezo.mmagic2_0.model

import com.google.gson.annotations.SerializedName

data class CodeRequest(
        @SerializedName("code") val code: String?,
        @SerializedName("level_id") val levelId: String?
)
