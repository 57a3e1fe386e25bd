/*
 * Holds one raw response string in a public, mutable field.
 */
package com.bravalia.hindicalender.weather;

public class CommonAPIResponse {
    public String response;

    public CommonAPIResponse(String response) {
        this.response = response;
    }
}
