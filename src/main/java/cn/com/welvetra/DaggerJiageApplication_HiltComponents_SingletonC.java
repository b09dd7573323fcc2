/*
 * Builds the application's dependency graph as a tree of nested components: a root singleton
 * component, a retained component below it, then activity, fragment, view, ViewModel and service
 * components. Each builder takes the parent components it needs and, where required, an Android
 * object, and build() passes them into the matching Impl class. Each component's initialize()
 * creates every provider lazily, as SwitchingProvider objects that read sibling fields only when
 * get() runs. Providers wrapped in DoubleCheck build their object once per owning component, while
 * unwrapped providers and helper methods build a new one on every call. ViewModels are found by
 * class-name key in getHiltViewModelMap and built in the ViewModel component's SwitchingProvider,
 * from root-level API services, repositories scoped to that component and the SavedStateHandle.
 */
package cn.com.welvetra;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cn.com.welvetra.api.datapay.ApiDataPayService;
import cn.com.welvetra.api.interceptor.HeaderInterceptor;
import cn.com.welvetra.api.service.ApiAddressService;
import cn.com.welvetra.api.service.ApiAgendaService;
import cn.com.welvetra.api.service.ApiCollectionService;
import cn.com.welvetra.api.service.ApiCooperService;
import cn.com.welvetra.api.service.ApiCorpService;
import cn.com.welvetra.api.service.ApiDiscoverService;
import cn.com.welvetra.api.service.ApiFaceChatService;
import cn.com.welvetra.api.service.ApiFeedbackService;
import cn.com.welvetra.api.service.ApiFollowService;
import cn.com.welvetra.api.service.ApiMessageService;
import cn.com.welvetra.api.service.ApiMyService;
import cn.com.welvetra.api.service.ApiUserService;
import cn.com.welvetra.api.service.ApiWorkService;
import cn.com.welvetra.di.DataPayModule_ProviderApiDataPayServiceFactory;
import cn.com.welvetra.di.DataPayModule_ProviderOkHttpClientFactory;
import cn.com.welvetra.di.DataPayModule_ProviderRetrofitFactory;
import cn.com.welvetra.di.NetWorkModule;
import cn.com.welvetra.di.NetWorkModule_ProviderApiAddressServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiAgendaServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiCollectionServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiCooperServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiCorpServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiDiscoverServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiFaceChatServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiFeedbackServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiFollowServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiMessageServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiMyServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiUserServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderApiWorkServiceFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderOkHttpClientFactory;
import cn.com.welvetra.di.NetWorkModule_ProviderRetrofitFactory;
import cn.com.welvetra.model.DiscoverModel;
import cn.com.welvetra.oss.OssClientServiceImpl;
import cn.com.welvetra.page.account.vm.AccountViewModel;
import cn.com.welvetra.page.account.vm.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.account.vm.RealNameViewModel;
import cn.com.welvetra.page.account.vm.RealNameViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.repository.AfterSaleRepository;
import cn.com.welvetra.page.cooper.repository.CollaborationRepository;
import cn.com.welvetra.page.cooper.repository.DesignManagerRepository;
import cn.com.welvetra.page.cooper.repository.EngineerManagerRepository;
import cn.com.welvetra.page.cooper.repository.PayListRepository;
import cn.com.welvetra.page.cooper.repository.SignCollaborationRepository;
import cn.com.welvetra.page.cooper.repository.ToPayRepository;
import cn.com.welvetra.page.cooper.repository.ZcRepository;
import cn.com.welvetra.page.cooper.vm.AfterSaleViewModel;
import cn.com.welvetra.page.cooper.vm.AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.CollaborationViewModel;
import cn.com.welvetra.page.cooper.vm.CollaborationViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.DesignManagerModel;
import cn.com.welvetra.page.cooper.vm.DesignManagerModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel;
import cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.PayListModel;
import cn.com.welvetra.page.cooper.vm.PayListModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel;
import cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.ToPayViewModel;
import cn.com.welvetra.page.cooper.vm.ToPayViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.cooper.vm.ZcViewModel;
import cn.com.welvetra.page.cooper.vm.ZcViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.corp.repositry.WorksDetailListRepository;
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel;
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.corp.vm.WorksDetailListViewModel;
import cn.com.welvetra.page.corp.vm.WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.login.vm.LoginViewModel;
import cn.com.welvetra.page.login.vm.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.message.activity.FocusShareActivity;
import cn.com.welvetra.page.message.activity.ImageWorkDetailActivity;
import cn.com.welvetra.page.message.activity.ProductShareActivity;
import cn.com.welvetra.page.message.activity.VideoWorkDetailActivity;
import cn.com.welvetra.page.message.repository.MessageRepository;
import cn.com.welvetra.page.message.vm.MessageViewModel;
import cn.com.welvetra.page.message.vm.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.repository.BossMessageRepository;
import cn.com.welvetra.page.my.repository.CollectionRepository;
import cn.com.welvetra.page.my.repository.EvaluateRepository;
import cn.com.welvetra.page.my.repository.ExamineRepository;
import cn.com.welvetra.page.my.repository.FeedbackRepository;
import cn.com.welvetra.page.my.repository.InvoiceRepository;
import cn.com.welvetra.page.my.repository.TitleRepository;
import cn.com.welvetra.page.my.repository.UploadImgRepository;
import cn.com.welvetra.page.my.vm.BossMessageViewModel;
import cn.com.welvetra.page.my.vm.BossMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.CollectionViewModel;
import cn.com.welvetra.page.my.vm.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.EvaluateViewModel;
import cn.com.welvetra.page.my.vm.EvaluateViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.ExamineViewModel;
import cn.com.welvetra.page.my.vm.ExamineViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.FaceChatViewModel;
import cn.com.welvetra.page.my.vm.FaceChatViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.FeedBackViewModel;
import cn.com.welvetra.page.my.vm.FeedBackViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.FollowViewModel;
import cn.com.welvetra.page.my.vm.FollowViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.my.vm.InvoiceViewModel;
import cn.com.welvetra.page.my.vm.InvoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.setting.vm.AddressEditViewModel;
import cn.com.welvetra.page.setting.vm.AddressEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.setting.vm.AddressViewModel;
import cn.com.welvetra.page.setting.vm.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.setting.vm.BindThirdViewModel;
import cn.com.welvetra.page.setting.vm.BindThirdViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.setting.vm.SettingViewModel;
import cn.com.welvetra.page.setting.vm.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.tabhost.vm.CooperViewModel;
import cn.com.welvetra.page.tabhost.vm.CooperViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel;
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.tabhost.vm.HomeViewModel;
import cn.com.welvetra.page.tabhost.vm.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.tabhost.vm.MyViewModel;
import cn.com.welvetra.page.tabhost.vm.MyViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.page.works.vm.WorkDetailViewModel;
import cn.com.welvetra.page.works.vm.WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.com.welvetra.repository.AccountRepository;
import cn.com.welvetra.repository.AddressRepository;
import cn.com.welvetra.repository.AgendaRepository;
import cn.com.welvetra.repository.CorpHomeRepository;
import cn.com.welvetra.repository.DataPayRepository;
import cn.com.welvetra.repository.DiscoverRepository;
import cn.com.welvetra.repository.FaceChatRepository;
import cn.com.welvetra.repository.HomeRepository;
import cn.com.welvetra.repository.LoginRepository;
import cn.com.welvetra.repository.MyFollowRepository;
import cn.com.welvetra.repository.MyRepository;
import cn.com.welvetra.repository.UserPreferenceRepository;
import cn.com.welvetra.repository.WorkRepository;
import cn.com.welvetra.ui.vm.ImageUploadViewModel;
import cn.com.welvetra.ui.vm.ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The private constructor blocks instantiation, so the only way to obtain the root component is
 * builder() followed by build().
 */
