package com.application.zomato.user.drawer

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeEventObserver
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextRvRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetType12Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer

/**
 * The side drawer: the backend's drawer page, its content below the status bar; a tap on a row,
 * its header or its snippet carries out that one's action, and signing out shows a progress
 * dialog until the backend has signed the user out.
 */
class DrawerFragment : Fragment() {
    var contentView: View? = null

    /** The host screen, told when an action of the drawer is done. */
    var actionListener: DrawerActionListener? = null

    /** Set when an action of the drawer is done. */
    val drawerActionLiveData = MutableLiveData<Any?>()

    /** The drawer's page: its header, side bar and the actions their taps post. */
    var viewModel: DrawerViewModel? = null

    /** The rows of the drawer's page; none before its view is made. */
    var adapter: UniversalAdapter? = null

    /** Covers the drawer's rows while they load; gone once they are in. */
    var overlay: NitroOverlay<NitroOverlayData>? = null

    /** The progress dialog of the drawer's running API call. */
    var viewUtils: Dialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = context as? DrawerActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.drawer_content)
        view.setOnApplyWindowInsetsListener(DrawerWindowInsetsListener(this))
        view.findViewById<TextView>(R.id.drawer_logout).setOnClickListener { logout() }
        view.findViewById<ImageTextSnippetType12>(R.id.drawer_snippet).interaction = DrawerSnippetClickListener(this)
        drawerActionLiveData.observe(viewLifecycleOwner, DrawerCallback(this, 0))
        viewModel = ViewModelProvider(this)[DrawerViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        overlay = view.findViewById<NitroOverlay<*>>(R.id.drawer_overlay) as NitroOverlay<NitroOverlayData>
        val rows = UniversalAdapter(listOf(TextListingViewRenderer(viewModel), TextTagItemViewRenderer(viewModel),
            ZTextRvRenderer(), ImageTextSnippetType12Renderer(DrawerSnippetClickListener(this))))
        adapter = rows
        view.findViewById<RecyclerView>(R.id.drawer_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
        viewModel?.drawerData?.observe(viewLifecycleOwner, HomeEventObserver(this, 1))
        viewModel?.let { showPage(view, it) }
        view.findViewById<View>(R.id.drawer_header).setOnClickListener(DrawerClickListener(this, 0))
        view.findViewById<View>(R.id.drawer_header_title).setOnClickListener(DrawerActionClickListener(this, 0))
        view.findViewById<View>(R.id.drawer_header_image).setOnClickListener(DrawerActionClickListener(this, 1))
        view.findViewById<View>(R.id.drawer_first_item).setOnClickListener(DrawerClickListener(this, 1))
        view.findViewById<View>(R.id.drawer_last_item).setOnClickListener(DrawerActionClickListener(this, 2))
        view.findViewById<View>(R.id.drawer_bottom_button).setOnClickListener(DrawerBottomButtonListener(this, 0))
        view.findViewById<View>(R.id.drawer_close).setOnClickListener(DrawerBottomButtonListener(this, 1))
    }

    /**
     * Loads the drawer's page into [model] and shows its header's title, its side bar's rows (the
     * last one only when there is a second) and its bottom button (gone without one).
     */
    private fun showPage(view: View, model: DrawerViewModel) {
        val lastItem = view.findViewById<TextView>(R.id.drawer_last_item)
        val bottomButton = view.findViewById<TextView>(R.id.drawer_bottom_button)
        model.sidebarLiveData.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.drawer_header_title).text = (it as TextData?)?.text }
        model.headerLiveData.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.drawer_first_item).text = it.sideBarData?.items?.firstOrNull()?.title?.text
        }
        model.tagLiveData.observe(viewLifecycleOwner) { lastItem.text = it as String }
        model.visibilityLiveData.observe(viewLifecycleOwner) { lastItem.visibility = it as Int }
        model.iconLiveData.observe(viewLifecycleOwner) {
            bottomButton.text = (it as ButtonData?)?.text
            bottomButton.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        model.loadPage()
    }

    /**
     * Shows the drawer's snippet.
     */
    fun setSnippetData(data: ImageTextSnippetDataType12?) {
        view?.findViewById<ImageTextSnippetType12>(R.id.drawer_snippet)?.setData(data)
    }

    private fun logout() {
        viewUtils = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.drawer_logging_out))
            show()
        }
        ApiCallActionHelper.call(LOGOUT_URL, emptyMap(), DrawerApiCallback(this))
    }

    override fun onDestroyView() {
        contentView = null
        adapter = null
        overlay = null
        viewUtils?.dismiss()
        viewUtils = null
        super.onDestroyView()
    }

    companion object {
        const val LOGOUT_URL = "auth/logout"
    }
}
