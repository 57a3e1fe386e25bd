/*
 * Holds one post row as a Serializable data class whose properties are all mutable; every property
 * except id is nullable and defaults to null.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response

import com.google.gson.annotations.Expose
import java.io.Serializable

data class PostRows(
        @Expose
        var image: String? = null,
        @Expose
        var sludge: String? = null,
        @Expose
        var categoryGuid: String? = null,
        var count: PostCount? = null,
        @Expose
        var description: String? = null,
        @Expose
        var language: String? = null,
        @Expose
        var tags: PostTags? = null,
        @Expose
        var createdAt: String? = null,
        @Expose
        var name: String? = null,
        @Expose
        var guid: String? = null,
        @Expose
        var position: String? = null,
        @Expose
        var status: String? = null,
        @Expose
        var updatedAt: String? = null,
        var id: Long = 0

) : Serializable {


}
