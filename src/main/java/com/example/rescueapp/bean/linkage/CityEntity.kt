/*
 * Immutable id and name pair; cityId and cityName merely alias them.
 */
package com.example.rescueapp.bean.linkage

class CityEntity(val id: Int, val name: String) {
    val cityId get() = id
    val cityName get() = name
}
