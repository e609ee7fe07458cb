/*
 * Gson wrapper holding a Suggestion list alongside count, message, pageCount, result and sl, each
 * read from its JSON key.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("data") val data: List<Suggestion>,
    @SerializedName("message") val message: String,
    @SerializedName("pgsl") val pageCount: Int,
    @SerializedName("result") val result: Int,
    @SerializedName("sl") val sl: Int,
)
