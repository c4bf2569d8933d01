/*
 * Body returned by the verify_code POST: a response type and a message.
 */
package com.telmezo.mmagic2_0.model

data class CodeResponse(var ResponseType: String? = null,
                        var ResponseMessage: String? = null)
