/*
 * Keeps a five-second timer alive for as long as the service exists: each tick goes through
 * SessionTokenMapper, and each value it emits reaches a LogoutConsumer built on this service,
 * while errors go to ErrorIgnoringConsumer. onCreate starts the subscription and onDestroy
 * disposes it.
 */
package com.braravel.obdavex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.res2.ErrorIgnoringConsumer;
import app.res2.LogoutConsumer;
import app.res2.SessionTokenMapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class HeartService extends Service {
	/**
	 * Holds the running subscription from onCreate until onDestroy clears it; it is null before
	 * and after.
	 */
	public Disposable heartDisposable;
	
	public final Disposable getHeartDisposable() {
		return heartDisposable;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients can only start this service, never bind to it.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs the heartbeat every five seconds until the service is destroyed.
		heartDisposable = Observable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation()).repeat().flatMap(SessionTokenMapper.INSTANCE).subscribe(new LogoutConsumer(this), ErrorIgnoringConsumer.INSTANCE);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (heartDisposable != null) {
			Disposable disposable = heartDisposable;
			if (disposable == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			disposable.dispose();
			// Clearing the field makes a second onDestroy skip the dispose.
			heartDisposable = null;
		}
	}
}
