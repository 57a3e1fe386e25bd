/*
 * Request model holding a single language string, set in the constructor and only read afterwards.
 */
package com.bravalia.hindicalender.dailyshare.data.model.request;

public final class CategoryRequest {
	private String language;

	public CategoryRequest(String language) {
		this.language = language;
	}

	public final String getLanguage() {
		return this.language;
	}
}
