/*
 * Creates InvoiceViewModel for Dagger from three providers: the invoice repository, the title
 * repository and ApiMyService. get resolves all three on each call, and newInstance hands them to
 * the constructor in that order. create and the constructor only keep the providers.
 */
package cn.com.welvetra.page.my.vm;

import cn.com.welvetra.api.service.ApiMyService;
import cn.com.welvetra.page.my.repository.InvoiceRepository;
import cn.com.welvetra.page.my.repository.TitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Description : My Invoice
 */
public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<TitleRepository> titleRepositoryProvider;

  private final Provider<ApiMyService> apiMyServiceProvider;

  public InvoiceViewModel_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<ApiMyService> apiMyServiceProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.titleRepositoryProvider = titleRepositoryProvider;
    this.apiMyServiceProvider = apiMyServiceProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Every provider is asked again on each call, so the ViewModel receives whatever instances the
    // bindings yield at that moment. A provider that throws aborts the construction.
    return newInstance(invoiceRepositoryProvider.get(), titleRepositoryProvider.get(), apiMyServiceProvider.get());
  }

  public static InvoiceViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<ApiMyService> apiMyServiceProvider) {
    return new InvoiceViewModel_Factory(invoiceRepositoryProvider, titleRepositoryProvider, apiMyServiceProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies; no provider is consulted.
   */
  public static InvoiceViewModel newInstance(InvoiceRepository invoiceRepository,
      TitleRepository titleRepository, ApiMyService apiMyService) {
    return new InvoiceViewModel(invoiceRepository, titleRepository, apiMyService);
  }
}
