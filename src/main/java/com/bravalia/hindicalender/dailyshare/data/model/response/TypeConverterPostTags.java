/*
 * Converts PostTags to and from JSON text using one shared Gson instance.
 */
package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostTags {

    private static final Gson gson = new Gson();




    public static String someObjectToString(PostTags postTags) {
        return gson.toJson(postTags);
    }

    /**
     * Null input gives a fresh PostTags whose list is null, so calling getList on the result
     * throws. Any other text goes to Gson, which throws on malformed JSON.
     */
    public static PostTags stringToSomeObject(String someObjectString) {
        if (someObjectString==null)
            return new PostTags();

        Type type = new TypeToken<PostTags>() {}.getType();
        return gson.fromJson(someObjectString, type);

    }


}
