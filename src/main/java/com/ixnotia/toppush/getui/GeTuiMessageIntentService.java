/*
 * Receives callbacks from the GeTui SDK service and forwards them, each wrapped as a
 * TopPushMessage tagged with the getui platform, to the listener held statically in
 * GeTuiPushChannel. Transmitted payloads are routed by their JSON notify field, while SDK
 * notification events map to the listener's received and clicked callbacks. Every forward is
 * skipped while no listener has been set, and the client id the SDK assigns is handed to
 * CallManager.
 */
package com.ixnotia.toppush.getui;

import android.content.Context;
import android.content.Intent;

import com.veltebex.vphone.utils.Logger2;
import com.veltebex.vphone.inter.CallManager;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixnotia.toppush.core.TopPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiMessageIntentService extends GTIntentService {

	@Override
	protected void onHandleIntent(Intent intent) {
		super.onHandleIntent(intent);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		// A null payload is logged and dropped without calling the listener.
		if(msg.getPayload()==null){
			Logger2.error("GTIntentService","onReceiveMessageData -> payload=null");
			return;
		}
		// The payload bytes are decoded with the platform default charset, and the whole text
		// becomes the message content.
		String receiveMsg = new String(msg.getPayload());
		Logger2.error("GTIntentService", "onReceiveMessageData -> payload = " + receiveMsg);
		try {
			JSONObject jobj = new JSONObject(receiveMsg);
			// A missing notify defaults to 0, so only notify equal to 1 goes to
			// onNotificationClicked; for example {"notify":2} or {} is reported through
			// onNotificationArrived.
			int notify = jobj.optInt("notify", 0);
			if(notify== 1){
				if (GeTuiPushChannel.listener != null) {
					TopPushMessage message = new TopPushMessage();
					message.setContent(receiveMsg);
					message.setPlatform(GeTuiPushChannel.TAG);
					GeTuiPushChannel.listener.onNotificationClicked(context, message);
				}
			}else{
				if (GeTuiPushChannel.listener != null) {
					TopPushMessage message = new TopPushMessage();
					message.setContent(receiveMsg);
					message.setPlatform(GeTuiPushChannel.TAG);
					GeTuiPushChannel.listener.onNotificationArrived(context, message);
				}
			}
		} catch (JSONException e1) {
			// payload is not JSON: deliver it as a plain message
			if (GeTuiPushChannel.listener != null) {
				TopPushMessage message = new TopPushMessage();
				message.setContent(receiveMsg);
				message.setPlatform(GeTuiPushChannel.TAG);
				GeTuiPushChannel.listener.onNotificationArrived(context, message);
			}
		}
	}

	/**
	 * Online state changes are ignored.
	 */
	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		// Command results are only logged, never forwarded to the listener.
		Logger2.error("GTIntentService", "onReceiveCommandResult -> " + "action = " + cmdMessage.getAction());

	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		if (GeTuiPushChannel.listener != null) {
			TopPushMessage message = new TopPushMessage();
			// Title and content come from the SDK notification, and the event is delivered through
			// onMessageReceived.
			message.setContent(msg.getContent());
			message.setTitle(msg.getTitle());
			message.setPlatform(GeTuiPushChannel.TAG);
			GeTuiPushChannel.listener.onMessageReceived(context, message);
		}

	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		if (GeTuiPushChannel.listener != null) {
			TopPushMessage message = new TopPushMessage();
			message.setContent(msg.getContent());
			message.setTitle(msg.getTitle());
			message.setPlatform(GeTuiPushChannel.TAG);
			GeTuiPushChannel.listener.onNotificationClicked(context, message);
		}

	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
	}

	@Override
	public void onReceiveClientId(Context context, String clientId) {
		Logger2.error("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientId);
		// Stores the client id in CallManager under the getui platform key, so each new id
		// replaces the stored one.
		CallManager.getInstance().setPushClientId(GeTuiPushChannel.TAG,clientId);
	}

}
