/*
 * Fetches daily-share categories and posts through the network layer, passes them to
 * caller-supplied ResponseListner callbacks, and caches successful results in local databases.
 * Categories come from the StatusCategoryDatabase cache while the stored daily-share date is valid
 * and the cache has rows for the language. Otherwise they come from the server, which refreshes
 * both the cache and that date. Posts always come from the server, and their rows are written to
 * PostDatabase after delivery. Every network call goes through the top-level mNetworkManager with
 * safe calls, so while it is null those calls are silently skipped.
 */
package com.bravalia.hindicalender.dailyshare.data

import android.util.Log
import com.CalendarApplication
import com.bravalia.hindicalender.ExecutorProvider
import com.bravalia.hindicalender.Utils.PreferenceUtills
import com.bravalia.hindicalender.dailyshare.data.Dao.PostDatabase
import com.bravalia.hindicalender.dailyshare.data.Dao.StatusCategoryDatabase
import com.bravalia.hindicalender.dailyshare.data.model.request.PostByTagRequest
import com.bravalia.hindicalender.dailyshare.data.model.request.PostUpdateRequest
import com.bravalia.hindicalender.dailyshare.data.model.response.Categories
import com.bravalia.hindicalender.dailyshare.data.model.response.Data
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows
import com.bravalia.hindicalender.dailyshare.data.model.response.Posts
import com.bravalia.hindicalender.dailyshare.network.NetworkModule
import com.bravalia.hindicalender.dailyshare.network.rest.NetworkManager
import com.bravalia.hindicalender.dailyshare.network.rest.NetworkUtils
import com.bravalia.hindicalender.dailyshare.network.rest.ResponseListner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// For Singleton instantiation
@Volatile
var dataManager: CategoryPostRepository? = null
/**
 * Shared by every repository method. While it is null, the network methods do nothing and no
 * network callback reaches the listener.
 */
var mNetworkManager: NetworkManager? = null

class CategoryPostRepository {
    companion object  {

        /**
         * Creates the network manager and the repository together, but only when both top-level
         * values are null; later calls return the same repository. If only one of them has been
         * set elsewhere, nothing is created and the current dataManager, possibly null, is
         * returned.
         */
        fun getCategoryPostRepository(): CategoryPostRepository? {
            if(mNetworkManager==null && dataManager==null) {
                mNetworkManager = NetworkManager(NetworkModule.Companion!!.providesNetworkService())
                dataManager = CategoryPostRepository()
            }
            return dataManager
        }
    }





    /**
     * Server half of getCategories. Success needs a non-null body with non-null data. The listener
     * is told first, then the rows are inserted on the disk IO executor and today's date is saved
     * as yyyy-MM-dd, so IsDailyshareValidDate lets the next getCategories call use the cache. A
     * null body or null data becomes onFailure(null).
     */
    private fun getCategoriesFromServer(
        responseListner: ResponseListner<Categories>,
        language: String
    ) {
        Log.e("getCategoriesFromServer", language)
        mNetworkManager?.getCategories(object : ResponseListner<Categories?>() {
            override fun onFailure(t: Throwable?) {
                responseListner.onFailure(t)
                Log.d("API", "error" + t?.getLocalizedMessage())
            }

            override fun onSuccess(categories: Categories?) {
                if (categories != null && categories.getData()!=null) {
                    Log.e("responseListnerCategory", categories.getData().toString())
                    responseListner.onSuccess(categories)
                    ExecutorProvider.getInstance().getDiskIO().execute(Runnable {
                        StatusCategoryDatabase.getInstance(
                            CalendarApplication.getContext()
                        ).getStatusCategaryDao().insert(categories.getData()!!)
                    })
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val currentDate = sdf.format(Date())
                    PreferenceUtills.getInstance(CalendarApplication.getContext()).setValidDailyShareDate(currentDate)
                } else {
                    responseListner.onFailure(null)
                }
            }
        }, language.uppercase(Locale.getDefault()))
    }

