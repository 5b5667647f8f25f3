/*
 * Adapts a purchase to the Xiaomi game center SDK and turns its integer result code into a status
 * for the caller's callback. pay builds a one-unit MiBuyInfo from the order id and channel product
 * id, then starts miUniPay. Every outcome, a thrown exception included, goes through a wrapper
 * callback that posts to the UI thread. createOrderExtra reads the uid from the SDK's current
 * account info, so it relies on the SDK already holding that account; needLogin returns true.
 */
package com.drateno.sdk.pay;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.sdk.adapter.callback.ChannelSDKPayCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class PayAdapterXiaomi extends PayAdapterBase {

	@Override
	public boolean needLogin(Activity activity) {
		return true;
	}

	@Override
	public boolean needQueryOrder(Activity activity) {
		return true;
	}

	@Override
	public String createOrderExtra(ChannelPayInfo channelPayInfo, User user) {
		return "channelUserid=" + MiCommplatform.getInstance().getMiAccountInfo().getUid();
	}

	@Override
	public void pay(final Activity activity, ChannelPayInfo channelPayInfo, Element channelElement,
			String billno, User user, final ChannelSDKPayCallback callback) {

		final String orderId = channelPayInfo.getOrderId();
		
		String productCode = channelPayInfo.getChannelFid();

		// 提交支付信息
		MiBuyInfo mBuyInfo = new MiBuyInfo();

		// 设置游戏应用的当前请求订单ID
		mBuyInfo.setCpOrderId(orderId);
		// 设置要请求购买的计费ID
		mBuyInfo.setProductCode(productCode);

		// 设置要求购买的数量
		mBuyInfo.setCount(1);

		YLog.d("ChannelAdapterXIAOMI", "The pay method is called, orderId: " + orderId
				+ ", productCode: " + productCode + ", params: " + billno);

		// 监听是否支付成功
		final ChannelSDKPayCallback mCallBack = new ChannelSDKPayCallback() {

			@Override
			public void onResult(final int code, final int mi, final String message) {
				if (callback != null) {
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							callback.onResult(code, mi, message);
						}
					});
				}
			}
		};

		try {
			MiCommplatform.getInstance().miUniPay(activity, mBuyInfo, new OnPayProcessListener() {

				@Override
				public void finishPayProcess(int mi) {

					YLog.d("ChannelAdapterXIAOMI", "finishPayProcess, MiErrorCode: " + mi);

					int status = 0;

					String message = "";

					// Maps the SDK code to a status: 0 gives status 1 with a JSON message, for
					// example {"channelOrderId":"A1"} for order A1. -18006 and -18005 give status
					// 1 and -18004 gives status 2, each with the bare order id. Any other code
					// gives status 0.
					switch (mi) {
					case 0:
						status = 1;
						JSONObject jo = new JSONObject();
						try {
							jo.put("channelOrderId", orderId);
						} catch (JSONException e) {
							YLog.i("ChannelAdapterXIAOMI", e);
						}
						message = jo.toString();
						break;
					case -18006:
					case -18005:
						status = 1;
						message = orderId;
						break;
					case -18004:
						status = 2;
						message = orderId;
						break;
					default:
						status = 0;
						message = orderId;
						break;
					}

					mCallBack.onResult(status, mi, message);

				}

			});

		} catch (Exception e) {
			// If miUniPay throws, the caller sees status 0, code 0 and the exception's message.
			mCallBack.onResult(0, 0, e.getMessage());
		}

	}

}
