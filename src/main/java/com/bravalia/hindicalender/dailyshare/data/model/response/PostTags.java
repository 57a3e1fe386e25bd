/*
 * Holds a list of tag strings and an id; TypeConverterPostTags turns it to and from JSON text.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.google.gson.annotations.Expose;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PostTags {
			@Expose
			private ArrayList<String> list;
			private int id;

	/**
	 * Leaves list null, so getList and toString throw until setList runs or JSON fills the list.
	 * TypeConverterPostTags returns such an instance for null input.
	 */
	public PostTags() {
	}

	public final int getId() {
		return this.id;
	}

	public final ArrayList<String> getList() {
		ArrayList<String> tags = this.list;
		if (tags == null) {
			Intrinsics.throwUninitializedPropertyAccessException("list");
			throw null;
		}

		return tags;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setList(ArrayList<String> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		this.list = list;
	}

	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("ClassPojo [list = ");
		ArrayList<String> tags = this.list;
		if (tags == null) {
			Intrinsics.throwUninitializedPropertyAccessException("list");
			throw null;
		}

		return builder.append(tags).append(']').toString();
	}
}
