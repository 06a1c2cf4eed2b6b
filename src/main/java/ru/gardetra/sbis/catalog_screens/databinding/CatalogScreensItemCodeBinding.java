/*
 * Gives typed access to the five views of the catalog_screens_item_code layout: the swipeable
 * root, the content container, the barcode type label, the code input field and a guideline. It
 * declares no bindable variable, so it only spares callers view lookups. Inflate overloads create
 * the view tree, and bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil's default one.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodeInputField;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class CatalogScreensItemCodeBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView barcodeType;

  @NonNull
  public final ConstraintLayout codeContent;

  @NonNull
  public final CodeInputField codeEditField;

  @NonNull
  public final Guideline guideline;

  /**
   * CatalogScreensItemCodeBindingImpl passes the root view here, so this is the whole row rather
   * than a child of it.
   */
  @NonNull
  public final SwipeableLayout swipeableLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  public CatalogScreensItemCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView barcodeType, ConstraintLayout codeContent,
      CodeInputField codeEditField, Guideline guideline, SwipeableLayout swipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeType = barcodeType;
    this.codeContent = codeContent;
    this.codeEditField = codeEditField;
    this.guideline = guideline;
    this.swipeableLayout = swipeableLayout;
  }

  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise a non-null root just
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemCodeBinding>inflateInternal(inflater, R.layout.catalog_screens_item_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemCodeBinding>inflateInternal(inflater, R.layout.catalog_screens_item_code, null, false, component);
  }

  @Deprecated
  public static CatalogScreensItemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being of this class.
    return (CatalogScreensItemCodeBinding)bind(component, view, R.layout.catalog_screens_item_code);
  }
}
