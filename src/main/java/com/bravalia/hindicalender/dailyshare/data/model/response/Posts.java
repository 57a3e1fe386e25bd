/*
 * Extends the response envelope with one PostData page. Its text calls PostData's toString, which
 * throws when data is present but its rows are unset.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

public final class Posts extends BaseResponse {

			private PostData data;

	public final PostData getData() {
		return this.data;
	}

	public final void setData(PostData data) {
		this.data = data;
	}

	public String toString() {
		return "ClassPojo [code = " + this.getCode() + ", data = " + data + ", message = " + getMessage() + ", status = " + getStatus() + "]";
	}
}
