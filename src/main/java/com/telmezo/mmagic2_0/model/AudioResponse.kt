/*
 * Holds a response's type, message and list of SingleAudio entries, each nullable.
 */
package com.telmezo.mmagic2_0.model

data class AudioResponse(var ResponseType: String? = null,
                         var ResponseMessage: String? = null,
                         var ResponseData: List<SingleAudio>? = null)
