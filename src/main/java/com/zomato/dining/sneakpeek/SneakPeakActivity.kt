package com.zomato.dining.sneakpeek

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.sneakpeek.SneakPeekData

/** A sneak peek of a restaurant (extra [INIT_MODEL]); its right icon closes it with a fade. */
class SneakPeakActivity : AppCompatActivity() {
    var initModel: SneakPeakInitModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = when (val model = intent.getSerializableExtra(INIT_MODEL)) {
            is InitModel -> SneakPeakInitModel(model.data?.data)
            else -> model as? SneakPeakInitModel
        }
        setContentView(Button(this).apply {
            setText(R.string.h1_close)
            setOnClickListener(SwitchingClickListener(this@SneakPeakActivity, CLOSE))
        })
    }

    /** What a sneak peek action opens the page with. */
    class InitModel(val data: SneakPeekData?) : java.io.Serializable

    companion object {
        const val INIT_MODEL = "init_model"

        /** The kind of the close icon's listener, past the listener's numbered kinds. */
        private const val CLOSE = 29
    }
}
