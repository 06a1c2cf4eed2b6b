/*
 * Builds the document web viewer's singleton component from a dependency object supplied by the
 * caller. factory().create rejects a null dependency, then constructs the component. The component
 * stores the dependency for getDependency and sets up a DoubleCheck-wrapped provider for the
 * viewer feature taken from the module. The feature is created on the first getDocWebViewerFeature
 * call, and that same instance is returned on later calls to this component.
 */
package ru.gardetra.sbis.docwebviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency;
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDocWebViewerSingletonComponent {
  private DaggerDocWebViewerSingletonComponent() {
  }

  public static DocWebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DocWebViewerSingletonComponent.Factory {
    @Override
    public DocWebViewerSingletonComponent create(DocWebViewerDependency dependency) {
      Preconditions.checkNotNull(dependency);
      return new DocWebViewerSingletonComponentImpl(new DocWebViewerSingletonModule(), dependency);
    }
  }

  private static final class DocWebViewerSingletonComponentImpl implements DocWebViewerSingletonComponent {
    private final DocWebViewerSingletonComponentImpl docWebViewerSingletonComponentImpl;

    private Provider<DocWebViewerFeature> provideDocumentWebViewerFeature$docwebviewer_releaseProvider;

    private final DocWebViewerDependency dependency;

    private DocWebViewerSingletonComponentImpl(DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
        DocWebViewerDependency dependencyParam) {
      this.docWebViewerSingletonComponentImpl = this;
      // The dependency is kept as a plain field, not a provider, so getDependency returns exactly
      // the object passed to create.
      this.dependency = dependencyParam;
      initialize(docWebViewerSingletonModuleParam, dependencyParam);
    }

    private void initialize(final DocWebViewerSingletonModule docWebViewerSingletonModuleParam,
        final DocWebViewerDependency dependencyParam) {
      // The module's factory receives only the module and not the dependency, so building the
      // feature does not draw on the dependency here.
      this.provideDocumentWebViewerFeature$docwebviewer_releaseProvider = DoubleCheck.provider(DocWebViewerSingletonModule_ProvideDocumentWebViewerFeature$docwebviewer_releaseFactory.create(docWebViewerSingletonModuleParam));
    }

    @Override
    public DocWebViewerDependency getDependency() {
      return dependency;
    }

    @Override
    public DocWebViewerFeature getDocWebViewerFeature() {
      return provideDocumentWebViewerFeature$docwebviewer_releaseProvider.get();
    }
  }
}
