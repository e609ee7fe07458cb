/*
 * Gson-mapped bill row; each SerializedName key must match the incoming JSON field.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class Bill(
    @SerializedName("hm") val phone: String,
    @SerializedName("jg") val money: Double,
    @SerializedName("nr") val code: String,
)
