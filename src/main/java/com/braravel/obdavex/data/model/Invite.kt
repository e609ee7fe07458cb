/*
 * Gson model of one invite entry; all four fields, including retTime and state, arrive as strings.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class Invite(
    @SerializedName("name") val name: String,
    @SerializedName("ret_time") val retTime: String,
    @SerializedName("state") val state: String,
    @SerializedName("zsl") val zsl: String,
)
