/*
 * Holds the envelope fields shared by server replies: code, error, message and status. Categories
 * and Posts extend it, each adding its own data payload.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

public class BaseResponse {

			private String code;
			private String error;
			private String message;
			/**
			 * Status is a boxed Boolean, so it stays null when the reply leaves it out, and
			 * unboxing it to a primitive boolean would then throw.
			 */
			private Boolean status;

	public final String getCode() {
		return this.code;
	}

	public final String getError() {
		return this.error;
	}

	public final String getMessage() {
		return this.message;
	}

	public final Boolean getStatus() {
		return this.status;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final void setError(String error) {
		this.error = error;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setStatus(Boolean status) {
		this.status = status;
	}

	/**
	 * Error is included here, but the Categories and Posts overrides leave it out.
	 */
	public String toString(){
		return
				"ClassPojo [code = "+code+", error = "+error+", message = "+message+", status = "+status+"]";
	}
}
