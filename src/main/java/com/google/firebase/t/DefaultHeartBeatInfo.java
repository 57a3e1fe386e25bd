/*
 * Decides which heartbeat code, if any, belongs with a request for a given SDK name. component()
 * registers the class with the Firebase component system, which supplies a Context and the set of
 * HeartBeatConsumer instances. The private constructor wraps storage access in a Lazy, and
 * getHeartBeatCode asks that storage whether a per-SDK or a global heartbeat is due. It then folds
 * the two answers into one of four codes.
 */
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

public class DefaultHeartBeatInfo implements HeartBeatInfo {

  /**
   * Names the worker thread so it can be recognised in thread dumps.
   */
  private static final ThreadFactory c =
      job -> new Thread(job, "heartbeat-information-executor");
  private final Executor b;
  private Provider<HeartBeatInfoStorage> storageProvider;

  /**
   * With 0 core threads, at most 1 thread and a 30-second keep-alive, queued tasks run one at a
   * time, and the thread exits after 30 idle seconds. The Lazy defers
   * HeartBeatInfoStorage.getInstance(context) until the first storageProvider.get().
   */
  private DefaultHeartBeatInfo(Context context, Set<HeartBeatConsumer> sources) {
    this(
        new Lazy<>(() -> HeartBeatInfoStorage.getInstance(context)),
        sources,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            c));
  }

  /**
   * Package-private so that a provider and an executor can be passed in directly instead of the
   * defaults built above.
   */
  DefaultHeartBeatInfo(
      Provider<HeartBeatInfoStorage> storage,
      Set<HeartBeatConsumer> heartbeatSources,
      Executor executor) {
    this.storageProvider = storage;
    this.b = executor;
  }

  /** Gets the heartbeat info component. */
  public static Component<HeartBeatInfo> component() {
    // Context is a required dependency, while the HeartBeatConsumer set may be empty.
    return Component.builder(HeartBeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartBeatConsumer.class))
        .factory(
            container ->
                new DefaultHeartBeatInfo(
                    container.get(Context.class), container.setOf(HeartBeatConsumer.class)))
        .build();
  }

  @Override
  public HeartBeat getHeartBeatCode(String sdkName) {

    // One timestamp is read and passed to both storage checks, so the two decisions are made
    // against the same instant.
    long now = System.currentTimeMillis();

    boolean sdkShouldSendHearbeat = storageProvider.get().shouldSendSdkHeartBeat(sdkName, now);
    boolean globalShouldSendHeartbeat = storageProvider.get().shouldSendGlobalHeartBeat(now);

    if (sdkShouldSendHearbeat && globalShouldSendHeartbeat) {
      // Both the SDK and the global heartbeat are due, so a combined code is returned.
      return HeartBeat.COMBINED;
    }

    // Checked after the combined case, so GLOBAL means the global heartbeat is due and the SDK
    // heartbeat is not.
    if (globalShouldSendHeartbeat) {
      return HeartBeat.GLOBAL;
    }

    if (sdkShouldSendHearbeat) {
      return HeartBeat.SDK;
    }

    // Returned when neither check is due.
    return HeartBeat.NONE;
  }
}
