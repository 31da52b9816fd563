package com.zomato.android.zcommons.aerobar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view of the aerobar's bars.
 */
open class BaseAeroBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
