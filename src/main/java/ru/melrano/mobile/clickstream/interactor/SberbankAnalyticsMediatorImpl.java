/*
 * Coordinates the event pipeline between the in-memory entity, the database gateway, the network
 * gateway and a send timer. Construction wires the callbacks, restores saved profile values,
 * schedules removal of old rows and starts the timer. Stored events first get a database id and
 * then go into the entity. When the entity hands over a bean, it is topped up with lost stored
 * events up to the chunk size, its ids are marked as sending, it goes to the network and the timer
 * restarts. Network results either delete the sent rows or clear their sending mark. Meta and
 * profile changes update the entity, and only the changed entries are persisted.
 */
package ru.melrano.mobile.clickstream.interactor;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsDBGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsInputHandlerGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsNetworkGateway;
import ru.melrano.mobile.clickstream.handler.ITimerHandler;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEntity;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;
import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Basic implementation of {@link SberbankAnalyticsMediator}.
 */
public class SberbankAnalyticsMediatorImpl implements SberbankAnalyticsMediator {

    public final SberbankAnalyticsNetworkGateway networkGateway;
    public final SberbankAnalyticsDBGateway dbGateway;
    public final SberbankAnalyticsMetaAndProfileGateway metaAndProfileGateway;
    public final SberbankAnalyticsInputHandlerGateway inputHandlerGateway;

    public final SberbankAnalyticsEntity entity;
    public final SberbankAnalyticsConfigurator configurator;

    public final ITimerHandler timerHandler;

    public SberbankAnalyticsMediatorImpl(@NonNull SberbankAnalyticsNetworkGateway networkGateway,
                                         @NonNull SberbankAnalyticsDBGateway dbGateway,
                                         @NonNull SberbankAnalyticsMetaAndProfileGateway metaAndProfileGateway,
                                         @NonNull SberbankAnalyticsInputHandlerGateway inputHandlerGateway,
                                         @NonNull SberbankAnalyticsEntity entity,
                                         @NonNull SberbankAnalyticsConfigurator configurator,
                                         @NonNull ITimerHandler timerHandler) {
        this.networkGateway = Preconditions.checkNotNull(networkGateway);
        this.dbGateway = Preconditions.checkNotNull(dbGateway);
        this.metaAndProfileGateway = Preconditions.checkNotNull(metaAndProfileGateway);
        this.inputHandlerGateway = Preconditions.checkNotNull(inputHandlerGateway);
        this.entity = Preconditions.checkNotNull(entity);
        this.configurator = Preconditions.checkNotNull(configurator);
        this.timerHandler = Preconditions.checkNotNull(timerHandler);

        // registerCallbacks, initStorage and startSendTimer are final, so calling them from the
        // constructor cannot run a subclass override on a partly built object.
        registerCallbacks();

        initStorage();

        startSendTimer();
    }

    @Override
    public void retainEvent(@NonNull final SberbankAnalyticsEvent event) {
        AnalyticsData clickstreamData = event.getData();
        // Blocks until the insert completes. The returned id, which is 0 if the insert failed,
        // later selects the rows to mark or delete.
        long number = dbGateway.storeNewData(clickstreamData);
        clickstreamData.setSyntheticId(number);
        entity.addData(clickstreamData);
    }

    @Override
    public void retainUsersDataEvent(@NonNull final SberbankAnalyticsEvent event) {
        AnalyticsData clickstreamData = event.getData();
        // Users data goes only into the entity and gets no database id here.
        entity.addUsersData(clickstreamData);
    }

    @Override
    public void sendEntityToNetwork() {
        // Nothing is sent directly. The entity answers later through ReadyToSendCallback.
        entity.requestRequestBean();
    }

    private void applyMetaChange(Map<String, String> meta) {
        // The entity returns just the entries that changed, and only those are written to the
        // database.
        Map<String, String> changedMap = entity.addMetaParams(meta);
        dbGateway.updateMeta(changedMap);
    }

    private void applyProfileChange(Map<String, String> profile) {
        Map<String, String> changedMap = entity.addProfileMap(profile);
        dbGateway.updateProfile(changedMap);
    }

