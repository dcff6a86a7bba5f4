/*
 * Lists the titles of the hot pictures in a RecyclerView that it builds in code, one TextView per
 * row. Once the view exists, page 1 is fetched through PhotoApi in a thread-pool task. onRun only
 * stores the result, and onComplete copies it into pictures and redraws the whole list. The
 * adapter reads pictures directly, so that list is the only state the fetch and the display share.
 */
package com.bramerel.app.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.api.PhotoApi
import app.photo.main.core.PhotoFactory
import cm.lib.CMLibFactory
import cm.lib.core.`in`.ICMThreadPool
import cm.lib.core.`in`.ICMThreadPoolListener
import com.bramerel.app.bean.PicDetail

/** The photo tab: the hot pictures of the photo server, by title. */
class HotRecommendFragment : Fragment() {
    /**
     * Backing list for the adapter. It changes only in onComplete, and notifyDataSetChanged
     * follows right after.
     */
    private val pictures = mutableListOf<PicDetail>()
    /**
     * Set in onCreateView and used again in onComplete to reach the adapter.
     */
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Rows are bare TextViews; onBindViewHolder casts itemView back to TextView.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pictures[position].title
            }

            // The size is read live from pictures, so after a refresh the adapter reports the new
            // count.
            override fun getItemCount() = pictures.size
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val api = PhotoFactory.getInstance().createInstance(PhotoApi::class.java)
        CMLibFactory.getInstance().createInstance(ICMThreadPool::class.java).run(object : ICMThreadPoolListener() {
            // Carries the result from onRun to onComplete. It stays null when the API returns no
            // page.
            private var fetched: List<PicDetail>? = null

            override fun onRun() {
                // Asks for page 1 with PAGE_SIZE items. A null response leaves fetched null
                // through the safe call.
                fetched = api.getHotRecommendList(1, PAGE_SIZE)?.list
            }

            override fun onComplete() {
                // The fragment may have been removed while the fetch ran; then the result is
                // dropped and the list is not touched.
                if (isAdded) {
                    // The list is cleared before adding. A null fetch therefore empties the list
                    // instead of keeping the earlier titles.
                    pictures.clear()
                    fetched?.let { pictures.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    private companion object {
        /**
         * Number of pictures requested for the single page loaded here.
         */
        const val PAGE_SIZE = 20
    }
}
