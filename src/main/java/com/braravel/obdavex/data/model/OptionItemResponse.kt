/*
 * Gson wrapper carrying a list of OptionItem entries and a message string.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class OptionItemResponse(
    @SerializedName("data") val data: List<OptionItem>,
    @SerializedName("message") val message: String,
)
