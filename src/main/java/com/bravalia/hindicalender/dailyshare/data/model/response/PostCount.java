/*
 * Holds a numeric id and three per-platform values stored as strings; TypeConverterPostCount turns
 * it to and from JSON text.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import java.io.Serializable;

public final class PostCount implements Serializable {

			/**
			 * Id is an int, so it is 0 when JSON omits it or when the object is built with the
			 * default constructor, as TypeConverterPostCount does for null input.
			 */
			private int id;
			private String whatsapp;
			private String facebook;
			private String instagram;

	public final String getFacebook() {
		return this.facebook;
	}

	public final int getId() {
		return this.id;
	}

	public final String getInstagram() {
		return this.instagram;
	}

	public final String getWhatsapp() {
		return this.whatsapp;
	}

	public final void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setInstagram(String instagram) {
		this.instagram = instagram;
	}

	public final void setWhatsapp(String whatsapp) {
		this.whatsapp = whatsapp;
	}

	/**
	 * Id is not part of this text.
	 */
	public String toString(){
		return
				"ClassPojo [whatsapp = "+whatsapp+", facebook = "+facebook+", instagram = "+instagram+"]";
	}
}
