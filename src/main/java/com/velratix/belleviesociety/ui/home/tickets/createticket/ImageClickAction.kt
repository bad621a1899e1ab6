/*
 * Opens the image viewer for a tapped upload. When invoked with a position and an item, it turns
 * every model in the shared upload list into an image URL with an empty second field. It then
 * serialises the URLs to JSON with Gson and starts the viewer activity from the fragment.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.content.Intent

import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.google.gson.Gson

class ImageClickAction(
    private val uploadImageList: ArrayList<ImageListModel>,
    private val fragment: RaiseTicketFragment
) : (Int, ImageListModel) -> Unit {

    override fun invoke(position: Int, data: ImageListModel) {
        val urls = arrayListOf<ImageUrl>()
        uploadImageList.forEach { model ->
            urls.add(ImageUrl(model.imgPath, ""))
        }

        val intent = Intent(
            fragment.activity,
            ImageViewerActivity::class.java
        )
        intent.putExtra("imageList", Gson().toJson(urls))
        intent.putExtra("from", "Photos")
        // A negative position leaves the extra out.
        if (position >= 0) {
            intent.putExtra("position", position)
        }
        fragment.startActivity(intent)
    }
}
