/*
 * Handles an inline reply typed into a message notification. It rebuilds the reply from the
 * intent's extras and RemoteInput results, checks that each required part is present, and passes
 * it to a manager built for this one reply. goAsync keeps the broadcast open until the manager's
 * send calls back.
 */
package ru.gardetra.sbis.communicator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.RemoteInput;

import java.util.UUID;

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin;
import ru.gardetra.sbis.communicator.di.quickreply.DaggerQuickReplyComponent;
import ru.gardetra.sbis.communicator.push.model.MessagePushModel;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyModel;
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver;


public class QuickReplyReceiver extends EntryPointBroadcastReceiver {

    /**
     * A new component graph is built on each call from the plugin singleton's common component,
     * its user activity service and the given model, so every reply gets its own manager.
     */
    private QuickReplyManager getManager(@NonNull Context context, QuickReplyModel model) {
        return DaggerQuickReplyComponent.builder()
                .communicatorCommonComponent(CommunicatorCommonPlugin.INSTANCE.getCommunicatorCommonComponent())
                .userActivityService(CommunicatorCommonPlugin.INSTANCE.getCommunicatorCommonComponent().getDependency().getUserActivityService())
                .quickReplyModel(model)
                .build()
                .getManager();
    }

    @Override
    public void onReady(@NonNull Context context, @NonNull Intent intent) {
        QuickReplyModel quickModel = getModelFromIntent(intent);
        // If any of these six checks fails, nothing is sent and the broadcast ends when onReady
        // returns; for example, a reply whose DialogUuid extra is missing is dropped.
        if (quickModel.getRecipient() != null
                && quickModel.getRecipient().uuid != null
                && RemoteInput.getResultsFromIntent(intent) != null
                && quickModel.getDialogUuid() != null
                && !TextUtils.isEmpty(quickModel.getTargetMessage())
                && quickModel.getMessageUuid() != null) {
            // The pending result is completed only through the finish callback handed to
            // sendMessage.
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            getManager(context, quickModel).sendMessage(quickModel, pendingResult::finish);
        }
    }

    /**
     * Missing extras become null fields that fail the checks in onReady, while an extra of another
     * type throws ClassCastException here. The typed text comes from the ReplyMessage key and is
     * null when the intent carries no RemoteInput results.
     */
    private QuickReplyModel getModelFromIntent(Intent intent) {
        BaseBundle result = RemoteInput.getResultsFromIntent(intent);
        String message = result != null ? result.getString("ReplyMessage") : null;
        return new QuickReplyModel(
                (UUID) intent.getSerializableExtra("DialogUuid"),
                (UUID) intent.getSerializableExtra("MessageUuid"),
                (MessagePushModel.Sender) intent.getSerializableExtra("PersonModel"),
                message,
                false);
    }
}
