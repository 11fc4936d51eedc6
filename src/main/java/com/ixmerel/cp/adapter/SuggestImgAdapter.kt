/*
 * Displays a list of Bitmaps, one image per row. It inflates the layout directly and finds
 * img_album by id instead of using data binding. setImages copies the given references into a
 * private list and rebinds all rows, so later edits to the caller's list do not reach the adapter.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixmerel.cp.R

class SuggestImgAdapter(val context: Context) :
    RecyclerView.Adapter<SuggestImgAdapter.CustomViewHolder>() {

    private val images = mutableListOf<Bitmap>()

    override fun getItemCount(): Int = images.size

    fun setImages(imageList: List<Bitmap>) {
        images.clear()
        images.addAll(imageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.listitem_suggest_img, parent, false)
        return CustomViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.imgAlbum.setImageBitmap(images[position])
    }

    class CustomViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val imgAlbum: ImageView = rootView.findViewById(R.id.img_album)
    }
}
