/*
 * Tells DiffUtil how two FilterCategory lists differ: rows are the same item when their names are
 * equal, and unchanged only when the whole objects are equal.
 */
package com.velratix.belleviesociety.ui.amenities.model

import androidx.recyclerview.widget.DiffUtil

class CategoryDiffCallback(
    private val oldList: List<FilterCategory>,
    private val newList: List<FilterCategory>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int) = oldList[oldPos].name == newList[newPos].name

    override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldList[oldPos] == newList[newPos]
}