public final class DaggerJiageApplication_HiltComponents_SingletonC {
  private DaggerJiageApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; builders share no state, so two builders can produce two
   * unrelated graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, an ApplicationContextModule; every Context in the graph is
   * derived from it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() rejects the null case
     * instead of building a root without a Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull makes a null module fail here, at the call that supplied it, rather than
      // later when some provider first asks for the Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only rejects null and returns the builder; the argument is not stored and build() does not
     * read it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The network bindings call static factory methods such as
     * NetWorkModule_ProviderRetrofitFactory.providerRetrofit, so no module instance is needed.
     * This method only checks for null and drops the argument.
     */
    @Deprecated
    public Builder netWorkModule(NetWorkModule netWorkModule) {
      Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    /**
     * Calling build() twice gives two separate roots, each with its own memoized repositories,
     * OkHttpClient and Retrofit.
     */
    public JiageApplication_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException if applicationContextModule(...) was never called, so a
      // root without a context module cannot exist.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Needs only the root, so build() has no requirement to check; each build() yields a new
   * retained component with its own ActivityRetainedLifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements JiageApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public JiageApplication_HiltComponents.ActivityRetainedC build() {
      // The new retained component keeps the root reference, so every activity below it resolves
      // singletons from this same SingletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Carries both ancestors down so the activity component can hand them to fragment, view and
   * ViewModel builders; activity(...) must be called before build().
   */
  private static final class ActivityCBuilder implements JiageApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was skipped, so an activity component is never built without its
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Third level of the tree: holds root, retained and activity components so that each
   * FragmentCImpl can build view children and reach the activity's ViewModel factory.
   */
  private static final class FragmentCBuilder implements JiageApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds views that sit inside a fragment, so it needs all four ancestors, fragment included.
   */
  private static final class ViewWithFragmentCBuilder implements JiageApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() checks it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing View makes build() throw.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds views attached straight to an activity, so unlike ViewWithFragmentCBuilder it has no
   * fragment ancestor.
   */
  private static final class ViewCBuilder implements JiageApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.ViewC build() {
      // A missing View makes build() throw.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Takes only the root and retained components, so ViewModels can reach singleton and retained
   * bindings but nothing scoped to an activity or fragment. Both savedStateHandle(...) and
   * viewModelLifecycle(...) must be called before build().
   */
  private static final class ViewModelCBuilder implements JiageApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to the ViewModel component and read by the ViewModels that take a SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() even though only the SavedStateHandle is read later by the providers.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once, so the ViewModel constructors that take a SavedStateHandle never
      // receive null from here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.ViewModelC build() {
      // The two requirements are checked in order; if both are missing, the SavedStateHandle one
      // throws first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the root, so this builder needs only SingletonCImpl and the
   * Service.
   */
  private static final class ServiceCBuilder implements JiageApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JiageApplication_HiltComponents.ServiceC build() {
      // Fails when service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf of the fragment branch: it offers no builders for further child components.
   */
  private static final class ViewWithFragmentCImpl extends JiageApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component; it builds view-with-fragment children and borrows the ViewModel
   * factory of its hosting activity.
   */
  private static final class FragmentCImpl extends JiageApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment ViewModels use the same 33 keys and a
      // fresh ViewModelCBuilder bound to the same root and retained components.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands itself to the builder through the fragmentCImpl self reference, so views built here
      // know their fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Leaf for views attached directly to an activity; it offers no builders of its own.
   */
  private static final class ViewCImpl extends JiageApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component; it builds fragment, view and ViewModel components and supplies the
   * ViewModel key set.
   */
  private static final class ActivityCImpl extends JiageApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Nothing is cached: each call recomputes the key set and creates a new ViewModelCBuilder,
      // so every InternalFactoryFactory builds ViewModel components with their own scoped
      // repositories.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds 33 keys, one for each entry in getHiltViewModelMap. When a ViewModel is added, it
      // needs a key here and an entry in the map. ImmutableSet.of drops duplicate keys silently
      // instead of failing, so the count shrinks.
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AfterSaleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindThirdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BossMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollaborationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CooperViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CorpHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DesignManagerModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EngineerManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EvaluateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaceChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedBackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImageUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayListModel_HiltModules_KeyModule_ProvideFactory.provide(), RealNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignCollaborationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToPayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorksDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ZcViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder, so no two ViewModel components share DoubleCheck-scoped
      // repositories.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself through the activityCImpl self reference so the fragment can reach this
      // activity's ViewModel factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here get no fragment ancestor and use this activity component as their nearest
      // parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Does nothing; no members of FocusShareActivity are set by this component, and the same holds
     * for the other activity inject methods below.
     */
    @Override
    public void injectFocusShareActivity(FocusShareActivity activity) {
    }

    @Override
    public void injectImageWorkDetailActivity(ImageWorkDetailActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectProductShareActivity(ProductShareActivity activity) {
    }

    @Override
    public void injectVideoWorkDetailActivity(VideoWorkDetailActivity activity) {
    }
  }

  /**
   * Creates every ViewModel and the repositories they use. Repository providers wrapped in
   * DoubleCheck build once per ViewModelCImpl. ViewModel providers and the plain helper methods
   * build a new object on every call.
   */
  private static final class ViewModelCImpl extends JiageApplication_HiltComponents.ViewModelC {
    /**
     * Read directly by SwitchingProvider cases 1, 12, 48 and 50, which pass it into
     * AddressEditViewModel, CorpHomeViewModel, ToPayViewModel and WorkDetailViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to each SwitchingProvider so cases can call this component's helper
     * methods and scoped providers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and then read either by
     * getHiltViewModelMap or by other SwitchingProvider cases.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddressEditViewModel> addressEditViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AfterSaleViewModel> afterSaleViewModelProvider;

    /**
     * Scoped: case 3 and any later reader in this component get the same AfterSaleRepository.
     */
    private Provider<AfterSaleRepository> afterSaleRepositoryProvider;

    private Provider<BindThirdViewModel> bindThirdViewModelProvider;

    private Provider<BossMessageViewModel> bossMessageViewModelProvider;

    private Provider<CollaborationViewModel> collaborationViewModelProvider;

    private Provider<CollaborationRepository> collaborationRepositoryProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<CollectionRepository> collectionRepositoryProvider;

    private Provider<CooperViewModel> cooperViewModelProvider;

    private Provider<CorpHomeViewModel> corpHomeViewModelProvider;

    private Provider<DesignManagerModel> designManagerModelProvider;

    private Provider<DesignManagerRepository> designManagerRepositoryProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<DiscoverRepository> discoverRepositoryProvider;

    private Provider<EngineerManagerViewModel> engineerManagerViewModelProvider;

    private Provider<EngineerManagerRepository> engineerManagerRepositoryProvider;

    private Provider<EvaluateViewModel> evaluateViewModelProvider;

    private Provider<EvaluateRepository> evaluateRepositoryProvider;

    private Provider<ExamineViewModel> examineViewModelProvider;

    private Provider<ExamineRepository> examineRepositoryProvider;

    private Provider<FaceChatViewModel> faceChatViewModelProvider;

    private Provider<FeedBackViewModel> feedBackViewModelProvider;

    private Provider<FollowViewModel> followViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<ImageUploadViewModel> imageUploadViewModelProvider;

    /**
     * Scoped here, although the object it yields, built by case 29, holds a new
     * OssClientServiceImpl made for that call.
     */
    private Provider<UploadImgRepository> uploadImgRepositoryProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<InvoiceRepository> invoiceRepositoryProvider;

    private Provider<TitleRepository> titleRepositoryProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * One memoized LoginRepository that both LoginViewModel and SignCollaborationViewModel receive
     * when built by the same component.
     */
    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    /**
     * Read by MainViewModel and MessageViewModel, so within one component both see the same
     * MessageRepository.
     */
    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private Provider<PayListModel> payListModelProvider;

    private Provider<PayListRepository> payListRepositoryProvider;

    private Provider<RealNameViewModel> realNameViewModelProvider;

    /**
     * Separate from the root's Retrofit: it is memoized per ViewModelCImpl and is built from the
     * DataPay client, not the root client.
     */
    private Provider<Retrofit> providerRetrofitProvider;

    /**
     * Built by DataPayModule with no arguments, whereas the root OkHttpClient is given a
     * HeaderInterceptor; the two clients are not the same object.
     */
    private Provider<OkHttpClient> providerOkHttpClientProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignCollaborationViewModel> signCollaborationViewModelProvider;

    private Provider<SignCollaborationRepository> signCollaborationRepositoryProvider;

    private Provider<ToPayViewModel> toPayViewModelProvider;

    private Provider<ToPayRepository> toPayRepositoryProvider;

    private Provider<WorkDetailViewModel> workDetailViewModelProvider;

    private Provider<WorksDetailListViewModel> worksDetailListViewModelProvider;

    private Provider<WorksDetailListRepository> worksDetailListRepositoryProvider;

    private Provider<ZcViewModel> zcViewModelProvider;

    private Provider<ZcRepository> zcRepositoryProvider;

    /**
     * End of the DataPay chain; the first get() builds ApiDataPayService, then Retrofit, then
     * OkHttpClient inside this component.
     */
    private Provider<ApiDataPayService> providerApiDataPayServiceProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The SavedStateHandle is stored before initialize() runs; no provider reads it until some
      // get() is called after construction.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: every call builds a new OssClientServiceImpl from the application Context, so an
     * AccountRepository and an UploadImgRepository never share one.
     */
    private OssClientServiceImpl ossClientServiceImpl() {
      return new OssClientServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Unscoped: each AccountViewModel (case 0) gets a fresh AccountRepository that combines the
     * root ApiUserService, a new OSS client and the application Context.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.providerApiUserServiceProvider.get(), ossClientServiceImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Called by cases 1 and 2; each call wraps the shared root ApiAddressService in a new
     * AddressRepository.
     */
    private AddressRepository addressRepository() {
      return new AddressRepository(singletonCImpl.providerApiAddressServiceProvider.get());
    }

    /**
     * Used only by case 6; a new BossMessageRepository around the root ApiMyService on every call.
     */
    private BossMessageRepository bossMessageRepository() {
      return new BossMessageRepository(singletonCImpl.providerApiMyServiceProvider.get());
    }

    /**
     * Used by case 11; the repository is new each time but the ApiAgendaService inside it is the
     * root singleton.
     */
    private AgendaRepository agendaRepository() {
      return new AgendaRepository(singletonCImpl.providerApiAgendaServiceProvider.get());
    }

    /**
     * Combines three root services (corp, work, discover) into one repository; CorpHomeViewModel
     * receives a new one each time.
     */
    private CorpHomeRepository corpHomeRepository() {
      return new CorpHomeRepository(singletonCImpl.providerApiCorpServiceProvider.get(), singletonCImpl.providerApiWorkServiceProvider.get(), singletonCImpl.providerApiDiscoverServiceProvider.get());
    }

    /**
     * Called by cases 12, 15 and 25, and each caller gets its own MyFollowRepository around the
     * one root ApiFollowService.
     */
    private MyFollowRepository myFollowRepository() {
      return new MyFollowRepository(singletonCImpl.providerApiFollowServiceProvider.get());
    }

    /**
     * Used by case 23; new repository per call, shared ApiFaceChatService.
     */
    private FaceChatRepository faceChatRepository() {
      return new FaceChatRepository(singletonCImpl.providerApiFaceChatServiceProvider.get());
    }

    /**
     * Used by case 24; new repository per call, shared ApiFeedbackService.
     */
    private FeedbackRepository feedbackRepository() {
      return new FeedbackRepository(singletonCImpl.providerApiFeedbackServiceProvider.get());
    }

    /**
     * Wraps ApiUserService, the same service AccountRepository and LoginRepository use; called
     * from case 38.
     */
    private MyRepository myRepository() {
      return new MyRepository(singletonCImpl.providerApiUserServiceProvider.get());
    }

    /**
     * The only helper that reads this component's own DataPay chain; the first call builds ids 42,
     * 43 and 44 for this ViewModelCImpl.
     */
    private DataPayRepository dataPayRepository() {
      return new DataPayRepository(providerApiDataPayServiceProvider.get());
    }

    /**
     * Used by case 50; new WorkRepository per call around the root ApiWorkService.
     */
    private WorkRepository workRepository() {
      return new WorkRepository(singletonCImpl.providerApiWorkServiceProvider.get());
    }

    /**
     * Only creates providers and resolves nothing, so assignment order does not matter as long as
     * every field is set before the first get(), which is why 43 and 44 can come before 42. Each
     * id must be unique and have a matching case in SwitchingProvider.get, or get() throws
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unwrapped: every get() runs case 0 again and returns a new AccountViewModel.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.afterSaleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // Wrapped in DoubleCheck: the first get() runs case 4 and every later get() returns that
      // same repository.
      this.afterSaleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AfterSaleRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.bindThirdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bossMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.collaborationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.collaborationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CollaborationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.collectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CollectionRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.cooperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.corpHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.designManagerModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.designManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DesignManagerRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.discoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.engineerManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.engineerManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EngineerManagerRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.evaluateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.evaluateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EvaluateRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.examineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.examineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExamineRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.faceChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.feedBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.followViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.imageUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.uploadImgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UploadImgRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.invoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.invoiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      // Scoped like invoiceRepositoryProvider; both feed InvoiceViewModel in case 30.
      this.titleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TitleRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // Case 34 runs once here; cases 33 and 46 both read the result.
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      // Assigned before the MessageViewModel provider, which is harmless because neither resolves
      // until get().
      this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.payListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.payListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PayListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.realNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // Assigned before its dependency at 758 and its dependent at 759; the order is safe because
      // nothing resolves here.
      this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.providerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      // id 42 is the entry point of the DataPay chain even though its provider is assigned after
      // ids 43 and 44.
      this.providerApiDataPayServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDataPayService>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.signCollaborationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.signCollaborationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SignCollaborationRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.toPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.toPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ToPayRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.workDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.worksDetailListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.worksDetailListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorksDetailListRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.zcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // Last assignment; from here on every id 0..54 has exactly one provider.
      this.zcRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ZcRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
    }

    /**
     * Keys are fully qualified ViewModel class names and values are the providers above. Example:
     * looking up "cn.com.welvetra.page.my.vm.InvoiceViewModel" returns invoiceViewModelProvider,
     * whose get() runs case 30. ImmutableMap's builder throws IllegalArgumentException at build()
     * if a key repeats.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider cast lets each typed provider stand in for Provider<ViewModel>; get()
      // still returns the concrete subclass. The expected size 33 matches the number of put calls
      // and the key set in ActivityCImpl.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(33).put("cn.com.welvetra.page.account.vm.AccountViewModel", ((Provider) accountViewModelProvider)).put("cn.com.welvetra.page.setting.vm.AddressEditViewModel", ((Provider) addressEditViewModelProvider)).put("cn.com.welvetra.page.setting.vm.AddressViewModel", ((Provider) addressViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.AfterSaleViewModel", ((Provider) afterSaleViewModelProvider)).put("cn.com.welvetra.page.setting.vm.BindThirdViewModel", ((Provider) bindThirdViewModelProvider)).put("cn.com.welvetra.page.my.vm.BossMessageViewModel", ((Provider) bossMessageViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.CollaborationViewModel", ((Provider) collaborationViewModelProvider)).put("cn.com.welvetra.page.my.vm.CollectionViewModel", ((Provider) collectionViewModelProvider)).put("cn.com.welvetra.page.tabhost.vm.CooperViewModel", ((Provider) cooperViewModelProvider)).put("cn.com.welvetra.page.corp.vm.CorpHomeViewModel", ((Provider) corpHomeViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.DesignManagerModel", ((Provider) designManagerModelProvider)).put("cn.com.welvetra.page.tabhost.vm.DiscoverViewModel", ((Provider) discoverViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel", ((Provider) engineerManagerViewModelProvider)).put("cn.com.welvetra.page.my.vm.EvaluateViewModel", ((Provider) evaluateViewModelProvider)).put("cn.com.welvetra.page.my.vm.ExamineViewModel", ((Provider) examineViewModelProvider)).put("cn.com.welvetra.page.my.vm.FaceChatViewModel", ((Provider) faceChatViewModelProvider)).put("cn.com.welvetra.page.my.vm.FeedBackViewModel", ((Provider) feedBackViewModelProvider)).put("cn.com.welvetra.page.my.vm.FollowViewModel", ((Provider) followViewModelProvider)).put("cn.com.welvetra.page.tabhost.vm.HomeViewModel", ((Provider) homeViewModelProvider)).put("cn.com.welvetra.ui.vm.ImageUploadViewModel", ((Provider) imageUploadViewModelProvider)).put("cn.com.welvetra.page.my.vm.InvoiceViewModel", ((Provider) invoiceViewModelProvider)).put("cn.com.welvetra.page.login.vm.LoginViewModel", ((Provider) loginViewModelProvider)).put("cn.com.welvetra.MainViewModel", ((Provider) mainViewModelProvider)).put("cn.com.welvetra.page.message.vm.MessageViewModel", ((Provider) messageViewModelProvider)).put("cn.com.welvetra.page.tabhost.vm.MyViewModel", ((Provider) myViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.PayListModel", ((Provider) payListModelProvider)).put("cn.com.welvetra.page.account.vm.RealNameViewModel", ((Provider) realNameViewModelProvider)).put("cn.com.welvetra.page.setting.vm.SettingViewModel", ((Provider) settingViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel", ((Provider) signCollaborationViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.ToPayViewModel", ((Provider) toPayViewModelProvider)).put("cn.com.welvetra.page.works.vm.WorkDetailViewModel", ((Provider) workDetailViewModelProvider)).put("cn.com.welvetra.page.corp.vm.WorksDetailListViewModel", ((Provider) worksDetailListViewModelProvider)).put("cn.com.welvetra.page.cooper.vm.ZcViewModel", ((Provider) zcViewModelProvider)).build();
    }

    /**
     * One class serves every binding in this component; the int id picks which object get()
     * builds, and the shared component references give each case access to scoped providers and
     * helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; valid values are 0 to 54 as assigned in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 30 builds an InvoiceViewModel from memoized ids 31 and 32 plus the root
        // ApiMyService; an id outside 0..54 falls to the default branch.
        switch (id) {
          case 0: // cn.com.welvetra.page.account.vm.AccountViewModel 
          // Takes the root UserPreferenceRepository and a new AccountRepository from the unscoped
          // helper.
          return (T) new AccountViewModel(singletonCImpl.userPreferenceRepositoryProvider.get(), viewModelCImpl.accountRepository());

          case 1: // cn.com.welvetra.page.setting.vm.AddressEditViewModel 
          // Reads savedStateHandle from the component; a new AddressRepository is built for this
          // ViewModel alone.
          return (T) new AddressEditViewModel(viewModelCImpl.addressRepository(), viewModelCImpl.savedStateHandle);

          case 2: // cn.com.welvetra.page.setting.vm.AddressViewModel 
          // Gets its own AddressRepository, separate from any AddressEditViewModel's, plus the
          // root preferences.
          return (T) new AddressViewModel(viewModelCImpl.addressRepository(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 3: // cn.com.welvetra.page.cooper.vm.AfterSaleViewModel 
          // Resolves the scoped repository, which runs case 4 only on the first request in this
          // component.
          return (T) new AfterSaleViewModel(viewModelCImpl.afterSaleRepositoryProvider.get());

          case 4: // cn.com.welvetra.page.cooper.repository.AfterSaleRepository 
          // Reached only through the DoubleCheck wrapper, so this constructor runs at most once
          // per component.
          return (T) new AfterSaleRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          case 5: // cn.com.welvetra.page.setting.vm.BindThirdViewModel 
          return (T) new BindThirdViewModel(singletonCImpl.userPreferenceRepositoryProvider.get());

          case 6: // cn.com.welvetra.page.my.vm.BossMessageViewModel 
          return (T) new BossMessageViewModel(viewModelCImpl.bossMessageRepository());

          case 7: // cn.com.welvetra.page.cooper.vm.CollaborationViewModel 
          // Through the scoped provider, which builds case 8 on first use.
          return (T) new CollaborationViewModel(viewModelCImpl.collaborationRepositoryProvider.get());

          case 8: // cn.com.welvetra.page.cooper.repository.CollaborationRepository 
          // Cases 4, 8, 14, 18, 40 and 54 all share the one root ApiCooperService.
          return (T) new CollaborationRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          case 9: // cn.com.welvetra.page.my.vm.CollectionViewModel 
          return (T) new CollectionViewModel(viewModelCImpl.collectionRepositoryProvider.get());

          case 10: // cn.com.welvetra.page.my.repository.CollectionRepository 
          return (T) new CollectionRepository(singletonCImpl.providerApiCollectionServiceProvider.get());

          case 11: // cn.com.welvetra.page.tabhost.vm.CooperViewModel 
          // Mixes an unscoped AgendaRepository with the root preferences.
          return (T) new CooperViewModel(viewModelCImpl.agendaRepository(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 12: // cn.com.welvetra.page.corp.vm.CorpHomeViewModel 
          // Four inputs: two new repositories from helpers, the root preferences and the
          // component's SavedStateHandle.
          return (T) new CorpHomeViewModel(viewModelCImpl.corpHomeRepository(), viewModelCImpl.myFollowRepository(), singletonCImpl.userPreferenceRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // cn.com.welvetra.page.cooper.vm.DesignManagerModel 
          return (T) new DesignManagerModel(viewModelCImpl.designManagerRepositoryProvider.get());

          case 14: // cn.com.welvetra.page.cooper.repository.DesignManagerRepository 
          return (T) new DesignManagerRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          case 15: // cn.com.welvetra.page.tabhost.vm.DiscoverViewModel 
          // The DiscoverModel is created inline, so each DiscoverViewModel gets a new one, while
          // the DiscoverRepository is memoized per component.
          return (T) new DiscoverViewModel(viewModelCImpl.discoverRepositoryProvider.get(), viewModelCImpl.myFollowRepository(), new DiscoverModel());

          case 16: // cn.com.welvetra.repository.DiscoverRepository 
          return (T) new DiscoverRepository(singletonCImpl.providerApiDiscoverServiceProvider.get());

          case 17: // cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel 
          return (T) new EngineerManagerViewModel(viewModelCImpl.engineerManagerRepositoryProvider.get());

          case 18: // cn.com.welvetra.page.cooper.repository.EngineerManagerRepository 
          return (T) new EngineerManagerRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          case 19: // cn.com.welvetra.page.my.vm.EvaluateViewModel 
          return (T) new EvaluateViewModel(viewModelCImpl.evaluateRepositoryProvider.get());

          case 20: // cn.com.welvetra.page.my.repository.EvaluateRepository 
          // Needs two root services, ApiMyService and ApiCorpService; built once per component
          // through DoubleCheck.
          return (T) new EvaluateRepository(singletonCImpl.providerApiMyServiceProvider.get(), singletonCImpl.providerApiCorpServiceProvider.get());

          case 21: // cn.com.welvetra.page.my.vm.ExamineViewModel 
          return (T) new ExamineViewModel(viewModelCImpl.examineRepositoryProvider.get());

          case 22: // cn.com.welvetra.page.my.repository.ExamineRepository 
          return (T) new ExamineRepository(singletonCImpl.providerApiMyServiceProvider.get());

          case 23: // cn.com.welvetra.page.my.vm.FaceChatViewModel 
          // New FaceChatRepository per ViewModel plus the root preferences.
          return (T) new FaceChatViewModel(viewModelCImpl.faceChatRepository(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 24: // cn.com.welvetra.page.my.vm.FeedBackViewModel 
          // New FeedbackRepository per ViewModel plus the root preferences.
          return (T) new FeedBackViewModel(viewModelCImpl.feedbackRepository(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 25: // cn.com.welvetra.page.my.vm.FollowViewModel 
          // Its MyFollowRepository is separate from the ones built for cases 12 and 15.
          return (T) new FollowViewModel(viewModelCImpl.myFollowRepository(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 26: // cn.com.welvetra.page.tabhost.vm.HomeViewModel 
          // The HomeRepository is memoized; the preferences come from the root.
          return (T) new HomeViewModel(viewModelCImpl.homeRepositoryProvider.get(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 27: // cn.com.welvetra.repository.HomeRepository 
          // Takes the root work and follow services; runs once per component.
          return (T) new HomeRepository(singletonCImpl.providerApiWorkServiceProvider.get(), singletonCImpl.providerApiFollowServiceProvider.get());

          case 28: // cn.com.welvetra.ui.vm.ImageUploadViewModel 
          // Reads the scoped UploadImgRepository built by case 29.
          return (T) new ImageUploadViewModel(viewModelCImpl.uploadImgRepositoryProvider.get());

          case 29: // cn.com.welvetra.page.my.repository.UploadImgRepository 
          // Builds a new OssClientServiceImpl through the helper; because the caller is
          // DoubleCheck-wrapped, one component holds one such client for uploads.
          return (T) new UploadImgRepository(viewModelCImpl.ossClientServiceImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // cn.com.welvetra.page.my.vm.InvoiceViewModel 
          // Takes two scoped repositories and also the raw root ApiMyService, which is the same
          // service those repositories wrap.
          return (T) new InvoiceViewModel(viewModelCImpl.invoiceRepositoryProvider.get(), viewModelCImpl.titleRepositoryProvider.get(), singletonCImpl.providerApiMyServiceProvider.get());

          case 31: // cn.com.welvetra.page.my.repository.InvoiceRepository 
          return (T) new InvoiceRepository(singletonCImpl.providerApiMyServiceProvider.get());

          case 32: // cn.com.welvetra.page.my.repository.TitleRepository 
          return (T) new TitleRepository(singletonCImpl.providerApiMyServiceProvider.get());

          case 33: // cn.com.welvetra.page.login.vm.LoginViewModel 
          // Takes the application Context in addition to the scoped LoginRepository and root
          // preferences.
          return (T) new LoginViewModel(viewModelCImpl.loginRepositoryProvider.get(), singletonCImpl.userPreferenceRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // cn.com.welvetra.repository.LoginRepository 
          // LoginRepository and AccountRepository both wrap the same root ApiUserService.
          return (T) new LoginRepository(singletonCImpl.providerApiUserServiceProvider.get());

          case 35: // cn.com.welvetra.MainViewModel 
          // Takes the scoped MessageRepository, the same instance case 37 receives in this
          // component.
          return (T) new MainViewModel(singletonCImpl.userPreferenceRepositoryProvider.get(), viewModelCImpl.messageRepositoryProvider.get());

          case 36: // cn.com.welvetra.page.message.repository.MessageRepository 
          return (T) new MessageRepository(singletonCImpl.providerApiMessageServiceProvider.get());

          case 37: // cn.com.welvetra.page.message.vm.MessageViewModel 
          return (T) new MessageViewModel(viewModelCImpl.messageRepositoryProvider.get());

          case 38: // cn.com.welvetra.page.tabhost.vm.MyViewModel 
          // Its MyRepository is new per call and wraps the root ApiUserService.
          return (T) new MyViewModel(singletonCImpl.userPreferenceRepositoryProvider.get(), viewModelCImpl.myRepository());

          case 39: // cn.com.welvetra.page.cooper.vm.PayListModel 
          // Takes the scoped repository, which runs case 40 once.
          return (T) new PayListModel(viewModelCImpl.payListRepositoryProvider.get());

          case 40: // cn.com.welvetra.page.cooper.repository.PayListRepository 
          return (T) new PayListRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          case 41: // cn.com.welvetra.page.account.vm.RealNameViewModel 
          // The first RealNameViewModel in a component triggers construction of the DataPay
          // OkHttpClient, Retrofit and ApiDataPayService.
          return (T) new RealNameViewModel(viewModelCImpl.dataPayRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // cn.com.welvetra.api.datapay.ApiDataPayService 
          // Uses this component's Retrofit (43), not the root one, so DataPay calls go through the
          // DataPay client.
          return (T) DataPayModule_ProviderApiDataPayServiceFactory.providerApiDataPayService(viewModelCImpl.providerRetrofitProvider.get());

          case 43: // retrofit2.Retrofit 
          // Depends on id 44; the memoizing wrapper means one client per component.
          return (T) DataPayModule_ProviderRetrofitFactory.providerRetrofit(viewModelCImpl.providerOkHttpClientProvider.get());

          case 44: // okhttp3.OkHttpClient 
          // Takes no arguments, unlike root case 3, which passes in a HeaderInterceptor.
          return (T) DataPayModule_ProviderOkHttpClientFactory.providerOkHttpClient();

          case 45: // cn.com.welvetra.page.setting.vm.SettingViewModel 
          // Takes the root ApiUserService directly instead of a repository, plus the root
          // preferences.
          return (T) new SettingViewModel(singletonCImpl.providerApiUserServiceProvider.get(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 46: // cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel 
          // Takes two scoped repositories, one of them the LoginRepository shared with case 33.
          return (T) new SignCollaborationViewModel(viewModelCImpl.loginRepositoryProvider.get(), viewModelCImpl.signCollaborationRepositoryProvider.get());

          case 47: // cn.com.welvetra.page.cooper.repository.SignCollaborationRepository 
          // Both this repository and ToPayRepository (case 49) wrap the one root ApiAgendaService.
          return (T) new SignCollaborationRepository(singletonCImpl.providerApiAgendaServiceProvider.get());

          case 48: // cn.com.welvetra.page.cooper.vm.ToPayViewModel 
          // Receives the component's SavedStateHandle with the scoped ToPayRepository.
          return (T) new ToPayViewModel(viewModelCImpl.toPayRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 49: // cn.com.welvetra.page.cooper.repository.ToPayRepository 
          return (T) new ToPayRepository(singletonCImpl.providerApiAgendaServiceProvider.get());

          case 50: // cn.com.welvetra.page.works.vm.WorkDetailViewModel 
          // Four inputs: root preferences, a new WorkRepository, the application Context and the
          // SavedStateHandle.
          return (T) new WorkDetailViewModel(singletonCImpl.userPreferenceRepositoryProvider.get(), viewModelCImpl.workRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 51: // cn.com.welvetra.page.corp.vm.WorksDetailListViewModel 
          // Reads the scoped repository built by case 52.
          return (T) new WorksDetailListViewModel(viewModelCImpl.worksDetailListRepositoryProvider.get());

          case 52: // cn.com.welvetra.page.corp.repositry.WorksDetailListRepository 
          return (T) new WorksDetailListRepository(singletonCImpl.providerApiWorkServiceProvider.get());

          case 53: // cn.com.welvetra.page.cooper.vm.ZcViewModel 
          // Reads the scoped repository built by case 54.
          return (T) new ZcViewModel(viewModelCImpl.zcRepositoryProvider.get());

          case 54: // cn.com.welvetra.page.cooper.repository.ZcRepository 
          return (T) new ZcRepository(singletonCImpl.providerApiCooperServiceProvider.get());

          // Reached only if a provider was created with an id that has no case; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component: holds the root only and exposes no bindings or builders of its own.
   */
  private static final class ServiceCImpl extends JiageApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Sits between the root and its activities; every ActivityCImpl and ViewModelCImpl built below
   * it shares this object and its lifecycle.
   */
  private static final class ActivityRetainedCImpl extends JiageApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to child builders so they can reach this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized, so getActivityRetainedLifecycle() returns one lifecycle object for the life of
     * this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before any child builder is handed out, so the lifecycle provider is always set when
      // first read.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // id 0 is the only case this component's SwitchingProvider handles.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and therefore its
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call builds the lifecycle through case 0; later calls return the same instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the other providers, with one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls a static factory; DoubleCheck around this provider makes it run once per
          // retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component: keeps the application context module and the memoized network stack and API
   * services that every lower component reads through its singletonCImpl field.
   */
  private static final class SingletonCImpl extends JiageApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Memoized, so HeaderInterceptor and every ViewModel that asks for preferences share one
     * UserPreferenceRepository.
     */
    private Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

    /**
     * One client for the whole root; built with a HeaderInterceptor from case 3.
     */
    private Provider<OkHttpClient> providerOkHttpClientProvider;

    /**
     * Every root API service is created from this single Retrofit.
     */
    private Provider<Retrofit> providerRetrofitProvider;

    /**
     * Shared by AccountRepository, MyRepository, LoginRepository and SettingViewModel.
     */
    private Provider<ApiUserService> providerApiUserServiceProvider;

    private Provider<ApiAddressService> providerApiAddressServiceProvider;

    private Provider<ApiCooperService> providerApiCooperServiceProvider;

    private Provider<ApiMyService> providerApiMyServiceProvider;

    private Provider<ApiCollectionService> providerApiCollectionServiceProvider;

    private Provider<ApiAgendaService> providerApiAgendaServiceProvider;

    private Provider<ApiCorpService> providerApiCorpServiceProvider;

    private Provider<ApiWorkService> providerApiWorkServiceProvider;

    private Provider<ApiDiscoverService> providerApiDiscoverServiceProvider;

    private Provider<ApiFollowService> providerApiFollowServiceProvider;

    private Provider<ApiFaceChatService> providerApiFaceChatServiceProvider;

    private Provider<ApiFeedbackService> providerApiFeedbackServiceProvider;

    /**
     * Wraps the one root Retrofit like the other 12 API service providers above it.
     */
    private Provider<ApiMessageService> providerApiMessageServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored before initialize() so that case 0 and every Context lookup can read
      // it.
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped, but its only caller is case 3, which DoubleCheck runs once, so the root client
     * ends up with one interceptor reading the memoized preferences.
     */
    private HeaderInterceptor headerInterceptor() {
      return new HeaderInterceptor(userPreferenceRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Nothing resolves here, so although the order follows the dependency chain (3 before 2
      // before 1), any order works as long as all 16 fields are set before the first get().
      this.userPreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferenceRepository>(singletonCImpl, 0));
      this.providerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.providerApiUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiUserService>(singletonCImpl, 1));
      this.providerApiAddressServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiAddressService>(singletonCImpl, 4));
      this.providerApiCooperServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiCooperService>(singletonCImpl, 5));
      this.providerApiMyServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiMyService>(singletonCImpl, 6));
      this.providerApiCollectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiCollectionService>(singletonCImpl, 7));
      this.providerApiAgendaServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiAgendaService>(singletonCImpl, 8));
      this.providerApiCorpServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiCorpService>(singletonCImpl, 9));
      this.providerApiWorkServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiWorkService>(singletonCImpl, 10));
      this.providerApiDiscoverServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDiscoverService>(singletonCImpl, 11));
      this.providerApiFollowServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiFollowService>(singletonCImpl, 12));
      this.providerApiFaceChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiFaceChatService>(singletonCImpl, 13));
      this.providerApiFeedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiFeedbackService>(singletonCImpl, 14));
      this.providerApiMessageServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiMessageService>(singletonCImpl, 15));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value for this flag is contributed to the graph.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectJiageApplication(JiageApplication jiageApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so each retained component built from it is separate.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder bound to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root version of the id-switch provider; ids 0 to 15 match the assignments in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first ApiWorkService request runs case 10, which asks for Retrofit (2),
        // which asks for OkHttpClient (3), which builds a HeaderInterceptor around
        // UserPreferenceRepository (0); every later service reuses that chain.
        switch (id) {
          case 0: // cn.com.welvetra.repository.UserPreferenceRepository 
          // Built once from the context module's Context; DoubleCheck guarantees a single instance
          // per root.
          return (T) new UserPreferenceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // cn.com.welvetra.api.service.ApiUserService 
          // Like every API service case below, it resolves the one memoized root Retrofit.
          return (T) NetWorkModule_ProviderApiUserServiceFactory.providerApiUserService(singletonCImpl.providerRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Depends only on the root OkHttpClient, which runs case 3 once.
          return (T) NetWorkModule_ProviderRetrofitFactory.providerRetrofit(singletonCImpl.providerOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Here the HeaderInterceptor is attached, which is what separates this client from the
          // DataPay one.
          return (T) NetWorkModule_ProviderOkHttpClientFactory.providerOkHttpClient(singletonCImpl.headerInterceptor());

          case 4: // cn.com.welvetra.api.service.ApiAddressService 
          // Read by AddressRepository in the ViewModel component.
          return (T) NetWorkModule_ProviderApiAddressServiceFactory.providerApiAddressService(singletonCImpl.providerRetrofitProvider.get());

          case 5: // cn.com.welvetra.api.service.ApiCooperService 
          // Read by six repositories in the ViewModel component, cases 4, 8, 14, 18, 40 and 54.
          return (T) NetWorkModule_ProviderApiCooperServiceFactory.providerApiCooperService(singletonCImpl.providerRetrofitProvider.get());

          case 6: // cn.com.welvetra.api.service.ApiMyService 
          // Read by several repositories and directly by InvoiceViewModel.
          return (T) NetWorkModule_ProviderApiMyServiceFactory.providerApiMyService(singletonCImpl.providerRetrofitProvider.get());

          case 7: // cn.com.welvetra.api.service.ApiCollectionService 
          return (T) NetWorkModule_ProviderApiCollectionServiceFactory.providerApiCollectionService(singletonCImpl.providerRetrofitProvider.get());

          case 8: // cn.com.welvetra.api.service.ApiAgendaService 
          // Shared by AgendaRepository, SignCollaborationRepository and ToPayRepository.
          return (T) NetWorkModule_ProviderApiAgendaServiceFactory.providerApiAgendaService(singletonCImpl.providerRetrofitProvider.get());

          case 9: // cn.com.welvetra.api.service.ApiCorpService 
          return (T) NetWorkModule_ProviderApiCorpServiceFactory.providerApiCorpService(singletonCImpl.providerRetrofitProvider.get());

          case 10: // cn.com.welvetra.api.service.ApiWorkService 
          // Shared by CorpHomeRepository, HomeRepository, WorkRepository and
          // WorksDetailListRepository.
          return (T) NetWorkModule_ProviderApiWorkServiceFactory.providerApiWorkService(singletonCImpl.providerRetrofitProvider.get());

          case 11: // cn.com.welvetra.api.service.ApiDiscoverService 
          // Shared by DiscoverRepository and CorpHomeRepository.
          return (T) NetWorkModule_ProviderApiDiscoverServiceFactory.providerApiDiscoverService(singletonCImpl.providerRetrofitProvider.get());

          case 12: // cn.com.welvetra.api.service.ApiFollowService 
          // Shared by MyFollowRepository and HomeRepository.
          return (T) NetWorkModule_ProviderApiFollowServiceFactory.providerApiFollowService(singletonCImpl.providerRetrofitProvider.get());

          case 13: // cn.com.welvetra.api.service.ApiFaceChatService 
          return (T) NetWorkModule_ProviderApiFaceChatServiceFactory.providerApiFaceChatService(singletonCImpl.providerRetrofitProvider.get());

          case 14: // cn.com.welvetra.api.service.ApiFeedbackService 
          return (T) NetWorkModule_ProviderApiFeedbackServiceFactory.providerApiFeedbackService(singletonCImpl.providerRetrofitProvider.get());

          case 15: // cn.com.welvetra.api.service.ApiMessageService 
          // Read only by MessageRepository, case 36 in the ViewModel component.
          return (T) NetWorkModule_ProviderApiMessageServiceFactory.providerApiMessageService(singletonCImpl.providerRetrofitProvider.get());

          // Any id outside 0..15 fails with AssertionError naming the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
