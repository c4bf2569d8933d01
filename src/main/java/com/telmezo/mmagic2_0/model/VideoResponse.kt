/*
 * Wraps a video response as a type, a message and a nullable SingleVideo list.
 */
package com.telmezo.mmagic2_0.model

data class VideoResponse(var ResponseType: String? = null,
                         var ResponseMessage: String? = null,
                         var ResponseData: List<SingleVideo>? = null
)
