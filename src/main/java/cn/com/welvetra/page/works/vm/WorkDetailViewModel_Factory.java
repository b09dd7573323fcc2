/*
 * Builds WorkDetailViewModel objects for Dagger from four providers: one for
 * UserPreferenceRepository, one for WorkRepository, one for an Android Context and one for a
 * SavedStateHandle. create only stores the providers in a new factory. get reads one value from
 * each provider and hands them to newInstance in the order the fields are declared, which is the
 * order the constructor expects.
 */
package cn.com.welvetra.page.works.vm;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import cn.com.welvetra.repository.UserPreferenceRepository;
import cn.com.welvetra.repository.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailViewModel_Factory implements Factory<WorkDetailViewModel> {
  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public WorkDetailViewModel_Factory(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public WorkDetailViewModel get() {
    // All four providers are asked on every call, so each get builds a new view model with a
    // freshly supplied SavedStateHandle and Context. Sharing of the repositories depends only on
    // the providers' scopes.
    return newInstance(userPreferenceRepositoryProvider.get(), workRepositoryProvider.get(), contextProvider.get(), stateProvider.get());
  }

  public static WorkDetailViewModel_Factory create(
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new WorkDetailViewModel_Factory(userPreferenceRepositoryProvider, workRepositoryProvider, contextProvider, stateProvider);
  }

  /**
   * Takes ready dependencies and bypasses the providers. It adds no null checks of its own before
   * calling the constructor.
   */
  public static WorkDetailViewModel newInstance(
      UserPreferenceRepository userPreferenceRepository, WorkRepository workRepository,
      Context context, SavedStateHandle state) {
    return new WorkDetailViewModel(userPreferenceRepository, workRepository, context, state);
  }
}
