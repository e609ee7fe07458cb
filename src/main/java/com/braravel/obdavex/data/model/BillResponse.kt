/*
 * Gson wrapper holding a list of Bill entries and a pageCount field.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class BillResponse(
    @SerializedName("data") val data: List<Bill>,
    @SerializedName("pgsl") val pageCount: Int,
)
