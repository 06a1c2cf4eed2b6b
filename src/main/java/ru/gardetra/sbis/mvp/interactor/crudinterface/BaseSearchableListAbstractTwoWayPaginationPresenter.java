package ru.gardetra.sbis.mvp.interactor.crudinterface;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.search.SearchablePresenter;
import ru.gardetra.sbis.mvp.search.SearchableUiFilter;
import ru.gardetra.sbis.mvp.search.SearchableView;

/**
 * Базовый презентер списка с поиском и пагинацией в обе стороны: грузит порции по фильтру, держит
 * загруженную часть списка и её смещение, перезагружает список по колбэку обновления данных.
 */
public abstract class BaseSearchableListAbstractTwoWayPaginationPresenter<
        VIEW extends SearchableView<ITEM>,
        ITEM,
        UI_FILTER extends SearchableUiFilter<FILTER>,
        FILTER,
        CALLBACK> implements SearchablePresenter<VIEW> {

    private static final String LIST_SUBSCRIPTION_KEY = "list";

    @Nullable
    protected VIEW mView;
    protected final List<ITEM> mDataList = new ArrayList<>();
    /** Позиция первого загруженного элемента среди всех элементов списка. */
    protected int mDataListOffset = 0;
    protected final UI_FILTER mFilter;
    protected String mSearchQuery = "";
    protected final SubscriptionManager mSubscriptionManager;
    protected final ScrollHelper mScrollHelper;
    private final NetworkUtils mNetworkUtils;
    private final CompositeDisposable mLoadings = new CompositeDisposable();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mHasMore = false;
    /** Сколько порций держит список: перезагрузка читает их все. */
    private int mPageCount = 1;
    private boolean mIsNextPageLoading = false;
    /** Номер последней загрузки списка: результат более ранней уже устарел. */
    private int mLoadNumber = 0;
    /** Номер сброса пагинации (новый поиск или перезагрузка с начала): порция, начатая до него, не продолжает список. */
    private int mPaginationNumber = 0;

    protected BaseSearchableListAbstractTwoWayPaginationPresenter(UI_FILTER filter,
                                                                   SubscriptionManager subscriptionManager,
                                                                   NetworkUtils networkUtils,
                                                                   ScrollHelper scrollHelper) {
        mFilter = filter;
        mSubscriptionManager = subscriptionManager;
        mNetworkUtils = networkUtils;
        mScrollHelper = scrollHelper;
    }

    /** Команда загрузки списка. */
    protected abstract BaseListObservableCommand<? extends PagedListResult<ITEM>, FILTER, CALLBACK> getListObservableCommand();

    /** Колбэк обновления данных списка. */
    protected abstract CALLBACK getDataRefreshCallback();

    protected int getPageSize() {
        return 20;
    }

    /** Сколько элементов догружается в запас от края списка. */
    protected int getItemsReserve() {
        return 10;
    }

    /** Текст заглушки пустого списка. */
    protected int getEmptyViewErrorId() {
        return 0;
    }

    /** Восстанавливать ли состояние view при подключении. */
    protected boolean isNeedToDisplayViewState() {
        return false;
    }

    @NonNull
    public List<ITEM> getDataList() {
        return mDataList;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public void attachView(@NonNull VIEW view) {
        mView = view;
        mSubscriptionManager.manage(LIST_SUBSCRIPTION_KEY, getListObservableCommand().subscribeDataRefreshedEvent(getDataRefreshCallback()));
        SubscriptionManager.Batch batch = mSubscriptionManager.batch();
        configureSubscriptions(batch);
        batch.subscribe(eventData -> {
            onEvent(eventData);
            return kotlin.Unit.INSTANCE;
        });
        if (isNeedToDisplayViewState()) {
            displayViewState(view);
        }
        if (mDataList.isEmpty()) {
            updateDataList(false);
        }
    }

    @Override
    public void detachView() {
        mSubscriptionManager.unsubscribeAll();
        mView = null;
    }

    @Override
    public void onDestroy() {
        mLoadings.dispose();
        mSubscriptionManager.unsubscribeAll();
        mView = null;
    }

    @Override
    public void onSearchQueryChanged(@NonNull String query) {
        mSearchQuery = query;
        mFilter.setSearchString(query.trim().isEmpty() ? null : query);
        makeSearchRequest();
    }

    /**
     * Список прокручен вниз до элемента [lastVisiblePosition] (позиция среди всех элементов): когда до конца
     * загруженной части осталось не больше запаса {@link #getItemsReserve()}, догружается следующая порция.
     */
    @Override
    public void onListScrolled(int lastVisiblePosition) {
        if (mHasMore && !mIsNextPageLoading
                && lastVisiblePosition >= mDataListOffset + mDataList.size() - getItemsReserve()) {
            loadNextPage();
        }
    }

    /** Подписаться на события платформы, нужные списку. */
    protected void configureSubscriptions(@NonNull SubscriptionManager.Batch batch) {
    }

    /** Событие платформы. */
    protected void onEvent(@NonNull EventData eventData) {
    }

    /** Показать состояние списка после подключения view. */
    protected void displayViewState(@NonNull VIEW view) {
        showEmptyViewIfNeeded(view, mDataList, getEmptyViewErrorId());
    }

    /** Колбэк обновления данных: список перезагружается из кэша. */
    protected void onRefreshCallback(@Nullable HashMap<String, String> params) {
        runOnUiThread(() -> updateDataList(false));
    }

    /** Перезагрузить список с начала. */
    protected void forceReloadDataList() {
        resetPagination(true);
        updateDataList(true);
    }

    /** Повторить запрос с текущим поиском. */
    protected void makeSearchRequest() {
        resetPagination(false);
        updateDataList(true);
    }

    /** Сеть появилась: список обновляется с облака. */
    protected void updateDataListAfterNetworkConnected() {
        updateDataList(true);
    }

    /** Сбросить пагинацию к началу списка, [clearData] — очистить показанный список. */
    protected void resetPagination(boolean clearData) {
        mPaginationNumber++;
        mDataListOffset = 0;
        mPageCount = 1;
        if (clearData) {
            mDataList.clear();
            if (mView != null) {
                mView.updateDataList(mDataList, mDataListOffset);
            }
        }
    }

    /**
     * Загрузить порцию списка от текущего смещения: [refresh] — с обновлением с облака (при наличии сети).
     */
    protected void updateDataList(boolean refresh) {
        FILTER filter = mFilter.createFilter(mDataListOffset, getPageSize() * mPageCount);
        BaseListObservableCommand<? extends PagedListResult<ITEM>, FILTER, CALLBACK> command = getListObservableCommand();
        boolean fromCloud = refresh && mNetworkUtils.isConnected();
        int loadNumber = ++mLoadNumber;
        mLoadings.add((fromCloud ? command.refresh(filter) : command.list(filter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDataLoaded(loadNumber, result), error -> notifySyncFailed(error.getMessage(), !mNetworkUtils.isConnected())));
    }

    private void onDataLoaded(int loadNumber, PagedListResult<ITEM> result) {
        // Загрузка уже перезапущена (другой запрос поиска): показывается только результат последней
        if (loadNumber != mLoadNumber) return;
        mDataList.clear();
        mDataList.addAll(result.getResult());
        mHasMore = result.getHasMore();
        if (mView != null) {
            mView.updateDataList(mDataList, mDataListOffset);
            showEmptyViewIfNeeded(mView, mDataList, getEmptyViewErrorId());
        }
        finalProcessUpdating();
    }

    /** Загрузить порцию, следующую за загруженной частью списка, и добавить её в конец. */
    private void loadNextPage() {
        int offset = mDataListOffset + mDataList.size();
        int paginationNumber = mPaginationNumber;
        mIsNextPageLoading = true;
        mLoadings.add(getListObservableCommand().list(mFilter.createFilter(offset, getPageSize()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onNextPageLoaded(paginationNumber, offset, result), error -> {
                    mIsNextPageLoading = false;
                    notifySyncFailed(error.getMessage(), !mNetworkUtils.isConnected());
                }));
    }

    private void onNextPageLoaded(int paginationNumber, int offset, PagedListResult<ITEM> result) {
        mIsNextPageLoading = false;
        // Пагинация сброшена (другой запрос поиска) или список успел перезагрузиться с другой длиной:
        // порция уже не продолжает его
        if (paginationNumber != mPaginationNumber || offset != mDataListOffset + mDataList.size()) return;
        mDataList.addAll(result.getResult());
        mHasMore = result.getHasMore();
        mPageCount++;
        if (mView != null) {
            mView.updateDataList(mDataList, mDataListOffset);
        }
        finalProcessUpdating();
    }

    /** Вызывается после каждого обновления списка. */
    protected void finalProcessUpdating() {
    }

    /** Показать заглушку, если список пуст, иначе скрыть её. */
    protected void showEmptyViewIfNeeded(@NonNull VIEW view, @NonNull List<ITEM> list, int errorId) {
        if (list.isEmpty()) {
            view.showStubView(errorId);
        } else {
            view.hideStubView();
        }
    }

    protected void notifySyncFailed(@Nullable String message, boolean isNetworkError) {
        if (mView != null) {
            mView.showSyncError(message, isNetworkError);
        }
    }

    protected void notifySyncFailed(boolean isNetworkError) {
        notifySyncFailed(null, isNetworkError);
    }

    /** Выполнить [action] на главном потоке: сразу, если вызов уже на нём. */
    protected void runOnUiThread(@NonNull Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mMainHandler.post(action);
        }
    }
}
