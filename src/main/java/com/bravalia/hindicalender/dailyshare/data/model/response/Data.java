/*
 * Describes one category entry from the server. Every field except id carries @Expose, and
 * timestamps, position and status are kept as raw strings with no parsing. Gson honours @Expose
 * only when it is built with excludeFieldsWithoutExposeAnnotation; a default Gson reads and writes
 * every field, including id.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable, so every field, including id, takes part in Java serialization. There is no
 * toString override, so Categories' text shows each entry as the class name and a hash.
 */
public final class Data implements Serializable {

	private long id;

	@Expose
	private String guid;
	@Expose
	private String status;
	@Expose
	private String position;
	@Expose
	private String name;
	@Expose
	private String image;
	@Expose
	private String language;
	@Expose
	private String sludge;
	/**
	 * Both createdAt and updatedAt hold the server's text unchanged.
	 */
	@Expose
	private String createdAt;
	@Expose
	private String updatedAt;

	public final String getCreatedAt() {
		return this.createdAt;
	}

	public final String getGuid() {
		return this.guid;
	}

	public final long getId() {
		return this.id;
	}

	public final String getImage() {
		return this.image;
	}

	public final String getLanguage() {
		return this.language;
	}

	public final String getName() {
		return this.name;
	}

	public final String getPosition() {
		return this.position;
	}

	public final String getSludge() {
		return this.sludge;
	}

	public final String getStatus() {
		return this.status;
	}

	public final String getUpdatedAt() {
		return this.updatedAt;
	}

	public final void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public final void setGuid(String guid) {
		this.guid = guid;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setImage(String image) {
		this.image = image;
	}

	public final void setLanguage(String language) {
		this.language = language;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setPosition(String position) {
		this.position = position;
	}

	public final void setSludge(String sludge) {
		this.sludge = sludge;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}


}
