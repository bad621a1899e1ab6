/*
 * Callback contract for image tiles, with two click and two remove variants, each given the tile's
 * position and model.
 */
package com.velratix.belleviesociety.ui.home.tickets

import com.velratix.belleviesociety.model.questionaire.ImageListModel

interface ImageClickListener {

     fun onItemClicked(position: Int, model: ImageListModel)
     fun onItemClicked2(position: Int, model: ImageListModel)

     fun onRemoveClicked(position: Int, model: ImageListModel)
     fun onRemoveClicked2(position: Int, model: ImageListModel)
}
