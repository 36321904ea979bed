/*
 * Supplies a BaseManager by taking eleven dependencies from their providers and handing them, with
 * a BallSortModule instance, to that module's providesBaseManager method. The constructor and
 * create only store the module and the providers, so nothing is resolved until get is called. Each
 * get call asks every provider for a value in parameter order, then routes through the static
 * providesBaseManager, which rejects a null result from the module. The class keeps no BaseManager
 * of its own, so whether one instance is reused depends on how the caller wires the providers and
 * this factory.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.ad.GlobalAdManager;
import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.BasePreferencesManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;
import game.buzzbreak.ballsort.common.event.EventManager;
import game.buzzbreak.ballsort.offerwall.OfferWallManager;
import game.buzzbreak.ballsort.ui.BaseManager;
import game.buzzbreak.ballsort.ui.login.LoginManager;
import game.buzzbreak.ballsort.ui.session.SessionManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesBaseManagerFactory implements Factory<BaseManager> {
  /**
   * Module whose providesBaseManager method builds the object; this class only gathers its
   * arguments.
   */
  private final BallSortModule module;

  /**
   * Providers are kept instead of values, so each dependency is obtained when get runs rather than
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider;

  private final Provider<BasePreferencesManager> basePreferencesManagerProvider;

  private final Provider<CommonManager> commonManagerProvider;

  private final Provider<CommonPreferencesManager> commonPreferencesManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<GlobalAdManager> globalAdManagerProvider;

  private final Provider<OfferWallManager> offerWallManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BallSortModule_ProvidesBaseManagerFactory(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<BasePreferencesManager> basePreferencesManagerProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<CommonPreferencesManager> commonPreferencesManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GlobalAdManager> globalAdManagerProvider,
      Provider<OfferWallManager> offerWallManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // The constructor stores its arguments as given with no null checks, so a null provider fails
    // only later, when get calls it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.apiRequestTaskExecutorProvider = apiRequestTaskExecutorProvider;
    this.basePreferencesManagerProvider = basePreferencesManagerProvider;
    this.commonManagerProvider = commonManagerProvider;
    this.commonPreferencesManagerProvider = commonPreferencesManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.globalAdManagerProvider = globalAdManagerProvider;
    this.offerWallManagerProvider = offerWallManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BaseManager get() {
    // Every call asks each provider for a value, in the order of providesBaseManager's parameters,
    // before the module method runs. For example, two get calls make two calls to
    // contextProvider.get and two calls to the module method.
    return providesBaseManager(module, contextProvider.get(), authManagerProvider.get(), apiRequestTaskExecutorProvider.get(), basePreferencesManagerProvider.get(), commonManagerProvider.get(), commonPreferencesManagerProvider.get(), eventManagerProvider.get(), globalAdManagerProvider.get(), offerWallManagerProvider.get(), sessionManagerProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can wire the graph without naming
   * the constructor.
   */
  public static BallSortModule_ProvidesBaseManagerFactory create(BallSortModule module,
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<BasePreferencesManager> basePreferencesManagerProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<CommonPreferencesManager> commonPreferencesManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<GlobalAdManager> globalAdManagerProvider,
      Provider<OfferWallManager> offerWallManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new BallSortModule_ProvidesBaseManagerFactory(module, contextProvider, authManagerProvider, apiRequestTaskExecutorProvider, basePreferencesManagerProvider, commonManagerProvider, commonPreferencesManagerProvider, eventManagerProvider, globalAdManagerProvider, offerWallManagerProvider, sessionManagerProvider, loginManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds concrete dependencies; it
   * forwards them unchanged and in the same order.
   */
  public static BaseManager providesBaseManager(BallSortModule instance, Context context,
      AuthManager authManager, ApiRequestTaskExecutor apiRequestTaskExecutor,
      BasePreferencesManager basePreferencesManager, CommonManager commonManager,
      CommonPreferencesManager commonPreferencesManager, EventManager eventManager,
      GlobalAdManager globalAdManager, OfferWallManager offerWallManager,
      SessionManager sessionManager, LoginManager loginManager) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so no consumer receives a null BaseManager.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseManager(context, authManager, apiRequestTaskExecutor, basePreferencesManager, commonManager, commonPreferencesManager, eventManager, globalAdManager, offerWallManager, sessionManager, loginManager));
  }
}
