/*
 * Creates a LoginManager from seven dependencies: a context, auth manager, API request executor,
 * CommonManager, CommonPreferencesManager, EventManager and OfferWallManager. The providers are
 * stored at construction and resolved together whenever get runs. Their values then go to
 * BallSortModule.providesLoginManager through the static helper, which rejects a null result. No
 * LoginManager is cached here.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;
import game.buzzbreak.ballsort.ui.login.LoginManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesLoginManagerFactory implements Factory<LoginManager> {
  private final BallSortModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider;

  private final Provider<CommonManager> commonManagerProvider;

  /**
   * Holds the CommonPreferencesManager provider under the name preferencesManagerProvider; its
   * value becomes the fifth argument of the module method.
   */
  private final Provider<CommonPreferencesManager> preferencesManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<OfferWallManager> offerWallManagerProvider;

  /**
   * Assignment only; the providers are neither resolved nor null-checked here.
   */
  public BallSortModule_ProvidesLoginManagerFactory(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<CommonPreferencesManager> preferencesManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<OfferWallManager> offerWallManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.apiRequestTaskExecutorProvider = apiRequestTaskExecutorProvider;
    this.commonManagerProvider = commonManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.offerWallManagerProvider = offerWallManagerProvider;
  }

  @Override
  public LoginManager get() {
    // Java evaluates all seven provider calls before providesLoginManager runs. An exception from
    // any provider therefore stops construction before the module method is reached.
    return providesLoginManager(module, contextProvider.get(), authManagerProvider.get(), apiRequestTaskExecutorProvider.get(), commonManagerProvider.get(), preferencesManagerProvider.get(), eventManagerProvider.get(), offerWallManagerProvider.get());
  }

  /**
   * Same as calling the constructor with identical arguments.
   */
  public static BallSortModule_ProvidesLoginManagerFactory create(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<CommonPreferencesManager> preferencesManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<OfferWallManager> offerWallManagerProvider) {
    return new BallSortModule_ProvidesLoginManagerFactory(module, contextProvider, authManagerProvider, apiRequestTaskExecutorProvider, commonManagerProvider, preferencesManagerProvider, eventManagerProvider, offerWallManagerProvider);
  }

  /**
   * Lets a caller supply already-built dependencies directly; the values pass straight through in
   * order.
   */
  public static LoginManager providesLoginManager(BallSortModule instance, Context context,
      AuthManager authManager, ApiRequestTaskExecutor apiRequestTaskExecutor,
      CommonManager commonManager, CommonPreferencesManager preferencesManager,
      EventManager eventManager, OfferWallManager offerWallManager) {
    // Throws NullPointerException if the module returns null; otherwise the result is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginManager(context, authManager, apiRequestTaskExecutor, commonManager, preferencesManager, eventManager, offerWallManager));
  }
}
