/*
 * Passes each model's imgPath to deleteImage in list order; an empty list does nothing.
 */
package com.velratix.belleviesociety.utils.extensions

import com.velratix.belleviesociety.model.questionaire.ImageListModel

internal fun deleteImages(imagePathsToDelete: List<ImageListModel>) {
    imagePathsToDelete.forEach { imgPaths -> deleteImage(imgPaths.imgPath) }
}
