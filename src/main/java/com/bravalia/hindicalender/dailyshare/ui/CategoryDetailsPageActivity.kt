/*
 * Shows a paged vertical list of posts for either one category or one tag, and lets the user share
 * a post to WhatsApp or Facebook while reporting the new share count to the server. onCreate reads
 * the intent to choose category or tag, then loadPage(0) fetches the first rows. The scroll
 * listener calls loadPage with the current row count to fetch more, and both fetch paths end in
 * displayPosts, which appends to the posts list and hands it to the adapter. Sharing starts from a
 * row action (update the count, then share) or from the full-screen viewer's result (update the
 * count only). Both build their request with buildUpdateRequest, which edits the counter inside
 * posts in place.
 */
package com.bravalia.hindicalender.dailyshare.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bravalia.hindicalender.Utils.LocaleHelper
import com.bravalia.hindicalender.Utils.Utils
import com.bravalia.hindicalender.ads.AdManager
import com.bravalia.hindicalender.ads.FullAdListener
import com.bravalia.hindicalender.dailyshare.data.CategoryPostRepository
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.hindicalender.dailyshare.data.model.response.Data
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts
import com.bravalia.hindicalender.dailyshare.network.rest.ResponseListner
import com.bravalia.hindicalender.dailyshare.ui.adapter.PostAdapter
import com.urdu.besturducalendar.R

import java.util.Locale

/**
 * Every showFullAd call here passes this activity as the listener, so AdManager reports back
 * through full_Ad_loaded and full_Ad_failed below.
 */
class CategoryDetailsPageActivity : AppCompatActivity(), FullAdListener {

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var adapter: PostAdapter? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null

    /**
     * Set by the scroll listener and cleared only in displayPosts or a fetch failure; the first
     * loadPage(0) from onCreate does not set it.
     */
    private var loading: Boolean = false
    /**
     * Assigned in initViews before the scroll listener is attached, since the listener reads it on
     * every scroll event.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * When both category and categoryTag are set, loadPage uses category and ignores the tag.
     */
    private var category: Data? = null
    /**
     * Written in onPostClick and read after the full-screen viewer returns, so the count update
     * targets the post that was opened.
     */
    private lateinit var selectedPost: PostRows
    private var selectedPosition: Int = 0


    private var categoryTag: String? = null

    lateinit var adSupport: AdManager


    /**
     * Every loaded page is appended here, plus one empty filler row at index 10;
     * buildUpdateRequest reads and edits rows by adapter position.
     */
    private var posts: ArrayList<PostRows>? = ArrayList()

    /**
     * Pages are requested as the user scrolls; the row count at that moment becomes the next
     * offset after loadPage adjusts it.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
                    Log.e(
                            "counts",
                            visibleItemCount.toString() + " : " + totalItemCount.toString() + " : " + firstVisible
                    )
                    // Fires only after the first ten rows have come into view; the loading flag
                    // keeps repeated scroll events from starting overlapping requests until
                    // displayPosts or a failed request clears it.
                    if (!loading && visibleItemCount + firstVisible >= 10 && firstVisible >= 0) {
                        loading = true
                        // totalItemCount includes the filler row, which loadPage removes from the
                        // offset.
                        loadPage(totalItemCount)
                    }
                }
            }

    /**
     * Turns a row count into a server offset. Example: 10 posts plus the filler make 11 rows,
     * giving offset 10; a first page of 7 posts has no filler and gives offset 7.
     */
    private fun loadPage(itemCount: Int) {
        var pos = itemCount
        // the empty row inserted at index 10 is not a loaded post
        if (pos > 10)
            pos -= 1
        // With neither category nor tag set, nothing is fetched.
        category?.let {
            fetchCategoryPosts(pos)
        } ?: categoryTag?.let { fetchPostsByTag(pos) }
    }


