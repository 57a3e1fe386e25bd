/*
 * Carries the category, paging window, language and sort order for a post-listing request, and
 * stores the numeric paging values as strings.
 */
package com.bravalia.hindicalender.dailyshare.data.model.request;

import kotlin.jvm.internal.Intrinsics;

public final class PostRequest {
			private String offset;
			private String size;
			private String categoryGuid;
			private String language;
			private String sort;

	/**
	 * Kotlin's parameter checks reject a null categoryId, language or sort before any field is
	 * set. Offset and size arrive as ints and are stored as decimal text, so offset 40 and size 20
	 * become "40" and "20".
	 */
	public PostRequest(String categoryId, int offset, int size, String language, String sort) {
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");
		Intrinsics.checkNotNullParameter(language, "language");
		Intrinsics.checkNotNullParameter(sort, "sort");
		this.offset = String.valueOf(offset);
		this.size = String.valueOf(size);
		// The category id is stored under the categoryGuid name, and getCategoryGuid returns it.
		this.categoryGuid = categoryId;

		this.language = language;
		this.sort = sort;
	}

	public final String getCategoryGuid() {
		return this.categoryGuid;
	}

	public final String getLanguage() {
		return this.language;
	}

	public final String getOffset() {
		return this.offset;
	}

	public final String getSize() {
		return this.size;
	}

			public final String getSort() {
				return this.sort;
			}

	public final void setCategoryGuid(String categoryGuid) {
		this.categoryGuid = categoryGuid;
	}

	public final void setLanguage(String language) {
		this.language = language;
	}

	public final void setOffset(String offset) {
		this.offset = offset;
	}

	public final void setSize(String size) {
		this.size = size;
	}

			public final void setSortt(String sort) {
				this.sort = sort;
			}

	/**
	 * The text lists offset, size, categoryGuid and language; sort does not appear in it.
	 */
	public String toString(){
		return
			"ClassPojo [offset = "+offset+", size = "+size+", categoryGuid = "+categoryGuid+", language = "+language+"]";
		}
}
