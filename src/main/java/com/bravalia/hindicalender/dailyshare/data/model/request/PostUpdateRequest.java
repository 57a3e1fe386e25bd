/*
 * Pairs a post's guid with a PostCount value for an update request; both can later be replaced
 * through setters.
 */
package com.bravalia.hindicalender.dailyshare.data.model.request;

import com.bravalia.hindicalender.dailyshare.data.model.response.PostCount;

public class PostUpdateRequest {

	private String guid;
	private PostCount count;

	/**
	 * The arguments come in the order count then guid, which is the reverse of the field order.
	 */
	public PostUpdateRequest(PostCount count, String guid) {
		this.guid = guid;
		this.count = count;
	}

	public final PostCount getCount() {
		return this.count;
	}

	public final String getGuid() {
		return this.guid;
	}

	public final void setCount(PostCount count) {
		this.count = count;
	}

	public final void setGuid(String guid) {
		this.guid = guid;
	}

	public String toString(){
		return
				"ClassPojo [count = "+count+", guid = "+guid+"]";
	}
}
