package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetView
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * A page's banner header: a title over a subtitle; it is gone without a title. Given header data
 * instead ([setHeaderData]), it shows the rows its curation makes of it in a horizontal list drawn
 * by its renderers, and is gone without rows.
 */
class GenericHeaderSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SnippetView {
    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)
    val listView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private var interaction: GenericHeaderInteraction? = null
    private var curationLambda: ((List<SnippetResponseData?>) -> List<UniversalRvData>)? = null
    var headerData: SnippetResponseData? = null
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(listView)
    }

    fun setData(title: TextData?, subtitle: TextData?) {
        titleView.text = title?.text
        subtitleView.text = subtitle?.text
        subtitleView.visibility = if (subtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        visibility = if (title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The renderers of the header's rows (any entry that is no renderer is left out). */
    fun setHorizontalViewRenderers(renderers: ArrayList<Any>) {
        listView.adapter = UniversalAdapter(renderers)
    }

    /** A tap on the header hands the header data's action, when it carries one, to [interaction]. */
    fun setGenericHeaderInteraction(interaction: GenericHeaderInteraction?) {
        this.interaction = interaction
        setOnClickListener {
            val action = (headerData?.snippetData as? ClickActionSource)?.clickAction
            if (action != null) this.interaction?.onHeaderClicked(action)
        }
    }

    /** How header data becomes rows. */
    fun setCurationLambda(curation: ((List<SnippetResponseData?>) -> List<UniversalRvData>)?) {
        curationLambda = curation
    }

    /** The height kept free at the header's top (under the status bar). */
    fun setInsetHeight(height: Int) {
        setPadding(paddingLeft, height, paddingRight, paddingBottom)
    }

    /** Shows the rows curated from [data]; without rows (or renderers) the header is gone. */
    fun setHeaderData(data: SnippetResponseData?) {
        headerData = data
        val rows = data?.let { curationLambda?.invoke(listOf(it)) }.orEmpty()
        val adapter = listView.adapter as? UniversalAdapter
        adapter?.updateItems(rows)
        visibility = if ((adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /** The header came into view: its shown rows that are snippets are told so. */
    override fun onAttachToWindow() {
        for (i in 0 until listView.childCount) (listView.getChildAt(i) as? SnippetView)?.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        for (i in 0 until listView.childCount) (listView.getChildAt(i) as? SnippetView)?.onDetachFromWindow()
    }
}
