/*
 * Lists ticket status rows, each with a title, a count and a custom progress bar scaled against
 * the total ticket count. The parent passes outerPosition, and every row's click hands it back
 * along with the status slug, so one listener can tell which outer item the tapped rows belong to.
 * Each bar's color comes from the status's color string, and when that string cannot be parsed the
 * bar's color is left unchanged.
 */
package com.velratix.belleviesociety.ui.home.statistics

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.animation.ObjectAnimator
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemTicketProgressRowBinding
import com.velratix.belleviesociety.model.home.statistics.CountX

class TicketStatusRvAdapter(
    private val ticketStatusData: List<CountX>?,
    private val totalTickets:Int?,
    private val outerPosition:Int,
    private val ticketsStatusClickListener : ( (String?,Int) -> Unit)?)
    : RecyclerView.Adapter<TicketStatusRvAdapter.TicketStatusRvViewHolder>() {

    inner class TicketStatusRvViewHolder(val binding: ItemTicketProgressRowBinding)
        :RecyclerView.ViewHolder(binding.root){
            fun bind(ticketStatusModel: CountX?){
                binding.tvTicketStatusTitle.text = ticketStatusModel?.title

                binding.tvTicketStatusCount.text = ticketStatusModel?.count?.toString()
                val count = ticketStatusModel?.count
                // With no count or no total, the bar's progress is left as it was.
                if (count != null && totalTickets != null) {
                    // A non-zero count that divides evenly by the total is shown as full progress
                    if (totalTickets != 0 && count % totalTickets == 0 && count != 0){
                        binding.pbOpenTicketProgress.setProgress(100, totalTickets)
                    }else{
                        // For example, count 5 with total 20 passes 5 and 20; count 40 with total
                        // 20 takes the branch above and passes 100 and 20.
                        binding.pbOpenTicketProgress.setProgress(count, totalTickets)
                    }
                }
                // Color.parseColor throws IllegalArgumentException on a malformed string; the
                // catch turns that into null so the row still binds without a new color.
                val progressColor = try {
                    ticketStatusModel?.color?.let { Color.parseColor(it) }
                } catch (e: Exception) {
                    null
                }
                progressColor?.let { binding.pbOpenTicketProgress.setProgressColor(it) }
                binding.pbOpenTicketProgress.setProgressBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent_10))
                binding.pbOpenTicketProgress.setCornerRadius(25f)
                binding.pbOpenTicketProgress.setProgressBarHeight(6)

                binding.clTicketStatus.setOnClickListener {
                    // Rows whose count is 0 ignore taps; a null count is not equal to 0, so
                    // tapping such a row still invokes the listener.
                    if (ticketStatusModel?.count != 0) {
                        ticketsStatusClickListener?.invoke(ticketStatusModel?.slug, outerPosition)
                    }
                }
            }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketStatusRvViewHolder {
        val binding = ItemTicketProgressRowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TicketStatusRvViewHolder(binding)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = ticketStatusData?.size?:0

    override fun onBindViewHolder(holder: TicketStatusRvViewHolder, position: Int) {
        holder.bind(ticketStatusData?.get(position))
    }

    /**
     * Sets the bar's max to totalTickets and animates its progress property to currentProgress
     * over 2000 ms; the !! throws if totalTickets is null.
     */
    private fun animateProgressBar(progressBar: ProgressBar, currentProgress: Int) {
        val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", currentProgress)
        progressBar.max = totalTickets!!
        progressAnimator.duration = 2000
        progressAnimator.start()
    }
}
