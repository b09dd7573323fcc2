/*
 * Creates FeedbackRepository objects by resolving an ApiFeedbackService provider on demand;
 * create() is the static entry point that stores the provider, and get() hands the resolved
 * service to newInstance.
 */
package cn.com.welvetra.page.my.repository;

import cn.com.welvetra.api.service.ApiFeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<ApiFeedbackService> apiFeedbackServiceProvider;

  public FeedbackRepository_Factory(Provider<ApiFeedbackService> apiFeedbackServiceProvider) {
    this.apiFeedbackServiceProvider = apiFeedbackServiceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The provider is only read here, not in the constructor, so building the factory never
    // resolves the service.
    return newInstance(apiFeedbackServiceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<ApiFeedbackService> apiFeedbackServiceProvider) {
    return new FeedbackRepository_Factory(apiFeedbackServiceProvider);
  }

  public static FeedbackRepository newInstance(ApiFeedbackService apiFeedbackService) {
    return new FeedbackRepository(apiFeedbackService);
  }
}
