/*
 * Runs every interactor call from this class on one single-thread executor, so database work
 * happens off the caller's thread and in the order it was submitted. Writes such as delete, mark,
 * prepare, meta and profile are queued and return at once. Reads and inserts queue a task and
 * block the caller on its Future, returning null or 0 when the task fails. After a delete or an
 * unmark, the sender gets a report with the number of ids and the database size read on the worker
 * thread.
 */
package ru.melrano.mobile.clickstream.db;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ru.melrano.mobile.clickstream.AppMetricaDataSender;
import ru.melrano.mobile.clickstream.db.processor.SberbankAnalyticsDBInteractor;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsDBGateway;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Default implementation for {@link SberbankAnalyticsDBGateway}.
 */
public class SberbankAnalyticsDBGatewayImpl implements SberbankAnalyticsDBGateway {

    public final SberbankAnalyticsDBInteractor interactor;
    /**
     * Tasks run one at a time in submission order, so a queued prepareDb finishes before any read
     * or insert submitted after it.
     */
    public final ExecutorService executor;
    public final AppMetricaDataSender sender;

    public SberbankAnalyticsDBGatewayImpl(@NonNull SberbankAnalyticsDBInteractor interactor, @NonNull AppMetricaDataSender sender) {
        this.interactor = Preconditions.checkNotNull(interactor);
        this.sender = Preconditions.checkNotNull(sender);
        // The method reference acts as the ThreadFactory and gives the worker its fixed name.
        this.executor = Executors.newSingleThreadExecutor(SberbankAnalyticsDBGatewayImpl::newWorkerThread);
    }

    @Override
    public void deleteData(@Nullable final List<Long> ids) {
        // A null or empty list queues nothing, so no report is sent either.
        if (CollectionUtils.isNotEmpty(ids)) {
            executor.execute(() -> {
                Log.d("ClickstreamDBGateway", "Текущий поток: " + Thread.currentThread());
                interactor.removeData(ids);
                Log.d("ClickstreamDBGateway", "События " + ids + " успешно удалены из БД");
                // The true flag separates this report from the one sent after unmarking. The count
                // is the number of ids requested, and the size is read after removal on the same
                // thread.
                sender.reportSimpleEvent(true, ids.size(), interactor.getDatabaseSize());
            });
        }
    }

    @Nullable
    @Override
    @WorkerThread
    public List<AnalyticsData> getLostAnalyticsData(final List<Long> existingIds, final int maxLostEventCount) {
        // The caller waits until every earlier queued task has run, then waits for this query.
        Future<List<AnalyticsData>> result = executor.submit(() -> interactor.getLostAnalyticsData(existingIds, maxLostEventCount));
        try {
            return result.get();
        } catch (ExecutionException | InterruptedException e) {
            // Both a task failure and an interrupted wait end up returning null.
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    @Override
    @WorkerThread
    public AnalyticsRequestBean getLostStoredBean(final int typeMask) {
        Future<AnalyticsRequestBean> result = executor.submit(() -> interactor.getStoredBean(typeMask));
        try {
            return result.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    @Override
    @WorkerThread
    public Map<String, String> getRestoreProfileData(@Nullable final List<String> keys) {
        // With no keys, the executor is never touched and null comes back.
        if (CollectionUtils.isNotEmpty(keys)) {
            Future<Map<String, String>> result = executor.submit(() -> interactor.restoreProfileData(keys));
            try {
                return result.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void markDataAsNotSending(@Nullable final List<Long> ids) {
        if (CollectionUtils.isNotEmpty(ids)) {
            executor.execute(() -> {
                Log.d("ClickstreamDBGateway", "Текущий поток: " + Thread.currentThread());
                interactor.markDataAsNotSending(ids);
                Log.d("ClickstreamDBGateway", "У событий " + ids + " снят статус текущей отправки");
                // The false flag marks this as the unmark report rather than a deletion.
                sender.reportSimpleEvent(false, ids.size(), interactor.getDatabaseSize());
            });
        }
    }

    @Override
    public void markDataAsSending(@Nullable final List<Long> ids) {
        if (CollectionUtils.isNotEmpty(ids)) {
            executor.execute(() -> {
                Log.d("ClickstreamDBGateway", "Текущий поток: " + Thread.currentThread());
                interactor.markDataAsSending(ids);
                Log.d("ClickstreamDBGateway", "Событиям " + ids + " установлен статус текущей отправки");
            });
        }
    }

    @Override
    public void prepareDb(final Date clearPivot) {
        // The pivot date goes through unchanged, and the call returns before preparation has run.
        executor.execute(() -> {
            interactor.prepareDb(clearPivot);
            Log.d("ClickstreamDBGateway","БД подготовлена к работе");
        });
    }

    @WorkerThread
    @Override
    public long storeNewData(@NonNull final AnalyticsData clickstreamData) {
        // The caller blocks until the insert finishes, even if interrupted: each interruption is
        // recorded and the wait is retried, so the returned id is not dropped.
        final Future<Long> result = executor.submit(() -> interactor.addNewData(clickstreamData));
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return result.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            if (interrupted) {
                // Restores the interrupt status swallowed by the retries, so code further up the
                // caller's stack still sees it.
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the insert task threw.
        return 0;
    }

    @Override
    public void updateMeta(@NonNull final Map<String, String> meta) {
        // The lambda captures the map reference, and the interactor reads it when the task runs,
        // not at call time.
        executor.execute(()-> interactor.syncMeta(meta));
    }

    @Override
    public void updateProfile(@NonNull final Map<String, String> profile) {
        executor.execute(()-> interactor.syncProfile(profile));
    }

    /**
     * Public and static so it fits the ThreadFactory shape.
     */
    public static Thread newWorkerThread(Runnable runnable) {
        return new Thread(runnable, "Analytics DB Worker");
    }
}
