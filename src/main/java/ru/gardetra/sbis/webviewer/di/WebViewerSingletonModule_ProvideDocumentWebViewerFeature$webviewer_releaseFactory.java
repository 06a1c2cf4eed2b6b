/*
 * Supplies WebViewerFeature from a WebViewerSingletonModule. get delegates to the static method,
 * which calls the module's provide function and rejects a null result. This class keeps no
 * instance itself, so each get call yields a new WebViewerFeatureImpl. The scope metadata records
 * that the binding is Singleton.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.webviewer.contract.WebViewerFeature;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory implements Factory<WebViewerFeature> {
  private final WebViewerSingletonModule module;

  public WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory(WebViewerSingletonModule module) {
    this.module = module;
  }

  @Override
  public WebViewerFeature get() {
    return provideDocumentWebViewerFeature$webviewer_release(module);
  }

  public static WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory create(WebViewerSingletonModule module) {
    return new WebViewerSingletonModule_ProvideDocumentWebViewerFeature$webviewer_releaseFactory(module);
  }

  public static WebViewerFeature provideDocumentWebViewerFeature$webviewer_release(WebViewerSingletonModule instance) {
    // checkNotNullFromProvides throws when the provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentWebViewerFeature$webviewer_release());
  }
}
