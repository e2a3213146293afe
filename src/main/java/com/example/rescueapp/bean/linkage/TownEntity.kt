/*
 * Immutable pair of an int id and a name, nothing more.
 */
package com.example.rescueapp.bean.linkage

class TownEntity(val id: Int, val name: String)
