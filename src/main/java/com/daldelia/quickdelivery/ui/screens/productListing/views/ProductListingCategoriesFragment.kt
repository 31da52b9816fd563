/*
 * Lists category names in a vertical RecyclerView and shows the selected one in bold.
 * setCategories replaces the names and selectedPosition's setter marks a new position; while a
 * view exists, each redraws every row through notifyDataSetChanged. onCategoryReached posts a task
 * built by c_2 over this fragment and the position onto the view's queue, so it runs after the
 * current pass. When there is no view, nothing is posted.
 */
package com.daldelia.quickdelivery.ui.screens.productListing.views

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.databinding.ProductListingCategoriesBinding
import com.zomato.ui.atomiclib.utils.ActionScheduler

/** The product listing's rail of categories, the one whose products show marked in bold. */
class ProductListingCategoriesFragment : Fragment() {
    private var binding: ProductListingCategoriesBinding? = null
    private val categories = ArrayList<String>()
    var animator: ViewPropertyAnimator? = null
    /**
     * Built on first read, with a delay of SELECT_DELAY_MS, which is 100 ms.
     */
    val actionScheduler = lazy { ActionScheduler(SELECT_DELAY_MS) }

    /**
     * NO_POSITION (-1) matches no row, so no category is bold until a position is set.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        set(value) {
            field = value
            binding?.categoriesRv?.adapter?.notifyDataSetChanged()
        }

    fun getViewBinding(): ProductListingCategoriesBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProductListingCategoriesBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.categoriesRv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CategoriesAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the setters above stop touching a destroyed RecyclerView and
        // the binding is not held past its view.
        binding = null
    }

    fun setCategories(names: List<String>) {
        categories.clear()
        categories.addAll(names)
        binding?.categoriesRv?.adapter?.notifyDataSetChanged()
    }

    /** The listing has scrolled to the products of the category at [position]: the rail follows once laid out. */
    fun onCategoryReached(position: Int) {
        view?.post(c_2(this, position, 1))
    }

    private inner class CategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = categories[position]
                // Each bind sets the style again, since a recycled row may still be bold from an
                // earlier position.
                setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        override fun getItemCount(): Int = categories.size
    }

    companion object {
        const val SELECT_DELAY_MS = 100L
    }
}
