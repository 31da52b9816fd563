/*
 * Gives 360-degree view screens one entry point for click actions, passing the activity itself as
 * the context to the dining handler. It also wires tag views to a shared click listener.
 */
package com.zomato.dining.utils

import android.view.View
import com.zomato.android.zcommons.sneakpeek.CustomTagData
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import androidx.appcompat.app.AppCompatActivity
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining 360-degree view screen: its tags' click actions open their addresses.
 */
open class Base360Activity : AppCompatActivity() {
    fun handleClickActions(action: ActionItemData?) = DiningClickActions.handleClickAction(action, this)

    fun bindTag(tagView: View, tag: CustomTagData?) {
        tagView.setOnClickListener(MultiActionClickListener(14, tag, this))
    }
}
