/*
 * Lets the user choose one point on an AMap view and hands it back to the caller. Every source
 * goes through pick: the last stored fix when the screen opens or the position button is tapped, a
 * map tap, or a search entry. pick moves a single marker and the camera, replaces the one-row list
 * with a new LocationEntity, then fills in province, city, district and possibly the address from
 * the Geocoder on a background thread. Tapping the row returns that entity as RESULT_OK data and
 * finishes. The MapView's lifecycle calls are forwarded from the activity's own.
 */
package com.example.rescueapp.ui.home.activity

import android.app.Dialog
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.example.rescueapp.R
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.LocationEntity
import com.example.rescueapp.databinding.ActivityMapLocationBinding
import com.example.rescueapp.databinding.ActivitySearchLocationBinding
import com.example.rescueapp.databinding.ViewholderMapLocationBinding
import com.hjq.toast.ToastUtils
import renreza.maku.kehu.life.base.BaseActivity
import java.util.Locale

/**
 * 地图选点: a tap on the map (or "lat,lng" typed in the search box) sets the point, the search box
 * names it, the device's Geocoder gives its province, city and district; tapping the point's row
 * returns it as a LocationEntity under SELECT_ENTITY.
 */
class MapLocationActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key under which the chosen LocationEntity is returned.
         */
        const val SELECT_ENTITY = "SELECT_ENTITY"
    }

    private lateinit var b: ActivityMapLocationBinding
    /**
     * The one marker on the map; pick removes it before adding the next.
     */
    private var marker: Marker? = null
    /**
     * Holds at most one entry, because pick clears it before adding. Rows displays it, and search
     * takes its first entry as the current point.
     */
    private val items = ArrayList<LocationEntity>()

    override fun initData() {}

    override fun setContentView(savedInstanceState: Bundle?) {
        b = ActivityMapLocationBinding.inflate(layoutInflater)
        setContentView(b.root)
        // The MapView needs onCreate with the saved state before its map is used; onResume,
        // onPause, onSaveInstanceState and onDestroy are forwarded below.
        b.locationMapView.onCreate(savedInstanceState)
    }

    override fun doYourself() {
        b.commonLoading.visibility = View.GONE
        b.locationList.layoutManager = LinearLayoutManager(this)
        b.locationList.adapter = Rows()
        b.locationMapView.map.setOnMapClickListener { pick(it.latitude, it.longitude, "地图选点") }
        b.locationCurrentPosition.setOnClickListener { here() }
        b.locationSearchLayout.setOnClickListener { search() }
        // Centres on the last fix as soon as the screen opens.
        here()
    }

    private fun here() {
        // LocationReal_TimeUtil stores each good fix here; while it is null, there is no fix yet,
        // so nothing is picked.
        val l = URLConstant.aMapLocationUrlCon ?: return
        // An empty address becomes null so that pick fills it from the Geocoder.
        pick(l.latitude, l.longitude, "当前位置", l.address?.ifEmpty { null })
    }

    /** An address of null is taken from the Geocoder's first address line, or the coordinates where it has none. */
    private fun pick(lat: Double, lng: Double, title: String, address: String? = null) {
        val p = LatLng(lat, lng)
        marker?.remove()
        marker = b.locationMapView.map.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_point)).position(p).draggable(false))
        // Animates to the point at zoom level 15.
        b.locationMapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(p, 15f))
        items.clear()
        val e = LocationEntity().also {
            // Until geocoding returns, province, city and street are empty and the address shows
            // the coordinates, e.g. lat 30.5 and lng 114.3 give "30.5,114.3".
            it.latitude = lat; it.longitude = lng; it.province = ""; it.city = ""; it.street = ""; it.address = address ?: "$lat,$lng"; it.title = title
        }
        items.add(e)
        b.locationList.adapter?.notifyDataSetChanged()
        // The Geocoder lookup can block, so it runs on a new thread; the results are written to e
        // on the UI thread.
        Thread {
            // An exception or an empty result ends the thread and leaves the row as first shown.
            val a = try { Geocoder(this, Locale.CHINA).getFromLocation(lat, lng, 1)?.firstOrNull() } catch (x: Exception) { null } ?: return@Thread
            runOnUiThread {
                // e is the object that was added to items, so changing it and notifying updates
                // the row.
                e.province = a.adminArea ?: ""; e.city = a.locality ?: ""; e.street = a.subLocality ?: ""
                // A caller-given address is kept; only a null one is replaced, by the first
                // address line, and only when that line exists.
                if (address == null && a.maxAddressLineIndex >= 0) e.address = a.getAddressLine(0)
                b.locationList.adapter?.notifyDataSetChanged()
            }
        }.start()
    }

    private fun search() {
        val s = ActivitySearchLocationBinding.inflate(layoutInflater)
        // The dialog's window is sized to fill the screen after show.
        val d = Dialog(this).apply { setContentView(s.root); show(); window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        s.searchDel.setOnClickListener { s.searchEdit.setText("") }
        s.searchConfirm.setOnClickListener {
            val t = s.searchEdit.text.toString().trim()
            // Splits on an ASCII or full-width comma and drops parts that are not numbers:
            // "30.5，114.3" gives [30.5, 114.3], while "abc" gives an empty list and "1,2,3" gives
            // three values.
            val ll = t.split(',', '，').mapNotNull { it.trim().toDoubleOrNull() }
            val cur = items.firstOrNull()
            // Checked in order. Exactly two numbers pick that point as lat,lng. Empty text does
            // nothing and leaves the dialog open. Any other text renames the current point, using
            // the text as both title and address. With no point yet, a toast is shown and the
            // dialog stays.
            when {
                ll.size == 2 -> pick(ll[0], ll[1], "地图选点")
                t.isEmpty() -> return@setOnClickListener
                cur != null -> pick(cur.latitude, cur.longitude, t, t)
                else -> { ToastUtils.show("请先在地图上点选位置"); return@setOnClickListener }
            }
            // Reached only after a pick; the early returns above keep the dialog open.
            d.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        b.locationMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        b.locationMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        b.locationMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        b.locationMapView.onDestroy()
    }

    private inner class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ViewholderMapLocationBinding.inflate(layoutInflater, parent, false).root) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = ViewholderMapLocationBinding.bind(holder.itemView).run {
            val e = items[position]
            itemTitle.text = e.title
            // City and address are joined with no separator, so before geocoding (city empty) only
            // the address shows.
            itemContent.text = "${e.city}${e.address}"
            // Returns this row's entity to the caller and closes the picker.
            root.setOnClickListener { setResult(RESULT_OK, Intent().putExtra(SELECT_ENTITY, e)); finish() }
        }
    }
}
