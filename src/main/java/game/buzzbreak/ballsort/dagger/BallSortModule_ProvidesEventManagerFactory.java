/*
 * Produces an EventManager by passing a context, an AuthManager and an EventTaskExecutor to
 * BallSortModule.providesEventManager. Each is drawn from its provider when get runs, and a null
 * result is rejected.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.common.api.EventTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.event.EventManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesEventManagerFactory implements Factory<EventManager> {
  private final BallSortModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<EventTaskExecutor> eventTaskExecutorProvider;

  /**
   * Only stores the module and the three providers; no dependency is obtained until get.
   */
  public BallSortModule_ProvidesEventManagerFactory(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<EventTaskExecutor> eventTaskExecutorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.eventTaskExecutorProvider = eventTaskExecutorProvider;
  }

  @Override
  public EventManager get() {
    // Resolves the three providers on every call, so this factory keeps no EventManager between
    // calls.
    return providesEventManager(module, contextProvider.get(), authManagerProvider.get(), eventTaskExecutorProvider.get());
  }

  public static BallSortModule_ProvidesEventManagerFactory create(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<EventTaskExecutor> eventTaskExecutorProvider) {
    return new BallSortModule_ProvidesEventManagerFactory(module, contextProvider, authManagerProvider, eventTaskExecutorProvider);
  }

  public static EventManager providesEventManager(BallSortModule instance, Context context,
      AuthManager authManager, EventTaskExecutor eventTaskExecutor) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesEventManager(context, authManager, eventTaskExecutor));
  }
}
