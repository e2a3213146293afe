/*
 * Build collects depth, listener and title, and its show creates and shows the dialog. The region
 * tree is parsed once and kept in a companion cache shared by every dialog. picked holds the
 * chosen path: the list shows the children of its last entry, or the top level when it is empty,
 * and each tab shows one chosen name. choose either goes one level deeper or ends by handing up to
 * four entities to the listener and dismissing.
 */
package com.example.rescueapp.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.rescueapp.bean.linkage.AreaEntity
import com.example.rescueapp.bean.linkage.CityEntity
import com.example.rescueapp.bean.linkage.ProvinceEntity
import com.example.rescueapp.bean.linkage.TownEntity
import com.example.rescueapp.databinding.CityPickerDialogBinding
import com.example.rescueapp.databinding.ItemCityPickerBinding
import org.json.JSONArray

// Region picker over assets/region.json: province -> city -> district -> town, down to the set level.
class CityPickerDialog(private val b: Build) : Dialog(b.context) {

    /**
     * A node of the region tree; children is empty when the JSON has no children array.
     */
    class Region(val id: Int, val name: String, val pinyin: String, val children: List<Region>)

    interface AddressListener {
        fun callBack(level: Int, province: ProvinceEntity?, city: CityEntity?, area: AreaEntity?, town: TownEntity?)
    }

    class Build(val context: Context) {
        /**
         * Default of 3 stops at district level; 4 goes down to town. It also caps how many tabs
         * can show.
         */
        var depth = 3
        var listener: AddressListener? = null
        var heading = ""
        fun setLevel(level: Int) = apply { depth = level }
        fun setAddressListener(l: AddressListener) = apply { listener = l }
        fun setTitle(title: String) = apply { heading = title }
        fun show() = CityPickerDialog(this).apply { show() }
    }

    companion object {
        /**
         * Set on the first call to regions; later calls return the same list without reading the
         * asset.
         */
        private var cache: List<Region>? = null

        @JvmStatic
        fun regions(context: Context): List<Region> = cache
            ?: parse(JSONArray(context.assets.open("region.json").bufferedReader().use { it.readText() })).also { cache = it }

        /**
         * A null array gives length 0 and an empty list, so the !! runs only for a non-null array.
         * id and name are required (getInt and getString throw when they are missing); pinyin and
         * children are optional.
         */
        private fun parse(a: JSONArray?): List<Region> = (0 until (a?.length() ?: 0)).map {
            a!!.getJSONObject(it).run { Region(getInt("id"), getString("name"), optString("pinyin"), parse(optJSONArray("children"))) }
        }
    }

    private val v = CityPickerDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Tab i stands for level i: province, city, district, town.
     */
    private val tabs = listOf(v.provinceTv, v.cityTv, v.areaTv, v.townTv)
    private val picked = ArrayList<Region>()

    init {
        setContentView(v.root)
        window?.run { setGravity(Gravity.BOTTOM); setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        v.titleTv.text = b.heading
        v.closeIv.setOnClickListener { dismiss() }
        v.rv.layoutManager = LinearLayoutManager(context)
        // Tapping the tab of a chosen level drops that level and every level below it. For
        // example, with [province, city, district], tapping the city tab (i = 1) leaves [province]
        // and lists its cities again.
        tabs.forEachIndexed { i, t -> t.setOnClickListener { if (i < picked.size) { picked.subList(i, picked.size).clear(); refresh() } } }
        refresh()
    }

    private fun refresh() {
        tabs.forEachIndexed { i, t ->
            t.visibility = if (i <= picked.size && i < b.depth) View.VISIBLE else View.GONE
            t.text = picked.getOrNull(i)?.name ?: "请选择"
        }
        // A new adapter is built on each refresh from the list for the next level.
        v.rv.adapter = Rows(picked.lastOrNull()?.children ?: regions(context))
    }

    private fun choose(r: Region) {
        picked.add(r)
        // Goes deeper only while below depth and the chosen region has children. For example, with
        // depth 3, choosing a city with no children ends here with level 2.
        if (picked.size < b.depth && r.children.isNotEmpty()) return refresh()
        val p = picked
        // level is the number of chosen regions; each level not reached is passed as null.
        b.listener?.callBack(p.size, p.getOrNull(0)?.let { ProvinceEntity(it.id, it.name) }, p.getOrNull(1)?.let { CityEntity(it.id, it.name) },
            p.getOrNull(2)?.let { AreaEntity(it.id, it.name) }, p.getOrNull(3)?.let { TownEntity(it.id, it.name) })
        dismiss()
    }

    private inner class Rows(val list: List<Region>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemCityPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = ItemCityPickerBinding.bind(holder.itemView).run {
            textview.text = list[position].name
            imageview.visibility = View.GONE
            // Clicking the row passes its region to choose, which either goes a level deeper or
            // finishes.
            root.setOnClickListener { choose(list[position]) }
        }
    }
}
