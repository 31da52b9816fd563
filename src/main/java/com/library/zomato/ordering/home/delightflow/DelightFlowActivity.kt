package com.library.zomato.ordering.home.delightflow

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.OpenDelightFlowActionData

/**
 * The delight flow: a celebration's title over its subtitle. It starts with the model of extra
 * [EXTRA_INIT_MODEL], and starts again with each "open delight flow" event on the bus.
 */
class DelightFlowActivity : AppCompatActivity() {
    var initModel: DelightFlowInitModel? = null
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    private val openFlowObserver = ObserverDispatcher(this, 15)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView = TextView(this)
        subtitleView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
        EventBus.subscribe(OpenDelightFlowActionData, openFlowObserver)
        @Suppress("DEPRECATION")
        initModel = intent.getSerializableExtra(EXTRA_INIT_MODEL) as? DelightFlowInitModel
        startFlow()
    }

    /** Shows the celebration of [initModel]; one without data shows the flow's own title. */
    fun startFlow() {
        val data = initModel?.actionData
        titleView.text = data?.title ?: getString(R.string.delight_flow_started)
        subtitleView.text = data?.subtitle
    }

    override fun onDestroy() {
        EventBus.unsubscribe(OpenDelightFlowActionData, openFlowObserver)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_INIT_MODEL = "init_model"
    }
}
