package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.c.c.x.a;

import g.r.c.f_2;

import java.util.ArrayList;

public final class PostTags {
			@a
			private ArrayList<String> list;
			private int id;

	public PostTags() {
	}

	public final int getId() {
		return this.id;
	}

	public final ArrayList<String> getList() {
		ArrayList<String> tags = this.list;
		if (tags == null) {
			f_2.q("list");
			throw null;
		}

		return tags;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setList(ArrayList<String> list) {
		f_2.e(list, "list");
		this.list = list;
	}

	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("ClassPojo [list = ");
		ArrayList<String> tags = this.list;
		if (tags == null) {
			f_2.q("list");
			throw null;
		}

		return builder.append(tags).append(']').toString();
	}
}
