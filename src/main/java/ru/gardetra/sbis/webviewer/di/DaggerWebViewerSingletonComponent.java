/*
 * Builds the web viewer's singleton component. The static factory() returns a Factory whose create
 * call rejects a null dependency and then constructs the component implementation with a fresh
 * WebViewerSingletonModule. The implementation keeps the dependency and returns it unchanged.
 * While it is being constructed, it wraps the module's feature factory in a DoubleCheck provider.
 * As a result, getWebViewerFeature creates the WebViewerFeature on its first call and returns that
 * same instance on every later call to the same component.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebViewerSingletonComponent {
  private DaggerWebViewerSingletonComponent() {
  }

  public static WebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebViewerSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public WebViewerSingletonComponent create(WebViewerDependency dependency) {
      Preconditions.checkNotNull(dependency);
      return new WebViewerSingletonComponentImpl(new WebViewerSingletonModule(), dependency);
    }
  }

  public static final class WebViewerSingletonComponentImpl implements WebViewerSingletonComponent {
    private final WebViewerSingletonComponentImpl webViewerSingletonComponentImpl = this;

    private final WebViewerDependency dependency;

    private Provider<WebViewerFeature> provideDocumentWebViewerFeature$webviewer_releaseProvider;

    private WebViewerSingletonComponentImpl(WebViewerSingletonModule webViewerSingletonModuleParam,
        WebViewerDependency dependency) {
      this.dependency = dependency;
      initialize(webViewerSingletonModuleParam, dependency);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebViewerSingletonModule webViewerSingletonModuleParam,
        final WebViewerDependency dependency) {
      // DoubleCheck caches the first value under double-checked locking, so concurrent first calls
      // still share one feature. Each create call makes a new module and a new provider, so
      // separate components never share a feature instance.
      this.provideDocumentWebViewerFeature$webviewer_releaseProvider = DoubleCheck.provider(WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory.create(webViewerSingletonModuleParam));
    }

    @Override
    public WebViewerDependency getDependency() {
      return dependency;
    }

    @Override
    public WebViewerFeature getWebViewerFeature() {
      return provideDocumentWebViewerFeature$webviewer_releaseProvider.get();
    }
  }
}
