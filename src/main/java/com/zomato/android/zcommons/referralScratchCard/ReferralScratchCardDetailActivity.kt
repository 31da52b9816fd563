package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer

/** A referral scratch card's details; its copy icon (extra [EXTRA_COPY_CONTAINER]) copies the code. */
class ReferralScratchCardDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val copy = TextView(this)
        setContentView(copy)
        val container = intent.getSerializableExtra(EXTRA_COPY_CONTAINER) as? ScratchCardCopyContainer ?: return
        copy.text = container.title
        copy.setOnClickListener(CartItemClickListener(16, this, container))
    }

    companion object {
        const val EXTRA_COPY_CONTAINER = "copy_container"
    }
}
