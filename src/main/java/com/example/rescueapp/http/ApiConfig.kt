/*
 * Five constants in declaration order; ordinals run 0 to 4, so SEVEN's ordinal is 4.
 */
package com.example.rescueapp.http

enum class ApiConfig { ONE, TWO, THREE, FOUR, SEVEN }
