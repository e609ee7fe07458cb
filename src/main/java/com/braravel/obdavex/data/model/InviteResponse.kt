/*
 * Gson wrapper pairing an Invite list and a message with four integer fields named exactly as
 * their JSON keys.
 */
package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

data class InviteResponse(
    @SerializedName("data") val data: List<Invite>,
    @SerializedName("message") val message: String,
    @SerializedName("yqyhs") val yqyhs: Int,
    @SerializedName("yqyxyhs") val yqyxyhs: Int,
    @SerializedName("yqjl") val yqjl: Int,
    @SerializedName("resultm") val resultm: Int,
)
