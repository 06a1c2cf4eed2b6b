/*
 * Builds the receipt module's singleton-scope object graph. factory() hands out a Factory whose
 * create rejects null for each of its seven inputs and returns a ReceiptSingletonComponentImpl.
 * The impl returns those seven inputs unchanged from its getters. It serves three other objects
 * from module factories wrapped in DoubleCheck: ReceiptFeature, a MutableSharedFlow of UUID, and
 * ForceRefreshActionHolder. Each is created on its first request and then reused for the life of
 * that component instance.
 */
package ru.gardetra.sbis.business.receipt.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReceiptSingletonComponent {
  // Private, so instances come only through factory() and create.
  private DaggerReceiptSingletonComponent() {
  }

  // Each call returns a new Factory, and each create call builds a separate component with its own
  // cached objects.
  public static ReceiptSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ReceiptSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ReceiptSingletonComponent create(Context context, RxBus rxBus,
        ResourceProvider resourceProvider, ScrollHelper scrollHelper, NetworkUtils networkUtils,
        ReceiptDependency receiptDependency, LifecyclePermissionChecker permissionChecker) {
      // Preconditions.checkNotNull throws NullPointerException, so a missing input fails here
      // rather than later at first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(scrollHelper);
      Preconditions.checkNotNull(networkUtils);
      Preconditions.checkNotNull(receiptDependency);
      Preconditions.checkNotNull(permissionChecker);
      return new ReceiptSingletonComponentImpl(context, rxBus, resourceProvider, scrollHelper, networkUtils, receiptDependency, permissionChecker);
    }
  }

  public static final class ReceiptSingletonComponentImpl implements ReceiptSingletonComponent {
    private final ReceiptDependency receiptDependency;

    private final Context context;

    private final RxBus rxBus;

    private final NetworkUtils networkUtils;

    private final ResourceProvider resourceProvider;

    private final ScrollHelper scrollHelper;

    private final LifecyclePermissionChecker lifecyclePermissionChecker;

    /**
     * Reference to this instance, held in a final field.
     */
    private final ReceiptSingletonComponentImpl receiptSingletonComponentImpl = this;

    /**
     * Filled in by initialize and read by getReceiptFeature.
     */
    private Provider<ReceiptFeature> provideRetailReportsFeature$business_receipt_releaseProvider;

    private Provider<MutableSharedFlow<UUID>> provideReceiptProductEventProvider;

    private Provider<ForceRefreshActionHolder> provideForceRefreshActionHolderProvider;

    private ReceiptSingletonComponentImpl(Context contextParam, RxBus rxBusParam,
        ResourceProvider resourceProviderParam, ScrollHelper scrollHelperParam,
        NetworkUtils networkUtilsParam, ReceiptDependency receiptDependencyParam,
        LifecyclePermissionChecker permissionCheckerParam) {

      this.receiptDependency = receiptDependencyParam;
      this.context = contextParam;
      this.rxBus = rxBusParam;
      this.networkUtils = networkUtilsParam;
      this.resourceProvider = resourceProviderParam;
      this.scrollHelper = scrollHelperParam;
      this.lifecyclePermissionChecker = permissionCheckerParam;
      // Runs after every field is assigned, so the three providers exist before any getter can be
      // called.
      initialize(contextParam, rxBusParam, resourceProviderParam, scrollHelperParam, networkUtilsParam, receiptDependencyParam, permissionCheckerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final RxBus rxBusParam,
        final ResourceProvider resourceProviderParam, final ScrollHelper scrollHelperParam,
        final NetworkUtils networkUtilsParam, final ReceiptDependency receiptDependencyParam,
        final LifecyclePermissionChecker permissionCheckerParam) {
      // DoubleCheck makes the provider lazy and caching: the module factory runs at most once,
      // even when several threads ask at the same moment.
      this.provideRetailReportsFeature$business_receipt_releaseProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory.create());
      // Because the flow is cached, every caller of getReceiptProductFlow on this component gets
      // the same flow. Values emitted by one caller reach collectors held by another.
      this.provideReceiptProductEventProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory.create());
      this.provideForceRefreshActionHolderProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory.create());
    }

    @Override
    public Context getContext() {
      // Returned as given to create, with no copy or wrapping.
      return context;
    }

    @Override
    public RxBus getRxBus() {
      return rxBus;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return resourceProvider;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return networkUtils;
    }

    @Override
    public ReceiptDependency getReceiptDependency() {
      return receiptDependency;
    }

    @Override
    public ReceiptFeature getReceiptFeature() {
      // The first call creates the ReceiptFeature through the module factory. Later calls return
      // that same object.
      return provideRetailReportsFeature$business_receipt_releaseProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return scrollHelper;
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      return lifecyclePermissionChecker;
    }

    @Override
    public MutableSharedFlow<UUID> getReceiptProductFlow() {
      return provideReceiptProductEventProvider.get();
    }

    @Override
    public ForceRefreshActionHolder getForceRefreshActionHolder() {
      // Cached like the flow, so every caller shares one ForceRefreshActionHolder for this
      // component.
      return provideForceRefreshActionHolderProvider.get();
    }
  }
}
