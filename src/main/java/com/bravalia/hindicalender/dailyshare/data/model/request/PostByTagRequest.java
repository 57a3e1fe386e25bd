/*
 * Holds the paging window, language and tag name for a request that fetches posts by tag. All four
 * values are kept as Strings and passed through unchanged: the constructor fills every field, and
 * each setter replaces one field.
 */
package com.bravalia.hindicalender.dailyshare.data.model.request;

public final class PostByTagRequest{
	private String offset;

	private String size;

	private String language;

	public PostByTagRequest(String offset, String size, String language, String tagName) {
		this.offset = offset;
		this.size = size;
		this.language = language;
		this.tagName = tagName;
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

	public final String getTagName() {
		return this.tagName;
	}

	/**
	 * Although it is declared after the getters, this field is set by the constructor like the
	 * other three.
	 */
	private String tagName;

	public final void setLanguage(String language) {
		this.language = language;
	}

	public final void setOffset(String offset) {
		this.offset = offset;
	}

	public final void setSize(String size) {
		this.size = size;
	}

	public final void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String toString(){
		return
				"ClassPojo [offset = "+offset+", size = "+size+", language = "+language+", tagName = "+tagName+"]";
	}
}
