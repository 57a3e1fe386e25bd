/*
 * Converts PostCount to and from JSON text using one shared Gson instance.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostCount {

    private static final Gson gson = new Gson();




    public static String someObjectToString(PostCount postCount) {
        return gson.toJson(postCount);
    }

    /**
     * Null input gives a fresh PostCount with id 0 and null strings rather than null. Any other
     * text goes to Gson, which throws on malformed JSON.
     */
    public static PostCount stringToSomeObject(String someObjectString) {
        if (someObjectString==null)
            return new PostCount();

        Type type = new TypeToken<PostCount>() {}.getType();
        return gson.fromJson(someObjectString, type);

    }


}
