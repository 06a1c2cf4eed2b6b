/*
 * Abstract binding for layout receipt_worker_v2. It holds the eight views of a worker row (photo,
 * info container, name, position, tips comment, tips percent, percent title and tips sum) and the
 * WorkerVM the row shows. All inflate overloads go through inflateInternal with the
 * receipt_worker_v2 layout, and the bind overloads wrap a view that is already inflated.
 * setViewModel is abstract, so a concrete subclass stores the model and writes the views.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.utils.view.WorkerLayout;
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptWorkerV2Binding extends ViewDataBinding {
  @NonNull
  public final PersonView receiptPurchaseImage;

  @NonNull
  public final WorkerLayout receiptWorkerInfoContainer;

  @NonNull
  public final SbisTextView receiptWorkerName;

  @NonNull
  public final SbisTextView receiptWorkerPosition;

  @NonNull
  public final SbisTextView receiptWorkerPositionTipsComment;

  @NonNull
  public final SbisTextView receiptWorkerTipsPercent;

  @NonNull
  public final SbisTextView receiptWorkerTipsPercentTitle;

  @NonNull
  public final SbisTextView receiptWorkerTipsSum;

  /**
   * Holds the model passed to setViewModel. getViewModel returns it and is null until a model is
   * set.
   */
  @Bindable
  protected WorkerVM mViewModel;

  /**
   * The views arrive already looked up from the root. _localFieldCount is the number of observable
   * slots the binding can register.
   */
  protected ReceiptWorkerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonView receiptPurchaseImage,
      WorkerLayout receiptWorkerInfoContainer,
      SbisTextView receiptWorkerName,
      SbisTextView receiptWorkerPosition,
      SbisTextView receiptWorkerPositionTipsComment,
      SbisTextView receiptWorkerTipsPercent,
      SbisTextView receiptWorkerTipsPercentTitle,
      SbisTextView receiptWorkerTipsSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptPurchaseImage = receiptPurchaseImage;
    this.receiptWorkerInfoContainer = receiptWorkerInfoContainer;
    this.receiptWorkerName = receiptWorkerName;
    this.receiptWorkerPosition = receiptWorkerPosition;
    this.receiptWorkerPositionTipsComment = receiptWorkerPositionTipsComment;
    this.receiptWorkerTipsPercent = receiptWorkerTipsPercent;
    this.receiptWorkerTipsPercentTitle = receiptWorkerTipsPercentTitle;
    this.receiptWorkerTipsSum = receiptWorkerTipsSum;
  }

  public abstract void setViewModel(@Nullable WorkerVM viewModel);

  @Nullable
  public WorkerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptWorkerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptWorkerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. A non-null root also supplies
    // the layout params of the row's top view.
    return ViewDataBinding.<ReceiptWorkerV2Binding>inflateInternal(inflater, R.layout.receipt_worker_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptWorkerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptWorkerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the top view have no parent to apply to, so the
    // caller must set layout params when adding the row.
    return ViewDataBinding.<ReceiptWorkerV2Binding>inflateInternal(inflater, R.layout.receipt_worker_v2, null, false, component);
  }

  public static ReceiptWorkerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptWorkerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from receipt_worker_v2 instead of inflating a new one. The
    // result is cast to this type.
    return (ReceiptWorkerV2Binding)bind(component, view, R.layout.receipt_worker_v2);
  }
}