    @Override
    override fun attachBaseContext(newBase: Context) {
        // All resource lookups in this screen go through the context that LocaleHelper.onAttach
        // returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * initViews must run before readIntentExtras, which writes the title view, and
     * readIntentExtras must run before loadPage, which chooses between category and tag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_category_details_page)
        adSupport = AdManager(this)
        initViews()
        readIntentExtras()
        loadPage(0)
        Utils.preventCapture(this)


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        adSupport.showAds()
        // Called on every resume, so the interstitial counter also advances when returning from
        // the viewer or a share.
        showFullAd()

    }

    /**
     * Counts resumes for this activity instance only; a new instance starts again from 0.
     */
    private var adCounter = 0
    /**
     * Calls 1 to 6 raise the counter to 6, and the seventh call resets it and requests the ad, so
     * an ad is asked for on every seventh call.
     */
    fun showFullAd() {
        if (adCounter == 6) {
            adCounter = 0
            adSupport.showFullAd(this, "Google", this)
        } else {
            adCounter += 1
        }
    }

    private fun shareText(type: Int, rows: PostRows) {
        // whatsappShareType means WhatsApp and every other type goes to Facebook, matching the counters
        // bumped in buildUpdateRequest.
        if (type == ExtrasHolder.Companion!!.whatsappShareType)
            Utils.shareOnWhatsapp(
                    this@CategoryDetailsPageActivity,
                    rows.guid,
                    rows.name + "\n\n" + rows.description + "\n\n", null, 0
            )
        else
            Utils.shareOnFacebook(this@CategoryDetailsPageActivity, rows.name + "\n\n" + rows.description + "\n\n", null)
    }

    override fun full_Ad_loaded(isCallNow: Boolean) {
    }

    override fun full_Ad_failed(type: String) {
        // A failure from any network other than "Google" retries with that same type; a "Google"
        // failure ends the chain.
        if ("Google" != type) {
            adSupport.showFullAd(this, type, this)
        }
    }


    private fun fetchCategoryPosts(offset: Int) {
        // Without both language and guid, no request is made.
        if (category?.language != null && category?.guid != null) {
            category?.guid?.let {
                // Requests 10 rows from the offset, matching the ten-row threshold in the scroll
                // listener and the filler index in displayPosts.
                CategoryPostRepository.getCategoryPostRepository()
                        ?.getPosts(object : ResponseListner<Posts>() {
                            override fun onSuccess(posts: Posts?) {
                                Log.e("getAllPosts_cat", "success")
                                displayPosts(posts)
                            }

                            override fun onFailure(ex: Throwable?) {
                                Log.e("getAllPosts_cat", "failure")
                                loading = false
                                hideProgress()
                                updateEmptyView()
                            }
                        }, it, offset, 10, category?.language, "DESC")
            }
        }
    }

    private fun fetchPostsByTag(offset: Int) {
        categoryTag?.let {
            // The persisted language code is upper-cased with Locale.ROOT so the result does not
            // depend on the device locale's casing rules.
            CategoryPostRepository.getCategoryPostRepository()?.getPostByTag(object : ResponseListner<Posts>() {
                override fun onSuccess(posts: Posts?) {
                    displayPosts(posts)
                }

                override fun onFailure(ex: Throwable?) {
                    loading = false
                    hideProgress()
                    updateEmptyView()
                }
            }, offset, 10, it, LocaleHelper.getPersistedData(this).uppercase(Locale.ROOT))
        }
    }


    private fun initViews() {
        progressBar = findViewById<ProgressBar>(R.id.progress)
        recyclerView = findViewById<RecyclerView>(R.id.rc_post)
        emptyView = findViewById<TextView>(R.id.empty)
        titleView = findViewById<TextView>(R.id.tv_category_details_title)

        backButton = findViewById<ImageView>(R.id.iv_back)
        backButton?.setOnClickListener { finish() }

        layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        // Lets the rows of the list open a context menu.
        registerForContextMenu(recyclerView)

        adapter = PostAdapter()
        // Starts the adapter with an empty list, so the list is blank until the first page
        // arrives.
        adapter?.setPosts(ArrayList())
        setUpAdapterListener()
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(scrollListener)
    }

    private fun readIntentExtras() {
        if (intent != null) {

            // Order of precedence: a serialized category extra, then a tag extra, then plain
            // "type" and "name" extras built into a new Data.
            if (intent.hasExtra(ExtrasHolder.Companion!!.paramCategory) && category == null) {
                category = intent.getSerializableExtra(ExtrasHolder.Companion!!.paramCategory) as Data?
                titleView?.text = category?.name
            } else if (intent.hasExtra(ExtrasHolder.Companion!!.paramTag)) {
                categoryTag = intent.getStringExtra(ExtrasHolder.Companion!!.paramTag)
                titleView?.text = categoryTag
            } else {
                // Here the guid comes from the "type" extra, and the language is whatever
                // Utils.getLanguageForServer(0) returns, not the persisted locale used for tags.
                val bundle = intent.extras
                if (bundle != null) {
                    category = Data()
                    category?.guid = bundle.getString("type")
                    category?.name = bundle.getString("name")
                    category?.language = Utils.getLanguageForServer(0)

                    titleView?.text = category?.name
                }
            }
        }
    }

    /**
     * Only ever shows the empty view; nothing here hides it again once posts arrive.
     */
    private fun updateEmptyView() {
        val isEmpty = posts.isNullOrEmpty()
        if (isEmpty) {
            emptyView?.visibility = View.VISIBLE
            val isOnline = Utils.isOnline(this)
            // Chooses between the empty-list text and the no-connection text by checking
            // connectivity at the moment of failure.
            if (isOnline) emptyView!!.text = getString(R.string.empty_post) else emptyView!!.text = getString(R.string.no_net_des)
        }
    }

    private fun displayPosts(response: Posts?) {
        // List changes and view updates run on the main thread, whatever thread the repository
        // callback used.
        runOnUiThread {


            if (response != null && response.data != null) {
                val newRows = response.data?.rows
                if (newRows != null) {
                    // New rows go on the end, so page order is kept as long as requests finish in
                    // the order they were sent.
                    posts?.addAll(newRows)

                }

                hideProgress()


                val postList = posts
                if (postList != null) {
                    Log.e("onSusscessPostResponse", postList.size.toString())


                    run {
                        val size = postList.size
                        // an empty row is inserted after the first ten posts
                        if (size == 10) {
                            // Inserted only when the size is exactly 10 after appending. Example:
                            // pages of 7 and then 3 also reach 10 and get the filler at the end.
                            postList.add(10, PostRows())
                        }
                    }
                    Log.e("onSusscessPostResponse2", postList.size.toString())
                    // The adapter receives this same list object on every page.
                    adapter?.setPosts(postList)


                }
            } else if (posts.isNullOrEmpty()) {
                // A null response or null data with nothing shown yet is treated as an empty
                // result; if posts already exist, only the progress bar is hidden.
                hideProgress()
                updateEmptyView()
            } else {
                hideProgress()
            }
            // Runs on every branch, so the next scroll past the threshold can request another
            // page.
            loading = false
        }
    }

    private fun setUpAdapterListener() {
        adapter?.setListener(object : PostAdapter.PostActionListener {
            // Opens a tag screen that is a new instance of this activity.
            override fun onTagClick(tag: String) {
                if (Utils.isOnline(this@CategoryDetailsPageActivity)) {
                    val intent = Intent(
                            this@CategoryDetailsPageActivity,
                            CategoryDetailsPageActivity::class.java
                    )
                    intent.putExtra(ExtrasHolder.Companion!!.paramTag, tag)
                    startActivity(intent)
                    // A tag screen replaces itself with the next tag screen, while a category
                    // screen stays on the back stack beneath it.
                    if (!TextUtils.isEmpty(categoryTag))
                        finish()
                } else {
                    Toast.makeText(
                            this@CategoryDetailsPageActivity,
                            getString(R.string.no_net_des),
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onPostAction(rows: PostRows?, pos: Int, type: Int) {
                val isOnline = Utils.isOnline(this@CategoryDetailsPageActivity)
                if (isOnline) {
                    rows?.let {
                        // The local counter in posts is already raised here, before the server
                        // request is sent.
                        val request = buildUpdateRequest(pos, it, type)
                        CategoryPostRepository.getCategoryPostRepository()!!
                                .updatePost(object : ResponseListner<PostRows?>() {
                                    override fun onSuccess(posts: PostRows?) {
                                        Log.d("update post", "success")
                                        // On success the row is redrawn to show the new count, and
                                        // then the post is shared; on failure nothing is shared.
                                        adapter?.notifyItemChanged(pos)
                                        shareWithImage(it, type)
                                    }

                                    override fun onFailure(ex: Throwable?) {
                                        Log.d("update post", "failure")
                                        Toast.makeText(applicationContext, "something went wrong", Toast.LENGTH_SHORT).show()
                                    }
                                }, request)
                    }
                } else {
                    //no net is present
                    Toast.makeText(applicationContext, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onPostClick(view: View, rows: PostRows?, position: Int) {
                selectedPost = rows!!
                // Kept so submitShareCount can update this post when the viewer returns RESULT_OK.
                selectedPosition = position
                val items = arrayListOf<String>()
                rows.image?.let { items.add(it) }
                val intent = Intent(applicationContext, FullScreenImageViewActivity::class.java)
                intent.putExtra("URI_LIST_DATA", items)
                intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", position)
                intent.putExtra("desc", rows.name + "\n\n" + rows.description + "\n\n")
                intent.putExtra("title", rows.guid)
                // onActivityResult looks for this same request code before submitting a share
                // count.
                startActivityForResult(intent, 12333)
            }
        })
    }

    /**
     * When the row at pos has the same guid as rows, the matching counter string is parsed, raised
     * by one and written back. Example: whatsapp "4" becomes "5".
     */
    private fun buildUpdateRequest(pos: Int, rows: PostRows, type: Int): PostUpdateRequest {
        val postUpdateRequest =
                if (posts?.get(pos)?.guid.equals(rows.guid)) {
                    if (type == ExtrasHolder.Companion!!.facebookShareType) {
                        // A null counter is left unchanged; a counter that is not numeric makes
                        // toInt throw.
                        posts?.get(pos)?.count?.facebook?.let {
                            val sumTotal = it.toInt() + 1
                            posts?.get(pos)?.count?.facebook = sumTotal.toString()
                        }
                    } else if (type == ExtrasHolder.Companion!!.whatsappShareType)
                        posts?.get(pos)?.count?.whatsapp?.let {
                            val sumTotal = it.toInt() + 1
                            posts?.get(pos)?.count?.whatsapp = sumTotal.toString()
                        }
                    else {
                        // Any other type changes no counter, but a request is still built and
                        // returned below.
                        Log.e("in", "else")
                    }
                } else {
                    PostUpdateRequest(posts?.get(pos)?.count, posts?.get(pos)?.guid)
                }
        // Whichever branch ran, the request carries the count and guid of the post now at pos.
        return PostUpdateRequest(posts?.get(pos)?.count, posts?.get(pos)?.guid)
    }

    /**
     * Posts with an image share a downloaded bitmap; without one, when the download fails, or when
     * sharing the bitmap throws anything other than ActivityNotFoundException, the text alone is
     * shared.
     */
    private fun shareWithImage(rows: PostRows, type: Int) {

        if (!TextUtils.isEmpty(rows.image)) {
            // The progress bar stays up until the download either delivers a bitmap or fails.
            progressBar?.visibility = View.VISIBLE

            // Glide.with(activity) ties the request to this activity's lifecycle, so it is cleared
            // when the activity is destroyed.
            Glide.with(this@CategoryDetailsPageActivity)
                    .asBitmap()
                    .load(rows.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            try {
                                if (type == ExtrasHolder.Companion!!.whatsappShareType) {
                                    Utils.shareOnWhatsapp(
                                            this@CategoryDetailsPageActivity,
                                            rows.guid,
                                            rows.name + "\n\n" + rows.description + "\n\n", resource, 0
                                    )
                                } else {
                                    Utils.shareOnFacebook(
                                            this@CategoryDetailsPageActivity,
                                            rows.name + "\n\n" + rows.description + "\n\n",
                                            resource
                                    )
                                }
                                progressBar?.visibility = View.GONE
                            } catch (e: ActivityNotFoundException) {
                                // When no app can take the share, nothing is shared and only the
                                // progress bar is hidden.
                                progressBar?.visibility = View.GONE
                            } catch (e: Exception) {
                                progressBar?.visibility = View.GONE
                                shareText(type, rows)
                            }
                        }

                        // The bitmap is used only inside onResourceReady and is not kept, so there
                        // is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            progressBar?.visibility = View.GONE
                            shareText(type, rows)
                        }
                    })
        } else {
            shareText(type, rows)
        }
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestCode", "in")
        Log.e("requestCode", requestCode.toString())
        // A screen made again while the viewer was open has no selected post to count.
        if (requestCode == 12333 && resultCode == Activity.RESULT_OK && ::selectedPost.isInitialized) {
            Log.e("requestCode", "ok")
            // A result without the extra gives 0, which is passed on as the share type and then
            // matches neither counter.
            val shareType = data!!.getIntExtra("shareType", 0)
            submitShareCount(shareType)
        }
    }

    /**
     * Sends the count raised by buildUpdateRequest for the post opened in the viewer. It only
     * refreshes that row on success; it shows no message and does not share again.
     */
    private fun submitShareCount(type: Int) {
        Log.e("updatePost", "in")
        val request = buildUpdateRequest(selectedPosition, selectedPost, type)
        // The position saved at click time is reused, so it relies on posts keeping the same order
        // while the viewer was open.
        CategoryPostRepository.getCategoryPostRepository()!!.updatePost(object : ResponseListner<PostRows?>() {
                    override fun onSuccess(posts: PostRows?) {
                        Log.d("update post", "success")
                        adapter?.notifyItemChanged(selectedPosition)
                    }

                    override fun onFailure(ex: Throwable?) {
                        Log.d("update post", "failure")
                    }
                }, request
        )
    }


}
