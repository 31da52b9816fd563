/*
 * Lists bookmark collections in a RecyclerView built in code, backed by the mutable rows list.
 * onCreate sets up the adapter, then sends one GET whose query string is the raw "mycollection"
 * extra. The callback appends the fetched collections to rows and redraws, or shows a toast on
 * failure. Each row's holder gets this activity as its listener, so a tap arrives at
 * onBookmarkCollectionActionClicked, which resolves the row's action.
 */
package com.application.zomato.user.bookmarks

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.bookmarks.views.snippets.viewholders.BookmarkCollectionViewHolder
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The user's bookmark collections, fetched for the collection of extra "mycollection" (its query,
 * "collection_id=<id>"); a collection's row runs its action.
 */
class NitroBookmarksActivity : BaseAppCompactActivity(), BookmarkCollectionViewHolder.Listener {
    /**
     * collections may be null, which is treated as an empty list.
     */
    class Collections(val collections: List<BookmarkCollectionActionSnippetData>? = null)

    interface CollectionsService {
        @GET
        fun getCollections(@Url url: String): Call<Collections>
    }

    /**
     * Shared by the adapter and the callback, and only changed on the UI thread.
     */
    private val rows = ArrayList<BookmarkCollectionActionSnippetData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<BookmarkCollectionViewHolder>() {
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BookmarkCollectionViewHolder(TextView(parent.context).apply { setPadding(48, 36, 48, 36) }, this@NitroBookmarksActivity)

            override fun onBindViewHolder(holder: BookmarkCollectionViewHolder, position: Int) = holder.bind(rows[position])
        }
        setContentView(list)
        RetrofitHelper.createService(CollectionsService::class.java)
            .getCollections("bookmarks/collections?" + intent.getStringExtra("mycollection").orEmpty())
            .enqueue(object : Callback<Collections> {
                override fun onResponse(call: Call<Collections>, response: Response<Collections>) {
                    // runOnUiThread keeps the change to rows and the notify on the main thread,
                    // whatever thread delivers the callback.
                    runOnUiThread {
                        // An unsuccessful response or a null body appends nothing and shows no
                        // toast, leaving an empty list.
                        rows.addAll(response.body()?.collections.orEmpty())
                        list.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<Collections>, t: Throwable) {
                    runOnUiThread {
                        // Only a transport failure reaches here; HTTP errors go to onResponse.
                        Toast.makeText(this@NitroBookmarksActivity, R.string.error_try_again, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun onBookmarkCollectionActionClicked(actionItemData: ActionItemData) {
        // The action resolves with this activity as its context.
        ActionItemResolver.resolveAction(actionItemData, this)
    }
}
