/*
 * Immutable id and name pair; areaId and areaName just return them.
 */
package com.example.rescueapp.bean.linkage

class AreaEntity(val id: Int, val name: String) {
    val areaId get() = id
    val areaName get() = name
}
