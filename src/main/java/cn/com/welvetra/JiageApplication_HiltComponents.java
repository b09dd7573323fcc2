/*
 * Builds the dependency-injection component tree for the app, with a root SingletonC and child
 * components for retained-activity, activity, fragment, view, view-with-fragment, ViewModel and
 * service lifetimes. Each parent finds a child through a small builder module that names the child
 * in its subcomponents list and binds the child's Builder to a Hilt builder interface. A component
 * manager can then ask the parent for that generic builder type and get a working child builder.
 * The nesting runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC,
 * with ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC.
 * Each ViewModel is registered twice: its KeyModule goes in ActivityRetainedC and its BindsModule
 * in ViewModelC, so adding one means editing both lists.
 */
package cn.com.welvetra;

import cn.com.welvetra.di.DataPayModule;
import cn.com.welvetra.di.NetWorkModule;
import cn.com.welvetra.di.OssClientModule;
import cn.com.welvetra.page.account.vm.AccountViewModel_HiltModules;
import cn.com.welvetra.page.account.vm.RealNameViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.AfterSaleViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.CollaborationViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.DesignManagerModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.EngineerManagerViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.PayListModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.SignCollaborationViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.ToPayViewModel_HiltModules;
import cn.com.welvetra.page.cooper.vm.ZcViewModel_HiltModules;
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel_HiltModules;
import cn.com.welvetra.page.corp.vm.WorksDetailListViewModel_HiltModules;
import cn.com.welvetra.page.login.vm.LoginViewModel_HiltModules;
import cn.com.welvetra.page.message.activity.FocusShareActivity_GeneratedInjector;
import cn.com.welvetra.page.message.activity.ImageWorkDetailActivity_GeneratedInjector;
import cn.com.welvetra.page.message.activity.ProductShareActivity_GeneratedInjector;
import cn.com.welvetra.page.message.activity.VideoWorkDetailActivity_GeneratedInjector;
import cn.com.welvetra.page.message.vm.MessageViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.BossMessageViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.CollectionViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.EvaluateViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.ExamineViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.FaceChatViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.FeedBackViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.FollowViewModel_HiltModules;
import cn.com.welvetra.page.my.vm.InvoiceViewModel_HiltModules;
import cn.com.welvetra.page.setting.vm.AddressEditViewModel_HiltModules;
import cn.com.welvetra.page.setting.vm.AddressViewModel_HiltModules;
import cn.com.welvetra.page.setting.vm.BindThirdViewModel_HiltModules;
import cn.com.welvetra.page.setting.vm.SettingViewModel_HiltModules;
import cn.com.welvetra.page.tabhost.vm.CooperViewModel_HiltModules;
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel_HiltModules;
import cn.com.welvetra.page.tabhost.vm.HomeViewModel_HiltModules;
import cn.com.welvetra.page.tabhost.vm.MyViewModel_HiltModules;
import cn.com.welvetra.page.works.vm.WorkDetailViewModel_HiltModules;
import cn.com.welvetra.ui.vm.ImageUploadViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class JiageApplication_HiltComponents {
  /**
   * The constructor is private because the class only holds the nested component and module types
   * and is never instantiated.
   */
  private JiageApplication_HiltComponents() {}

  /**
   * Innermost component, built under FragmentC for views that live inside a fragment; it installs
   * no modules, so it only sees bindings from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder interface lets ViewWithFragmentCBuilderModule bind this Builder,
     * so FragmentC can hand it out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created per fragment; installing ViewWithFragmentCBuilderModule is what
   * lets views inside a fragment build their own child, and FragmentEntryPoint supplies the
   * default ViewModel factory for fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity; with no modules it only exposes
   * bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built under ActivityRetainedC for each ViewModel request; every BindsModule adds one entry to
   * a map from a fully qualified class name to a ViewModel, which the factory reads through
   * ViewModelFactoriesEntryPoint. DataPayModule and OssClientModule are installed here only, so
   * their bindings can be injected into ViewModels but not into activities or fragments. Each name
   * in this map must match a string added by a KeyModule in ActivityRetainedC, as
   * MainViewModel_HiltModules does with one literal in both places.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AddressEditViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AfterSaleViewModel_HiltModules.BindsModule.class,
          BindThirdViewModel_HiltModules.BindsModule.class,
          BossMessageViewModel_HiltModules.BindsModule.class,
          CollaborationViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CooperViewModel_HiltModules.BindsModule.class,
          CorpHomeViewModel_HiltModules.BindsModule.class,
          DataPayModule.class,
          DesignManagerModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          EngineerManagerViewModel_HiltModules.BindsModule.class,
          EvaluateViewModel_HiltModules.BindsModule.class,
          ExamineViewModel_HiltModules.BindsModule.class,
          FaceChatViewModel_HiltModules.BindsModule.class,
          FeedBackViewModel_HiltModules.BindsModule.class,
          FollowViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageUploadViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MyViewModel_HiltModules.BindsModule.class,
          OssClientModule.class,
          PayListModel_HiltModules.BindsModule.class,
          RealNameViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignCollaborationViewModel_HiltModules.BindsModule.class,
          ToPayViewModel_HiltModules.BindsModule.class,
          WorkDetailViewModel_HiltModules.BindsModule.class,
          WorksDetailListViewModel_HiltModules.BindsModule.class,
          ZcViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The ViewModelCBuilderModule binds this Builder, which makes it reachable from
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, created per activity; implementing the five activity injector
   * interfaces is what lets MainActivity and the four message activities have their fields filled
   * from this component. FragmentCBuilderModule and ViewCBuilderModule make fragments and plain
   * views children of the activity. The two ViewModel-factory entry points give each activity its
   * default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      FocusShareActivity_GeneratedInjector,
      ImageWorkDetailActivity_GeneratedInjector,
      ProductShareActivity_GeneratedInjector,
      VideoWorkDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The ActivityCBuilderModule binds this Builder, so ActivityRetainedC can return it through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AddressEditViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AfterSaleViewModel_HiltModules.KeyModule.class,
          BindThirdViewModel_HiltModules.KeyModule.class,
          BossMessageViewModel_HiltModules.KeyModule.class,
          CollaborationViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          CooperViewModel_HiltModules.KeyModule.class,
          CorpHomeViewModel_HiltModules.KeyModule.class,
          DesignManagerModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          EngineerManagerViewModel_HiltModules.KeyModule.class,
          EvaluateViewModel_HiltModules.KeyModule.class,
          ExamineViewModel_HiltModules.KeyModule.class,
          FaceChatViewModel_HiltModules.KeyModule.class,
          FeedBackViewModel_HiltModules.KeyModule.class,
          FollowViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageUploadViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MyViewModel_HiltModules.KeyModule.class,
          PayListModel_HiltModules.KeyModule.class,
          RealNameViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignCollaborationViewModel_HiltModules.KeyModule.class,
          ToPayViewModel_HiltModules.KeyModule.class,
          WorkDetailViewModel_HiltModules.KeyModule.class,
          WorksDetailListViewModel_HiltModules.KeyModule.class,
          ZcViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The ActivityRetainedCBuilderModule binds this Builder, so the singleton component can hand
    // it out through its retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, created per service; it installs no modules, so services only get
   * application-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The ServiceCBuilderModule binds this Builder, and SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetWorkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements JiageApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child and exposing FragmentC.Builder as
   * FragmentComponentBuilder.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside the fragment builder module, so an activity can build both
   * fragments and plain views.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so each ViewModel component descends from the
   * retained component rather than from a single activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every activity component is built from the retained
   * component of its activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; it is the only route from the application component to the
   * retained-activity layer.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed by SingletonC, making ServiceC a direct child of the root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
