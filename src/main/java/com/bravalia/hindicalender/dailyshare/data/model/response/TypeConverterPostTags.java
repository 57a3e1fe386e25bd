package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.c.c.f_2;
import com.c.c.z.a;

import java.lang.reflect.Type;

public class TypeConverterPostTags {

    private static final f_2 gson = new f_2();




    public static String someObjectToString(PostTags l) {
        return gson.r(l);
    }

    public static PostTags stringToSomeObject(String someObjectString) {
        if (someObjectString==null)
            return new PostTags();

        Type type = new a<PostTags>() {}.getType();
        PostTags l = (PostTags) gson.j(someObjectString, type);

        return l;
    }


}
