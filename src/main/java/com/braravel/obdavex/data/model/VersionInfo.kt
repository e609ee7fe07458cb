package com.braravel.obdavex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The newest build the server offers; an installed build below lastForceVersion, or force set,
 * makes the update compulsory.
 */
data class VersionInfo(
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("versionName") val versionName: String,
    @SerializedName("url") val url: String,
    @SerializedName("message") val message: String,
    @SerializedName("force") val force: Boolean,
    @SerializedName("lastForceVersion") val lastForceVersion: Int,
)
