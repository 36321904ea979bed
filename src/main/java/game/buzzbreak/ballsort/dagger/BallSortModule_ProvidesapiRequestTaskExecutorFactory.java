/*
 * Supplies an ApiRequestTaskExecutor by resolving an ExecutorService and an ApiRequest from their
 * providers and passing them to BallSortModule.providesapiRequestTaskExecutor. A null result is
 * rejected.
 */
package game.buzzbreak.ballsort.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.buzzbreak.ballsort.common.api.ApiRequest;
import game.buzzbreak.ballsort.common.api.ApiRequestTaskExecutor;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class BallSortModule_ProvidesapiRequestTaskExecutorFactory implements Factory<ApiRequestTaskExecutor> {
  private final BallSortModule module;

  /**
   * The ExecutorService arrives through a provider, so whether calls share one executor depends on
   * how the caller sets up that provider.
   */
  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<ApiRequest> apiRequestProvider;

  public BallSortModule_ProvidesapiRequestTaskExecutorFactory(BallSortModule module,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ApiRequest> apiRequestProvider) {
    this.module = module;
    this.executorServiceProvider = executorServiceProvider;
    this.apiRequestProvider = apiRequestProvider;
  }

  @Override
  public ApiRequestTaskExecutor get() {
    // ExecutorService is resolved before ApiRequest, matching the module method's parameter order,
    // and both are requested anew on each call.
    return providesapiRequestTaskExecutor(module, executorServiceProvider.get(), apiRequestProvider.get());
  }

  public static BallSortModule_ProvidesapiRequestTaskExecutorFactory create(BallSortModule module,
      Provider<ExecutorService> executorServiceProvider,
      Provider<ApiRequest> apiRequestProvider) {
    return new BallSortModule_ProvidesapiRequestTaskExecutorFactory(module, executorServiceProvider, apiRequestProvider);
  }

  public static ApiRequestTaskExecutor providesapiRequestTaskExecutor(BallSortModule instance,
      ExecutorService executorService, ApiRequest apiRequest) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesapiRequestTaskExecutor(executorService, apiRequest));
  }
}
