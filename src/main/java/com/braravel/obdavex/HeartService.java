package com.braravel.obdavex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.res2.ErrorIgnoringConsumer;
import app.res2.LogoutConsumer;
import app.res2.SessionTokenMapper;

import d.a.b.c_2;
import d.a.g.b_2;
import d.a.l;

import e.d.b.h_2;

import java.util.concurrent.TimeUnit;

/**
 * The heartbeat subscription lives from onCreate to onDestroy. It is held here so onDestroy can
 * dispose it.
 */
public final class HeartService extends Service {
	public c_2 heartDisposable;
	
	public final c_2 getHeartDisposable() {
		return heartDisposable;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound. It runs only through startService, as
		// MainActivity does.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs the heartbeat every five seconds until the service is destroyed.
		heartDisposable = l.a(5L, 5L, TimeUnit.SECONDS, b_2.a()).a(Long.MAX_VALUE).a(SessionTokenMapper.INSTANCE).a(new LogoutConsumer(this), ErrorIgnoringConsumer.INSTANCE);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (heartDisposable != null) {
			c_2 disposable = heartDisposable;
			if (disposable == null) {
				h_2.b();
				throw null;
			}
			disposable.a();
			// Clearing the field lets a repeated onDestroy skip disposal.
			heartDisposable = null;
		}
	}
}
