/*
 * Runs polling jobs keyed by phone and pid on the IntentService worker thread. requestYzm and
 * stopYzm send start intents carrying an action plus phone and pid extras; onHandleIntent then
 * starts or disposes a subscription stored under "phone_pid" in the static map yzmDisposables.
 * Each job ticks every five seconds, maps each tick through CodeRequestMapper and hands results to
 * YzmResultConsumer. The subscriptions run on RxJava schedulers, so they outlive each
 * onHandleIntent call, and the static map keeps them reachable after the service stops itself.
 * broadcastYzm and broadcastResult send a code or result string to this app's own receivers.
 */
package com.braravel.obdavex;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.res2.CodeRequestMapper;
import app.res2.ErrorCodeMapper;
import app.res2.ErrorLogConsumer;
import app.res2.YzmResultConsumer;

import app.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public final class YzmService extends IntentService {
	@Override
	public void onHandleIntent(Intent intent) {
		// A null intent or an intent without an action does nothing.
		String action = intent != null ? intent.getAction() : null;
		if (action != null) {
			// The case labels are the action strings' hash codes; the equals check inside each
			// case rejects another string with the same hash, and unknown actions fall through.
			switch (action.hashCode()) {
				case 1814835898:
					if (action.equals("com.obdavex.action.yzm.stop")) {
						String phone = intent.getStringExtra("com.obdavex.extra.phone");
						// A missing pid reads as 0, so phone "123" with no pid gives the key
						// "123_0", the same key a get without a pid produces.
						int pid = intent.getIntExtra("com.obdavex.extra.pid", 0);
						String key = phone + "_" + pid;
						LogUtils.debug("停止服务", key);
						// Stopping a key with no running job is a no-op.
						if (yzmDisposables.containsKey(key)) {
							LogUtils.debug("开始停止服务", key);
							Disposable disposable = yzmDisposables.get(key);
							if (disposable != null) {
								disposable.dispose();
							}
							
							LogUtils.debug("已经停止服务", key);
							// The entry is removed after disposal so a later get for the key
							// starts fresh.
							yzmDisposables.remove(key);
						}
					}
					break;
				case 197078430:
					if (action.equals("com.obdavex.action.yzm.get")) {
						String phone = intent.getStringExtra("com.obdavex.extra.phone");
						int pid = intent.getIntExtra("com.obdavex.extra.pid", 0);
						// Unlike the stop path, a get without a phone extra throws here before any
						// polling starts.
						Intrinsics.checkExpressionValueIsNotNull(phone, "phone");
						String key = phone + "_" + pid;
						// Polls for the code every five seconds until stopped.
						Disposable yzmDisposable = Observable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation()).repeat().subscribeOn(Schedulers.io()).flatMap(new CodeRequestMapper(phone, pid)).onErrorReturn(ErrorCodeMapper.INSTANCE).subscribe(new YzmResultConsumer(this, phone, pid), ErrorLogConsumer.INSTANCE);
						Intrinsics.checkExpressionValueIsNotNull(yzmDisposable, "yzmDisposable");
						// A second get for the same key replaces the map entry. The earlier
						// subscription is disposed first, so one poll at most runs for a key.
						Disposable earlier = yzmDisposables.get(key);
						if (earlier != null) {
							earlier.dispose();
						}
						yzmDisposables.put(key, yzmDisposable);
						LogUtils.debug("添加服务", key);
					}
					break;
			}
		}
	
	}
	
	/**
	 * The name labels the IntentService worker thread; intents are handled one at a time on it, so
	 * the shown code never touches yzmDisposables concurrently.
	 */
	public YzmService() {
		super("YzmService");
	}
	
	public static final YzmService Companion = null;
	/**
	 * Static, so jobs started by one service instance can be stopped by a later one while the
	 * process lives.
	 */
	public static final HashMap<String, Disposable> yzmDisposables = new HashMap<>();
	
	/**
	 * Calling this again with the same phone and pid restarts polling, since onHandleIntent
	 * disposes the earlier job for that key.
	 */
	public static final void requestYzm(Context context, String phone, int pid) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (phone == null) {
			Intrinsics.checkParameterIsNotNull(phone, "phone");
			throw null;
		}
		Intent intent = new Intent(context, YzmService.class);
		intent.setAction("com.obdavex.action.yzm.get");
		intent.putExtra("com.obdavex.extra.phone", phone);
		intent.putExtra("com.obdavex.extra.pid", pid);
		context.startService(intent);
	}
	
	public static final void stopYzm(Context context, String phone, int pid) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (phone == null) {
			Intrinsics.checkParameterIsNotNull(phone, "phone");
			throw null;
		}
		Intent intent = new Intent(context, YzmService.class);
		intent.setAction("com.obdavex.action.yzm.stop");
		intent.putExtra("com.obdavex.extra.phone", phone);
		intent.putExtra("com.obdavex.extra.pid", pid);
		context.startService(intent);
	}
	
	public static final void broadcastYzm(Context context, String code) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (code == null) {
			Intrinsics.checkParameterIsNotNull(code, "code");
			throw null;
		}
		Intent intent = new Intent();
		intent.setAction("com.obdavex.action.receive.yzm");
		intent.putExtra("yzm", code);
		// Restricting the broadcast to this package delivers it only to this app's receivers.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
	
	public static final void broadcastResult(Context context, String result) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			throw null;
		}
		if (result == null) {
			Intrinsics.checkParameterIsNotNull(result, "result");
			throw null;
		}
		Intent intent = new Intent();
		intent.setAction("com.obdavex.action.receive.result");
		intent.putExtra("result", result);
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
}
