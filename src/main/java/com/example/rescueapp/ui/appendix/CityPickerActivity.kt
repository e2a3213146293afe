/*
 * Keeps one mixed row list behind one adapter. initData derives the pinyin-sorted cities, one hot
 * city per province and the located city. doYourself needs these lateinit values already set; it
 * wires the list, side letter bar and search box and then calls fill with an empty query. Each
 * query change reruns fill, which rebuilds the rows in place and refreshes the adapter, and a tap
 * on any city-like row calls pick.
 */
package com.example.rescueapp.ui.appendix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rescueapp.base.URLConstant
import com.example.rescueapp.bean.city.City
import com.example.rescueapp.bean.city.HotCity
import com.example.rescueapp.bean.city.LocateState
import com.example.rescueapp.bean.city.LocatedCity
import com.example.rescueapp.databinding.ActivityCityPickerBinding
import com.example.rescueapp.databinding.CpEmptyViewBinding
import com.example.rescueapp.databinding.CpGridItemLayoutBinding
import com.example.rescueapp.databinding.CpListItemDefaultLayoutBinding
import com.example.rescueapp.databinding.CpListItemHotLayoutBinding
import com.example.rescueapp.databinding.CpListItemLocationLayoutBinding
import com.example.rescueapp.databinding.CpSearchViewBinding
import com.example.rescueapp.utils.CityPickerDialog
import renreza.maku.kehu.life.base.BaseActivity

/**
 * 城市选择: cities of region.json by index letter, search, hot and located city; the tapped City goes
 * back under "city" with result code 101.
 */
class CityPickerActivity : BaseActivity() {
    private lateinit var b: ActivityCityPickerBinding
    private lateinit var s: CpSearchViewBinding
    private lateinit var cities: List<City>
    private lateinit var hot: List<HotCity>
    private var located: LocatedCity? = null
    /**
     * The adapter keeps this same instance, so fill's in-place changes show after a notify.
     */
    private val rows = ArrayList<Any>()

    override fun initData() {
        val regions = CityPickerDialog.regions(this)
        // Sorted by pinyin; fill relies on this order when it inserts a header at each change of
        // section.
        cities = regions.flatMap { p -> p.children.map { City(it.name, p.name, it.pinyin, it.id) } }.sortedBy { it.pinyin }
        // Each province's first child; provinces without children are skipped.
        hot = regions.mapNotNull { p -> p.children.firstOrNull()?.let { HotCity(it.name, p.name, it.id) } }
        val here = URLConstant.aMapLocationUrlCon?.city
        // Exact name match only; with no match located stays null and fill shows
        // LocateState.FAILURE instead.
        located = cities.firstOrNull { it.name == here }?.let { LocatedCity(it.name, it.province, it.code) }
    }

    override fun setContentView(savedInstanceState: Bundle?) {
        b = ActivityCityPickerBinding.inflate(layoutInflater)
        s = CpSearchViewBinding.inflate(layoutInflater, b.root, false)
        b.root.addView(s.root, 0)
        setContentView(b.root)
    }

    override fun doYourself() {
        b.cpCityRecyclerview.layoutManager = LinearLayoutManager(this)
        b.cpCityRecyclerview.adapter = Rows(rows)
        b.cpOverlay.visibility = View.GONE
        // indexOf finds the header row equal to the touched letter; at -1, for example when a
        // search has dropped that section, nothing scrolls.
        b.cpSideIndexBar.overlay = b.cpOverlay
        b.cpSideIndexBar.listener = { letter ->
            val i = rows.indexOf(letter)
            if (i >= 0) (b.cpCityRecyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
        }
        // Clearing through setText("") also lands here, so the full list returns.
        s.cpSearchBox.doAfterTextChanged { fill(it.toString().trim()) }
        s.cpClearAll.setOnClickListener { s.cpSearchBox.setText("") }
        s.cpCancel.setOnClickListener { finish() }
        fill("")
    }

    private fun fill(q: String) {
        rows.clear()
        // The four fixed rows appear only for an empty query: header, located city or FAILURE,
        // header, and the hot list as one row.
        if (q.isEmpty()) rows.addAll(listOf("定位城市", located ?: LocateState.FAILURE, "热门城市", hot))
        var section = ""
        // Example: q "SH" is lowercased to "sh" and keeps cities whose pinyin starts with "sh",
        // plus any whose name contains "SH".
        cities.filter { q.isEmpty() || it.name.contains(q) || it.pinyin.startsWith(q.lowercase()) }.forEach {
            // section starts empty, so the first kept city always gets a header unless its own
            // section is empty.
            if (it.section != section) { section = it.section; rows.add(section) }
            rows.add(it)
        }
        // Only a non-empty query with no match gets here; Unit maps to the empty view.
        if (rows.isEmpty()) rows.add(Unit)
        b.cpCityRecyclerview.adapter?.notifyDataSetChanged()
    }

    private fun pick(city: City) {
        setResult(101, Intent().putExtra("city", city))
        finish()
    }

    /** Rows: String = index header, City = city row, HotCity = grid cell, List = hot grid, LocatedCity/Int = located row, Unit = no result. */
    private inner class Rows(val list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size
        /**
         * HotCity and LocatedCity are City subtypes, since pick accepts them, so they must be
         * tested before is City.
         */
        override fun getItemViewType(position: Int) = when (list[position]) {
            is String -> 0; is HotCity -> 2; is LocatedCity, is Int -> 3; is City -> 1; is List<*> -> 4; else -> 5
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inf = LayoutInflater.from(parent.context)
            val v = when (viewType) {
                2 -> CpGridItemLayoutBinding.inflate(inf, parent, false).root
                3 -> CpListItemLocationLayoutBinding.inflate(inf, parent, false).root
                // The hot layout's root is a RecyclerView, shown as a three-column grid.
                4 -> CpListItemHotLayoutBinding.inflate(inf, parent, false).root.apply { layoutManager = GridLayoutManager(context, 3) }
                5 -> CpEmptyViewBinding.inflate(inf, parent, false).root
                else -> CpListItemDefaultLayoutBinding.inflate(inf, parent, false).root.apply { if (viewType == 0) setBackgroundColor(0xFFEEEEEE.toInt()) }
            }
            return object : RecyclerView.ViewHolder(v) {}
        }

        /**
         * Headers and cities share a layout but not a view type, so a recycled header never
         * carries a city click listener.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = holder.itemView
            // The hot row gets a fresh nested Rows on each bind; its cells are type 2 and pick
            // through this activity.
            when (val r = list[position]) {
                is String -> (v as TextView).text = r
                is HotCity -> CpGridItemLayoutBinding.bind(v).cpGirdItemName.apply { text = r.name; setOnClickListener { pick(r) } }
                is LocatedCity -> CpListItemLocationLayoutBinding.bind(v).cpListItemLocation.apply { text = r.name; setOnClickListener { pick(r) } }
                is Int -> CpListItemLocationLayoutBinding.bind(v).cpListItemLocation.text = "定位失败"
                is City -> (v as TextView).apply { text = r.name; setOnClickListener { pick(r) } }
                is List<*> -> (v as RecyclerView).adapter = Rows(r.filterNotNull())
            }
        }
    }
}
