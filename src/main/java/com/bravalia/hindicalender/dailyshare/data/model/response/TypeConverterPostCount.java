package com.bravalia.hindicalender.dailyshare.data.model.response;

import com.c.c.f_2;
import com.c.c.z.a;

import java.lang.reflect.Type;

public class TypeConverterPostCount {

    private static final f_2 gson = new f_2();




    public static String someObjectToString(PostCount l) {
        return gson.r(l);
    }

    public static PostCount stringToSomeObject(String someObjectString) {
        if (someObjectString==null)
            return new PostCount();

        Type type = new a<PostCount>() {}.getType();
        PostCount l = (PostCount) gson.j(someObjectString, type);

        return l;
    }


}