    public final void initStorage() {
        // This is a blocking read, and a null or empty result leaves the entity's profile
        // untouched.
        Map<String, String> restoredProfile = dbGateway.getRestoreProfileData(configurator.restoreProfileKeys());
        if (CollectionUtils.isNotEmpty(restoredProfile)) {
            entity.addProfileMap(restoredProfile);
        }
        Calendar calendar = Calendar.getInstance();
        // With a count of 3, the pivot is three months before now. Calendar clamps the day of
        // month when the target month is shorter.
        calendar.add(Calendar.MONTH, -configurator.clearMonthCount());
        dbGateway.prepareDb(calendar.getTime());
    }

    public final void resendLostBean() {
        // Passes the configured chunk size value as the argument of the stored-bean lookup.
        final AnalyticsRequestBean lostAnalyticsData = dbGateway.getLostStoredBean(configurator.chunkSizeGetter());
        if (lostAnalyticsData != null) {
            Log.d("ClickstreamMediator", "События подготовленные для повторной отправки: " +
                    CollectionUtils.transform(lostAnalyticsData.getData(), AnalyticsData::getSyntheticId));
            entity.putStoredBean(lostAnalyticsData);
        } else {
            // The timer restarts here only when nothing stored was found.
            startSendTimer();
        }
    }

    public final void sendBean(AnalyticsRequestBean bean) {
        if (bean != null) {
            // Ids are collected first so the rows are marked as sending. That marking is queued on
            // the database worker before the bean goes to the network.
            final List<Long> numbers = CollectionUtils.transform(bean.getData(), AnalyticsData::getSyntheticId);
            dbGateway.markDataAsSending(numbers);
            networkGateway.sendEventToNetwork(bean);
        }
        // The timer restarts even for a null bean, which keeps the send cycle going.
        startSendTimer();
    }

    public final void registerCallbacks() {
        metaAndProfileGateway.setOnMetaChangingCallback(this::applyMetaChange);

        metaAndProfileGateway.setOnProfileChangingCallback(this::applyProfileChange);

        entity.setOnReadyToSendCallback(new ReadyToSendCallback());

        // Text input goes straight to the entity, without a database insert or a synthetic id.
        inputHandlerGateway.registerTextInputHandlerCallback(entity::addData);

        networkGateway.setEventsSendedCallback(new EventsSendedCallback());
    }

    public final void startSendTimer() {
        timerHandler.startTimer();
    }

    public class EventsSendedCallback implements OnEventsSendedCallback {

        @Override
        public void onEventsSendedFailure(@NonNull AnalyticsRequestBean failedBean) {
            final List<Long> numbers = CollectionUtils.transform(failedBean.getData(), AnalyticsData::getSyntheticId);
            Log.d("ClickstreamMediator", "Сбой отправки событий: " + numbers);
            // Rows stay in the database, and only their sending mark is cleared.
            dbGateway.markDataAsNotSending(numbers);
        }

        @Override
        public void onEventsSendedSuccess(@NonNull AnalyticsRequestBean successfulBean) {
            final List<Long> numbers = CollectionUtils.transform(successfulBean.getData(), AnalyticsData::getSyntheticId);
            Log.d("ClickstreamMediator", "Успешная отправка событий: " + numbers);
            // A successful send is the only path that deletes rows.
            dbGateway.deleteData(numbers);
        }

    }

    public class ReadyToSendCallback implements ReadyToSendToNetworkCallback {

        @Override
        public synchronized void readyToSend(AnalyticsRequestBean bean) {
            if (bean != null) {
                final List<Long> existingDsIds = CollectionUtils.transform(bean.getData(), AnalyticsData::getSyntheticId);
                // With a chunk size of 50 and 30 ids in the bean, up to 20 lost events are
                // requested, excluding those 30 ids.
                if (existingDsIds.size() < configurator.chunkSizeGetter()) {
                    final List<AnalyticsData> lostAnalyticsData = dbGateway
                            .getLostAnalyticsData(existingDsIds, configurator.chunkSizeGetter() - existingDsIds.size());
                    if (CollectionUtils.isNotEmpty(lostAnalyticsData)) {
                        // Appends into the bean's own list, so the later id collection in sendBean
                        // includes the added events.
                        bean.getData().addAll(lostAnalyticsData);
                    }
                }

                sendBean(bean);
            } else {
                // A null bean from the entity falls back to a stored bean from the database.
                resendLostBean();
            }
        }

        @Override
        public synchronized void readyToSendStoredBean(AnalyticsRequestBean bean) {
            sendBean(bean);
        }

    }

}
