/*
 * Body of the contents_list GET: a type, a message and an optional list of SingleContent items.
 */
package com.telmezo.mmagic2_0.model

data class ContentResponse(var ResponseType: String? = null,
                           var ResponseMessage: String? = null,
                           var ResponseData: List<SingleContent>? = null)
