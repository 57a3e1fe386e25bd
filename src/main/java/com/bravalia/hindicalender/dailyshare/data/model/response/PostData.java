/*
 * Holds one page of posts: a total count kept as text and a list of PostRows.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PostData {
	private String count;
	private ArrayList<PostRows> rows;

	public final String getCount() {
		return this.count;
	}

	/**
	 * Instead of returning null, this throws Kotlin's uninitialized-property exception naming rows
	 * when rows was never set, so read it only after deserialization or setRows has filled it.
	 */
	public final ArrayList<PostRows> getRows() {
		ArrayList<PostRows> row= this.rows;
		if (row== null) {
			Intrinsics.throwUninitializedPropertyAccessException("rows");
			// The helper above always throws, so this line only marks the end of the branch.
			throw null;
		} else {
			return row;
		}
	}

	public final void setCount(String count) {
		this.count = count;
	}

	public final void setRows(ArrayList<PostRows> rows) {
		Intrinsics.checkNotNullParameter(rows, "rows");
		this.rows = rows;
	}

	/**
	 * Fails the same way as getRows when rows is null, so even logging this object needs rows set.
	 */
	public String toString(){
		StringBuilder builder = (new StringBuilder()).append("ClassPojo [count = ").append(this.count).append(", rows = ");
		ArrayList<PostRows> row = this.rows;
		if (row == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rows");
			throw null;
		}

		return builder.append(row).append(']').toString();
		}
}
