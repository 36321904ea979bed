/*
 * Builds a CommonManager from six providers: context, API manager, auth manager, API request,
 * request executor and common preferences. It passes their values to
 * BallSortModule.providesCommonManager. The constructor and create only store references, while
 * get resolves all providers on every call. It then goes through the static providesCommonManager,
 * which refuses a null module result.
 */
package game.buzzbreak.ballsort.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.common.CommonManager;
import game.buzzbreak.ballsort.common.api.ApiRequest;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;
import game.buzzbreak.ballsort.common.data.ApiManager;
import game.buzzbreak.ballsort.common.data.AuthManager;
import game.buzzbreak.ballsort.common.data.CommonPreferencesManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesCommonManagerFactory implements Factory<CommonManager> {
  /**
   * Target of the final call; its providesCommonManager does the actual construction.
   */
  private final BallSortModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ApiRequest> apiRequestProvider;

  private final Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider;

  private final Provider<CommonPreferencesManager> commonPreferencesManagerProvider;

  /**
   * Keeps the providers unresolved, so building this factory creates none of the six dependencies.
   */
  public BallSortModule_ProvidesCommonManagerFactory(BallSortModule module,
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApiRequest> apiRequestProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<CommonPreferencesManager> commonPreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.apiRequestTaskExecutorProvider = apiRequestTaskExecutorProvider;
    this.commonPreferencesManagerProvider = commonPreferencesManagerProvider;
  }

  @Override
  public CommonManager get() {
    // The argument order here must match providesCommonManager's parameter list. ApiRequest and
    // ApiRequestTaskExecutor are both fetched, so two get calls request each of them twice.
    return providesCommonManager(module, contextProvider.get(), apiManagerProvider.get(), authManagerProvider.get(), apiRequestProvider.get(), apiRequestTaskExecutorProvider.get(), commonPreferencesManagerProvider.get());
  }

  public static BallSortModule_ProvidesCommonManagerFactory create(BallSortModule module,
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApiRequest> apiRequestProvider,
      Provider<ApiRequestTaskExecutor> apiRequestTaskExecutorProvider,
      Provider<CommonPreferencesManager> commonPreferencesManagerProvider) {
    return new BallSortModule_ProvidesCommonManagerFactory(module, contextProvider, apiManagerProvider, authManagerProvider, apiRequestProvider, apiRequestTaskExecutorProvider, commonPreferencesManagerProvider);
  }

  /**
   * Static form that takes concrete values, letting a caller skip the providers entirely.
   */
  public static CommonManager providesCommonManager(BallSortModule instance, Context context,
      ApiManager apiManager, AuthManager authManager, ApiRequest apiRequest,
      ApiRequestTaskExecutor apiRequestTaskExecutor,
      CommonPreferencesManager commonPreferencesManager) {
    // A null return from the module raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonManager(context, apiManager, authManager, apiRequest, apiRequestTaskExecutor, commonPreferencesManager));
  }
}
