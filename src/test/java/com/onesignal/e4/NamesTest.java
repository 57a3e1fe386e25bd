package com.onesignal.e4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamesTest {

    @Test
    public void namesAreTheCanonicalClassNames() {
        assertEquals("com.onesignal.e4.b.b", a.INSTANCE.a());
        assertEquals("com.onesignal.e4.b.d_2", a.INSTANCE.b());
    }
}
