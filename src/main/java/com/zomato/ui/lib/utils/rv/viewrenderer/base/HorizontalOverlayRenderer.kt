/*
 * Renders a horizontal list of snippets drawn over a background layout, with one renderer for each
 * overlay data class. Factory.createData turns a background layout model and response fields into
 * one of six overlay data classes, and Factory.createRenderers builds a renderer for each of those
 * same classes, passing the class to the base constructor. createViewHolder picks a layout for
 * that class, caps several containers at a width derived from the display width, and wraps the
 * view in a HorizontalListOverlayViewHolder. bindView hands data to that holder, and rebindView
 * applies incremental payloads, copying any list the holder returns back into the data's
 * horizontalListItems.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType2Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType1Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType3Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType4Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType6Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import io.valnetra.c_2

/**
 * The type parameter C is not read in the body; clazz alone decides the layout in
 * createViewHolder. The list and listener are stored as given and handed to every
 * HorizontalListOverlayViewHolder this renderer creates.
 */
class HorizontalOverlayRenderer<C : HorizontalOverlayRvData>(
    public val list: MutableList<in BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    public val listener: HorizontalListOverlayViewHolder.InteractionListener?,
    public val clazz: Class<out HorizontalOverlayRvData> = HorizontalOverlayRvData::class.java
) : BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(clazz) {

  /**
   * Full bind: the base bind runs first, then the holder gets the whole data object.
   */
  override fun bindView(
      data: UniversalRvData,
      viewHolder: RecyclerView.ViewHolder
  ) {
    // Both casts throw ClassCastException when given another type, because a non-null argument
    // cast with as T? fails rather than turning into null. So the safe calls below only guard the
    // declared nullability.
    @Suppress("NAME_SHADOWING")
    val data = data as HorizontalOverlayRvData
    @Suppress("NAME_SHADOWING")
    val viewHolder = viewHolder as HorizontalListOverlayViewHolder?
    viewHolder?.let { super.bindView(data, it) }
    // bindData follows super.bindView so the holder's own binding comes after whatever the base
    // class applies.
    viewHolder?.bindData(data)
  }

  /**
   * Applies payloads one by one, in the order given, after the base rebind. Here viewHolder may be
   * null; each branch then skips its view work, but branches that only touch data still run.
   */
  override fun rebindView(
      data: UniversalRvData,
      viewHolder: RecyclerView.ViewHolder?,
      payloads: List<Any>
  ) {
    @Suppress("NAME_SHADOWING") val data = data as HorizontalOverlayRvData
    @Suppress("NAME_SHADOWING") val viewHolder = viewHolder as HorizontalListOverlayViewHolder?
    super.rebindView(data, viewHolder, payloads)
    // Payload types with no branch below are ignored, since the when is a statement with no else.
    payloads.forEach {
      when (it) {
        is Payload.ListPayload -> {
          // return@forEach only ends this payload's handling and moves on to the next one. The
          // holder's addItems result then replaces the data list, so a later full bind shows the
          // same items.
          val newListItems =
              viewHolder?.addItems(it.offset, it.data) ?: return@forEach
          // When horizontalListItems is null, the holder still changes but nothing is recorded in
          // the data.
          data.horizontalListItems?.clear()
          data.horizontalListItems?.addAll(newListItems)
        }

        is Payload.ItemPayload -> {
          // index may be null (the ItemPayload default) and is passed to addItem unchanged; the
          // returned list replaces the data's items as with ListPayload.
          val newItem = viewHolder?.addItem(it.data, it.index) ?: return@forEach
          data.horizontalListItems?.clear()
          data.horizontalListItems?.addAll(newItem)
        }

        is Payload.PositionPayload -> {
          // A null result from removeItem leaves the data list untouched.
          val newList = viewHolder?.removeItem(it.position)
          if (newList != null) {
            data.horizontalListItems?.clear()
            data.horizontalListItems?.addAll(newList)
          }
          // Runs even when removeItem returned null, so item decorations are recomputed after any
          // removal attempt.
          viewHolder?.getRecyclerView()?.invalidateItemDecorations()
        }

        is Payload.PartialPayload -> {
          // Only the holder changes here; horizontalListItems is not updated for partial payloads.
          viewHolder?.updateItem(it.index, it.payload)
        }

        is HorizontalListVR.HorizontalVRPayload.ResetScroll -> {
          // The inner list is looked up by id inside the item view rather than through the
          // holder's getRecyclerView().
          viewHolder?.itemView?.findViewById<RecyclerView?>(R.id.recyclerView)?.let { recyclerView ->
            ViewUtils.scrollToPosition(0, recyclerView)
          }
          // Runs even when viewHolder is null, so the reset request is cleared from the data once
          // this payload has been handled.
          data.scrollData.shouldResetScroll = false
        }
        is Payload.VisibilityPayload -> {
          // Visible maps to onResume and hidden to onPause; CompletelyVisiblePayload below is
          // handled the same way.
          if (it.visible) viewHolder?.onResume() else viewHolder?.onPause()
        }
        is CompletelyVisiblePayload -> {
          if (it.visible) viewHolder?.onResume() else viewHolder?.onPause()
        }
        is HorizontalListVR.HorizontalVRPayload.ScrollToPosition -> {
          // A null item list counts as size 0, which makes the bounds check below fail.
          val listSize = data.horizontalListItems?.size ?: 0
          // Positions are checked against the data's list, not the adapter. For example, with 5
          // items, position 4 scrolls and positions 5 or -1 are ignored, as is any position on an
          // empty list.
          if (listSize != 0 && it.position >= 0 && it.position < listSize) {
            val recyclerView =
                viewHolder?.itemView?.findViewById<RecyclerView?>(R.id.recyclerView)
            val index = it.position
            // smoothScroll chooses an animated scroll; otherwise the list jumps straight to the
            // index.
            if (it.smoothScroll) {
              recyclerView?.smoothScrollToPosition(index)
            } else {
              recyclerView?.scrollToPosition(index)
            }
          }
        }
        is Lifecycle.State -> {
          // RESUMED resumes the holder, STARTED pauses it, and lower states such as CREATED or
          // DESTROYED change nothing. Testing RESUMED first matters because isAtLeast(STARTED) is
          // also true for RESUMED.
          if (it.isAtLeast(Lifecycle.State.RESUMED)) {
            viewHolder?.onResume()
          } else if (it.isAtLeast(Lifecycle.State.STARTED)) {
            viewHolder?.onPause()
          }
        }
      }
    }
  }

  /**
   * Chooses the layout by comparing clazz for equality, so only the five listed classes get their
   * own layout; any other class, including a subclass of one of them, takes the else branch.
   */
  override fun createViewHolder(parent: ViewGroup): HorizontalListOverlayViewHolder {
    val displayWidthDp = ViewUtils.getDisplayWidth(parent.context)
    val maxWidthPercent = 50
    // maxWidth is ListUtils.getScaledWidth applied to the display width and 50, and it is used for
    // every container resized below.
    val maxWidth = ListUtils.getScaledWidth(displayWidthDp, maxWidthPercent)

    val view =
        LayoutInflater
            .from(parent.context)
            .let {

              when {
                // Types 1 and 2 inflate their layouts with no container resizing; only the feature
                // text below is resized.
                clazz == HorizontalOverlayRvType1Data::class.java -> {
                  it.inflate(R.layout.item_horizontal_overlay_list_1, parent, false)
                }

                clazz == HorizontalOverlayRvType2Data::class.java -> {
                  it.inflate(R.layout.item_horizontal_overlay_list_2, parent, false)
                }

                clazz == HorizontalOverlayRvType3Data::class.java -> {
                  val view = it.inflate(R.layout.item_horizontal_overlay_list_3, parent, false)

                  // The container lookups use nullable types, so a layout without the container is
                  // skipped rather than failing.
                  view.findViewById<ViewGroup?>(R.id.type_3_container)?.apply {
                    layoutParams?.width = maxWidth
                  }

                  view
                }

                clazz == HorizontalOverlayRvType4Data::class.java -> {
                  val view = it.inflate(R.layout.item_horizontal_overlay_list_4, parent, false)

                  view.findViewById<ViewGroup?>(R.id.type_4_container)?.apply {
                    layoutParams?.width = maxWidth
                  }

                  // This footer lookup is non-null typed, so layout 4 must contain
                  // type_4_footer_container or a NullPointerException is thrown here.
                  view.findViewById<LinearLayout>(R.id.type_4_footer_container).apply {
                    layoutParams.width = maxWidth
                  }

                  view
                }

                clazz == HorizontalOverlayRvType6Data::class.java -> {
                  val view = it.inflate(R.layout.item_horizontal_overlay_list_6, parent, false)

                  view.findViewById<ViewGroup?>(R.id.type_6_container)?.apply {
                    layoutParams?.width = maxWidth
                  }

                  // Layout 6 is also resized through the id type_4_footer_container, so layout 6
                  // must contain a view with that id.
                  view.findViewById<LinearLayout>(R.id.type_4_footer_container).apply {
                    layoutParams.width = maxWidth
                  }

                  view
                }

                else -> {
                  // The generic layout must hold all four containers, since each lookup here uses
                  // a non-null type.
                  it.inflate(R.layout.item_horizontal_overlay_list, parent, false).apply {

                    findViewById<ViewGroup>(R.id.type_3_container).apply {
                      layoutParams.width = maxWidth
                    }

                    findViewById<ViewGroup>(R.id.type_4_container).apply {
                      layoutParams.width = maxWidth
                    }

                    findViewById<ViewGroup>(R.id.type_4_footer_container).apply {
                      layoutParams.width = maxWidth
                    }

                    findViewById<ViewGroup>(R.id.type_6_container).apply {
                      layoutParams.width = maxWidth
                    }
                  }
                }
              }
            }
    // Every layout inflated above must contain tv_feature_set, because this lookup is non-null
    // typed.
    view.findViewById<ZTextView>(R.id.tv_feature_set).apply {
      layoutParams.width = maxWidth
    }

    // Passing null means the inner RecyclerView does not use any pool supplied from outside.
    view.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
      setRecycledViewPool(null)
    }

    // The same list and listener instances go to every holder this renderer creates.
    return HorizontalListOverlayViewHolder(view, list, listener)
  }

  /**
   * Payloads that rebindView recognises, in addition to the scroll, lifecycle and visibility
   * payloads defined elsewhere.
   */
  sealed class Payload {

    /**
     * Items to add, and the offset handed to the holder's addItems.
     */
    class ListPayload(val data: List<UniversalRvData>, val offset: Int) : Payload()

    /**
     * A single item for addItem; index is optional and defaults to null.
     */
    class ItemPayload(val data: UniversalRvData, val index: Int? = null) : Payload()

    /**
     * Position passed to removeItem.
     */
    class PositionPayload(val position: Int) : Payload()

    /**
     * Index passed to updateItem, with an optional payload that is forwarded unchanged.
     */
    class PartialPayload(val index: Int, val payload: Any? = null) : Payload()

    /**
     * true resumes the holder, false pauses it.
     */
    class VisibilityPayload(val visible: Boolean) : Payload()
  }

  companion object Factory {

    /**
     * Returns six renderers, one for each overlay data class, all sharing the given list and
     * listener. Register them together so that every class createData can return has a renderer.
     */
    fun createRenderers(
        list: ArrayList<in BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: HorizontalListOverlayViewHolder.InteractionListener?
    ): MutableList<BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
      return mutableListOf<BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>().apply {
        // All renderer types added to configure renderers
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvType1Data>(
                list,
                listener,
                clazz = HorizontalOverlayRvType1Data::class.java
            )
        )
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvType2Data>(
                list,
                listener,
                clazz = HorizontalOverlayRvType2Data::class.java
            )
        )
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvType3Data>(
                list,
                listener,
                clazz = HorizontalOverlayRvType3Data::class.java
            )
        )
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvType4Data>(
                list,
                listener,
                clazz = HorizontalOverlayRvType4Data::class.java
            )
        )
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvType6Data>(
                list,
                listener,
                clazz = HorizontalOverlayRvType6Data::class.java
            )
        )
        // Renderer for the base class, matching data that createData builds when no typed class
        // applies.
        add(
            HorizontalOverlayRenderer<HorizontalOverlayRvData>(
                list,
                listener,
                clazz = HorizontalOverlayRvData::class.java
            )
        )
      }
    }

    /**
     * Picks the data class from the background layout, and every branch fills the same fields.
     * headerTitle and headerSubtitle are set only when the response header data implements
     * HeaderTitleSubtitleInterface; otherwise they are null.
     */
    fun createData(
        name: String? = null,
        layoutModel: BGLayoutModel?,
        fallbackLayoutModel: BGLayoutModel? = null,
        response: SnippetItemListResponse? = null,
        list: ArrayList<UniversalRvData>?,
        colorData: ColorData?,
        gradientColorData: GradientColorData? = null,
        leftMargin: Float? = null,
        rightMargin: Float? = null,
        border: Border? = null,
        snippetResponse: SnippetResponseData? = null
    ): HorizontalOverlayRvData {
      // The base class is returned only when c_2.g is non-null and isTypedOverlayEnabled() is
      // false; a null c_2.g takes the typed path.
      val uiLibProviders = c_2.g
      // Typed overlay data is used unless the providers explicitly turn it off
      return if (uiLibProviders != null && !uiLibProviders.isTypedOverlayEnabled()) {
        HorizontalOverlayRvData(
            listName = name,
            horizontalListItems = list,
            frameBackgroundColor = colorData,
            layoutModel = layoutModel,
            fallbackLayoutModel = fallbackLayoutModel,
            frameBackgroundColorGradient = gradientColorData,
            visibleCards = snippetResponse?.layoutData?.visibleCards,
            sectionCount = snippetResponse?.layoutData?.sectionCount,
            shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
            headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
            headerSubtitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
            bgImage = response?.bgImage,
            viewAllStartMargin = leftMargin,
            viewAllEndMargin = rightMargin,
            headerBorder = border,
            showAsSingleSnippet = response?.showAsSingleSnippet
        )
      } else {
        // fallbackLayoutModel is used only when layoutModel is null or its getBgLayoutData()
        // returns null. For example, if layoutModel gives null and the fallback gives
        // BGLayoutType4Data, the result is HorizontalOverlayRvType4Data.
        when (
          (layoutModel?.getBgLayoutData() ?: fallbackLayoutModel?.getBgLayoutData())
        ) {
          is BGLayoutType1Data -> {
            HorizontalOverlayRvType1Data(
                listName = name,
                horizontalListItems = list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle =
                    (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }

          is BGLayoutType2Data -> {
            HorizontalOverlayRvType2Data(
                listName = name,
                horizontalListItems = list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle =
                    (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }

          is BGLayoutType3Data -> {
            HorizontalOverlayRvType3Data(
                listName = name,
                horizontalListItems = list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle =
                    (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }

          is BGLayoutType4Data -> {
            HorizontalOverlayRvType4Data(
                listName = name,
                horizontalListItems = list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle =
                    (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }

          is BGLayoutType6Data -> {
            HorizontalOverlayRvType6Data(
                listName = name,
                horizontalListItems = list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle =
                    (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }

          else -> {
            // Reached when neither model supplies BG layout data of types 1, 2, 3, 4 or 6,
            // including when both are null.
            HorizontalOverlayRvData(
                listName=name,
                horizontalListItems=list,
                frameBackgroundColor = colorData,
                layoutModel = layoutModel,
                fallbackLayoutModel = fallbackLayoutModel,
                frameBackgroundColorGradient = gradientColorData,
                visibleCards = snippetResponse?.layoutData?.visibleCards,
                sectionCount = snippetResponse?.layoutData?.sectionCount,
                shouldRemoveOffset = snippetResponse?.snippetConfig?.shouldRemoveOffset,
                headerTitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.title,
                headerSubtitle = (response?.header?.data as? HeaderTitleSubtitleInterface)?.subtitle,
                bgImage = response?.bgImage,
                viewAllStartMargin = leftMargin,
                viewAllEndMargin = rightMargin,
                headerBorder = border,
                showAsSingleSnippet = response?.showAsSingleSnippet
            )
          }
        }
      }
    }

    /**
     * Returns ListUtils.getScaledWidth of the display width and dp, the same helper
     * createViewHolder calls with its 50 value.
     */
    fun dpToPx(dp: Int, context: Context): Int {
      val displayWidth = ViewUtils.getDisplayWidth(context)
      return ListUtils.getScaledWidth(displayWidth, dp)
    }
  }

}
