/*
 * Checks that the user agent built by DefaultUserAgentPublisher names every library version
 * registered with the same ComponentRuntime. The runtime gets the application context plus three
 * version components: a fixed core version, the detected Kotlin version, and one read from the
 * context's package name. The agent is split on spaces and compared as a set, so the order of
 * entries does not matter.
 */
package com.google.firebase.w;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import kotlin.KotlinVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {

    @Test
    public void userAgentListsEveryRegisteredVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs component setup inline on the calling thread.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                LibraryVersionComponent.create("fire-core", "19.5.0"),
                LibraryVersionComponent.create("kotlin", KotlinDetector.detectVersion()),
                LibraryVersionComponent.fromContext("fire-android", Context::getPackageName),
                DefaultUserAgentPublisher.component());

        // Entries have the form name/version and are joined by single spaces, which the split
        // below relies on.
        String agent = runtime.get(UserAgentPublisher.class).getUserAgent();

        // Pins the detected Kotlin version to KotlinVersion.CURRENT, so the expected "kotlin/"
        // entry below is right.
        assertEquals(KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
        // The fire-android version is the package name, com.urdu.besturducalendar, read through
        // Context::getPackageName.
        assertEquals(new HashSet<>(Arrays.asList("fire-core/19.5.0", "kotlin/" + KotlinVersion.CURRENT,
                "fire-android/com.urdu.besturducalendar")), new HashSet<>(Arrays.asList(agent.split(" "))));
    }
}
