/*
 * Mutable id and name pair; Gson maps it by property names.
 */
package com.braravel.obdavex.data.model

data class OptionItem(
    var id: Int,
    var name: String,
) {
    /**
     * Only name is returned, so any view that relies on toString shows it.
     */
    override fun toString(): String {
        return name
    }
}
