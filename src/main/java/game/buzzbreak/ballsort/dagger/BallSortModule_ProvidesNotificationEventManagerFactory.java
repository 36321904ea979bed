/*
 * Hands out a NotificationEventManager built by BallSortModule.providesNotificationEventManager
 * from a context and an EventTaskExecutor. Both are fetched from their providers each time get is
 * called, and a null module result is rejected.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.common.api.EventTaskExecutor;
import game.buzzbreak.ballsort.common.notification.NotificationEventManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesNotificationEventManagerFactory implements Factory<NotificationEventManager> {
  private final BallSortModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventTaskExecutor> eventTaskExecutorProvider;

  /**
   * Stores references only, so creating the factory resolves neither provider.
   */
  public BallSortModule_ProvidesNotificationEventManagerFactory(BallSortModule module,
      Provider<Context> contextProvider, Provider<EventTaskExecutor> eventTaskExecutorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventTaskExecutorProvider = eventTaskExecutorProvider;
  }

  @Override
  public NotificationEventManager get() {
    // Resolves both providers on each call, so two calls mean two executor requests and two module
    // invocations.
    return providesNotificationEventManager(module, contextProvider.get(), eventTaskExecutorProvider.get());
  }

  public static BallSortModule_ProvidesNotificationEventManagerFactory create(
      BallSortModule module, Provider<Context> contextProvider,
      Provider<EventTaskExecutor> eventTaskExecutorProvider) {
    return new BallSortModule_ProvidesNotificationEventManagerFactory(module, contextProvider, eventTaskExecutorProvider);
  }

  public static NotificationEventManager providesNotificationEventManager(BallSortModule instance,
      Context context, EventTaskExecutor eventTaskExecutor) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationEventManager(context, eventTaskExecutor));
  }
}
