/*
 * Body of the ebooks_list GET: a type, a message and an optional SingleEbook list.
 */
package com.telmezo.mmagic2_0.model

data class EbookResponse(var ResponseType: String? = null,
                         var ResponseMessage: String? = null,
                         var ResponseData: List<SingleEbook>? = null)
