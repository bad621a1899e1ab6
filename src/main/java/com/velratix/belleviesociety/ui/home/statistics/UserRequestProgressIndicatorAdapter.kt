/*
 * Draws a row of segment indicators, one per banner: segments before the visible banner are full,
 * those after it are pending, and the visible one fills over six seconds. The fill is driven by
 * one CountDownTimer held by the adapter and created in bind, for the visible position only.
 * notifyBannerPosition moves the visible index, cancels the running timer and rebinds the old and
 * new segments, and rebinding the new segment starts a fresh timer.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.databinding.ItemBannerProgressBinding

class UserRequestProgressIndicatorAdapter(val bannerSize:Int,var visibleBanner:Int)
    : RecyclerView.Adapter<UserRequestProgressIndicatorAdapter.UserRequestProgressIndicatorViewHolder>() {

    inner class UserRequestProgressIndicatorViewHolder(val binding: ItemBannerProgressBinding)
        : RecyclerView.ViewHolder(binding.root){
            fun bind(position: Int){
                // A max of 6000 matches the timer's 6000 ms span, so the progress value is the
                // elapsed time in milliseconds.
                binding.progressBar.setMax(6000)
                if (visibleBanner > position){
                    binding.progressBar.visibility = View.GONE
                    binding.pendingBar.visibility = View.GONE
                    binding.fullBar.visibility = View.VISIBLE
                } else if (visibleBanner < position){
                    binding.progressBar.visibility = View.GONE
                    binding.pendingBar.visibility = View.VISIBLE
                    binding.fullBar.visibility = View.GONE
                } else if(visibleBanner == position){
                    binding.progressBar.visibility = View.VISIBLE
                    binding.pendingBar.visibility = View.GONE
                    binding.fullBar.visibility = View.GONE
                    // Resets to 0 so a rebound segment starts its fill from empty.
                    binding.progressBar.progress = 0


                    // Ticks every 50 ms; with 4500 ms left, progress is 1500, a quarter of the
                    // bar.
                    timer = object :  CountDownTimer(6000, 50){
                        override fun onTick(millisUntilFinished: Long) {
                            binding.progressBar.progress = (6000-millisUntilFinished).toInt()
                        }

                        override fun onFinish() {
                        }

                    }
                    timer.start()
                }
            }
    }
    /**
     * Holds only the latest timer; it stays uninitialized until a visible segment is first bound,
     * which is why notifyBannerPosition checks isInitialized before cancelling.
     */
    lateinit var timer: CountDownTimer
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRequestProgressIndicatorViewHolder {
        val binding = ItemBannerProgressBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return UserRequestProgressIndicatorViewHolder(binding)
    }

    override fun getItemCount(): Int = bannerSize
    override fun onBindViewHolder(holder: UserRequestProgressIndicatorViewHolder, position: Int) {
        holder.bind(position)
    }

    fun notifyBannerPosition(paramPos:Int){
        val oldVisibleBannerPos = visibleBanner
        this.visibleBanner = paramPos
        // Cancelling before the rebinds stops the old timer from writing progress into a segment
        // that is about to be drawn full or pending.
        if (::timer.isInitialized){
            timer.cancel()
        }
        notifyItemChanged(oldVisibleBannerPos)
        notifyItemChanged(visibleBanner)
    }
    }
