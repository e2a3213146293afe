/*
 * Immutable pair of an int id and a name, with no extra members.
 */
package com.example.rescueapp.bean.linkage

class ProvinceEntity(val id: Int, val name: String)