    /**
     * The whole decision runs on the disk IO executor, so a cache hit calls onSuccess from that
     * thread. The cache is used only when the saved date is valid and getByLanguage returns at
     * least one row for the uppercased language, for example "hi" looks up "HI". An empty result
     * or an expired date falls through to getCategoriesFromServer.
     */
    fun getCategories(responseListner: ResponseListner<Categories>, language: String) {
        Log.e("getCategories", language)

        ExecutorProvider.getInstance().getDiskIO().execute(Runnable {
            if (PreferenceUtills.getInstance(CalendarApplication.getContext()).IsDailyshareValidDate()) {

                        val dailyCategories:List<Data> =  StatusCategoryDatabase.getInstance(
                                CalendarApplication.getContext()
                            ).getStatusCategaryDao()
                                .getByLanguage(language.uppercase(Locale.ROOT))
                        if(dailyCategories.count()>0) {
                            // Cached rows are wrapped in a Categories object so the listener gets
                            // the same type as a server response.
                            val categorySet = Categories()
                            categorySet.setData(dailyCategories as ArrayList<Data>)
                            Log.e("responseListnerCategory", categorySet.getData().toString())
                            responseListner.onSuccess(categorySet)
                            // Leaves only the Runnable, so a cache hit never reaches the server
                            // call below.
                            return@Runnable
                        }
            }
            getCategoriesFromServer(responseListner, language)
        })
    }

    /**
     * Fetches one page of posts for a tag straight from the server, sending offset and limit as
     * strings in a PostByTagRequest; nothing is cached. A null body or null data is reported as
     * onFailure(null).
     */
    fun getPostByTag(responseListner: ResponseListner<Posts>, offset: Int, limit: Int, tag: String, language: String) {
        Log.e("responseListnerPost", "$offset : $limit : $tag : $language")
        mNetworkManager?.getPostByTag(object : ResponseListner<Posts?>() {
            override fun onFailure(t: Throwable?) {
                responseListner.onFailure(t)
                Log.d("API", "error" + t?.getLocalizedMessage())
            }
            override fun onSuccess(posts: Posts?) {
                if (posts != null && posts.getData()!=null)  {
                    Log.e("responseListnerPost", posts.getData().toString())
                    responseListner.onSuccess(posts)
                } else {
                    responseListner.onFailure(null)
                }
            }
        }, PostByTagRequest(
            offset.toString(), limit.toString(), language, tag))
    }






    /**
     * This method never reads the cache. It only moves the server call onto the disk IO executor
     * and passes offset on.
     */
    fun getPosts(
        responseListner: ResponseListner<Posts>,
        categoryId: String,
        offset: Int,
        size: Int,
        language: String?,
        sort: String
    ) {
        Log.e("getPosts", categoryId)

        ExecutorProvider.getInstance().getDiskIO().execute(Runnable {

                        // The size argument becomes the request's limit.
                        getPostsFromServer(responseListner,categoryId,offset,size,language,sort)
                    })

    }

    /**
     * If language is null or the built request is null, no call is made and the listener is never
     * notified. On success the listener gets the posts before their rows are inserted into
     * PostDatabase on the disk IO executor, so the caller does not wait on the write.
     */
    fun getPostsFromServer(
        responseListner: ResponseListner<Posts>,
        categoryId: String,
        offset: Int,
        limit: Int,
        language: String?,
        sort: String
    ) {
        Log.e("getPostsFromServer", categoryId)
        if (language != null) {
            val postRequest = NetworkUtils.Companion!!.getPostsRequestody(categoryId, offset, limit, language,sort)
            if (postRequest != null) {
                mNetworkManager?.getPosts(object : ResponseListner<Posts?>() {
                    override fun onFailure(t: Throwable?) {
                        responseListner.onFailure(t)
                        Log.d("getPosts", "error" + t?.getLocalizedMessage())
                    }
                    override fun onSuccess(posts: Posts?) {
                        if (posts != null && posts.getData()!=null) {
                            Log.e("getPosts", "onSuccess : $posts")
                            responseListner.onSuccess(posts)
                            ExecutorProvider.getInstance().getDiskIO().execute(Runnable {
                                PostDatabase.getInstance(
                                    CalendarApplication.getContext()
                                ).getPostDao().insert(posts.getData()!!.rows)
                            })

                        } else {
                            Log.e("getPosts", "onSuccess : no response")
                            responseListner.onFailure(null)
                        }
                    }
                }, postRequest)
            }
        }
    }


    /**
     * Sends a post update and forwards the returned PostRows. A null result is turned into
     * onFailure(null), and nothing is stored locally.
     */
    fun updatePost(responseListner: ResponseListner<PostRows?>, request: PostUpdateRequest) {
        mNetworkManager?.updatePost(object : ResponseListner<PostRows?>() {
            override fun onSuccess(postRows: PostRows?) {
                if(postRows!=null)
                responseListner.onSuccess(postRows)
                else
                    responseListner.onFailure(null)
            }
            override fun onFailure(t: Throwable?) {
                responseListner.onFailure(t)
                Log.d("API", "error" + t?.getLocalizedMessage())
            }
        }, request)
    }


}
