/*
 * Plain mutable point with five optional text fields and two coordinates, made Parcelable by hand
 * so it can pass through an Intent or Bundle; writeToParcel and CREATOR share one field order.
 */
package com.example.rescueapp.bean

import android.os.Parcel
import android.os.Parcelable

/** A picked or located point. */
class LocationEntity : Parcelable {
    var province: String? = null
    var city: String? = null
    var street: String? = null
    var address: String? = null
    var title: String? = null
    /**
     * Coordinates default to 0.0, so an unset point reads as 0,0 rather than null.
     */
    var longitude = 0.0
    var latitude = 0.0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(street)
        dest.writeString(address)
        dest.writeString(title)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationEntity> {
            // Fills a fresh instance in write order; swapping the two readDouble calls would
            // silently swap longitude and latitude.
            override fun createFromParcel(source: Parcel) = LocationEntity().apply {
                province = source.readString()
                city = source.readString()
                street = source.readString()
                address = source.readString()
                title = source.readString()
                longitude = source.readDouble()
                latitude = source.readDouble()
            }

            override fun newArray(size: Int) = arrayOfNulls<LocationEntity>(size)
        }
    }
}
