package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Reports which heartbeat kinds are due for a given SDK name.
 */
public class d_2 implements f_2 {

  private static final ThreadFactory c =
      job -> new Thread(job, "heartbeat-information-executor");
  private final Executor b;
  private Provider<g_2> a_4;

  private d_2(Context context, Set<HeartBeatConsumer> sources) {
    // No core threads and at most one worker, so queued tasks run one at a time and the thread
    // exits after 30 idle seconds.
    this(
        new Lazy<>(() -> g_2.a(context)),
        sources,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            c));
  }

  d_2(
      Provider<g_2> storage,
      Set<HeartBeatConsumer> heartbeatSources,
      Executor executor) {
    this.a_4 = storage;
    this.b = executor;
  }

  /** Gets the heartbeat info component. */
  public static Component<f_2> b() {
    return Component.builder(f_2.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartBeatConsumer.class))
        .factory(
            container ->
                new d_2(
                    container.get(Context.class), container.setOf(HeartBeatConsumer.class)))
        .build();
  }

  @Override
  public HeartBeat a(String sdkName) {

    // One timestamp feeds both checks so they judge the same instant.
    long now = System.currentTimeMillis();

    // Both checks run before branching, so neither is skipped when the other is true.
    boolean sdkShouldSendHearbeat = a_4.get().d(sdkName, now);
    boolean globalShouldSendHeartbeat = a_4.get().c(now);

    if (sdkShouldSendHearbeat && globalShouldSendHeartbeat) {
      // Both the SDK and the global heartbeat are due, so a combined code is returned.
      return HeartBeat.COMBINED;
    }

    if (globalShouldSendHeartbeat) {
      return HeartBeat.GLOBAL;
    }

    if (sdkShouldSendHearbeat) {
      return HeartBeat.SDK;
    }

    return HeartBeat.NONE;
  }
}
