/*
 * Gets the tapped row's item and its adapter position.
 */
package renreza.maku.kehu.life.view.recyclerview.adapter;

public interface OnItemClickListener {
    void onItemClick(Object obj, int position);
}
