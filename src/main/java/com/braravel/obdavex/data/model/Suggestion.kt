/*
 * Gson-mapped suggestion with id, content, time and reply; time is kept as an unparsed string.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("id") val id: Int,
    @SerializedName("nr") val content: String,
    @SerializedName("rq") val time: String,
    @SerializedName("wf") val reply: String,
)
