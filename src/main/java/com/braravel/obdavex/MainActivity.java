package com.braravel.obdavex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res2.ResourceIds;
import app.obdavex.callbacks.BaseActivity;
import app.message.GetMessageFragment;
import app.message.GetPhoneFragment;
import app.message.HomeFragment;
import app.message.SelfFragment;

import c.c.a.d_2;
import app.utils.c_2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import e.d.b.h_2;

import java.util.HashMap;
import java.util.Iterator;

public final class MainActivity extends BaseActivity implements BottomNavigationBar.a_2 {
	/**
	 * The "index" tag lets later calls find the fragment already added, so HomeFragment is created
	 * at most once per fragment manager.
	 */
	public final void showIndexTab() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		h_2.a(transaction, "supportFragmentManager.beginTransaction()");
		Fragment frag = getSupportFragmentManager().findFragmentByTag("index");
		if (frag == null) {
			frag = HomeFragment.newInstance();
			transaction.add(R.id.container, frag, "index");
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		h_2.a(fragmentManager, "supportFragmentManager");
		Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();
		
		// Hide every other fragment so only the selected tab is visible.
		while(iterator.hasNext()) {
			Fragment it = iterator.next();
			// Null entries in getFragments() are skipped rather than hidden.
			if (it != null) {
				if (!h_2.a((Object)it.getTag(), (Object)"index")) {
					transaction.hide(it);
				}
			}
		}
		
		transaction.show(frag);
		// commit() only schedules the transaction. Called after the activity state is saved, it
		// throws IllegalStateException.
		transaction.commit();
	}
	
	@Override
	public void c(int position) {
		int current = this.selectedTab;
		// Selecting the current tab again leaves the fragments as they are. Reselection arrives
		// through d instead.
		if (position == current) {
			return;
		}
		// Positions outside 0..3 still update selectedTab but change no fragment.
		this.selectedTab = position;
		FragmentTransaction transaction;
		Fragment frag;
		FragmentManager fragmentManager;
		Iterator<Fragment> iterator;
		Fragment it;
		switch (position) {
			case 0 -> this.showIndexTab();
			case 1 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				h_2.a(transaction, "supportFragmentManager.beginTransaction()");
				frag = this.getSupportFragmentManager().findFragmentByTag("get_message");
				if (frag == null) {
					frag = GetMessageFragment.newInstance();
					transaction.add(R.id.container, frag, "get_message");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				h_2.a(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					it = iterator.next();
					if (it != null) {
						if (!h_2.a((Object)it.getTag(), (Object)"get_message")) {
							transaction.hide(it);
						}
					}
				}
				
				transaction.show(frag);
				transaction.commit();
			}
			case 2 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				h_2.a(transaction, "supportFragmentManager.beginTransaction()");
				// The tag "send_message" belongs to GetPhoneFragment. Any rename must change both
				// the add and the lookup, or a second instance gets added.
				frag = this.getSupportFragmentManager().findFragmentByTag("send_message");
				if (frag == null) {
					frag = GetPhoneFragment.newInstance();
					transaction.add(R.id.container, frag, "send_message");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				h_2.a(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					it = iterator.next();
					if (it != null) {
						if (!h_2.a((Object)it.getTag(), (Object)"send_message")) {
							transaction.hide(it);
						}
					}
				}
				
				transaction.show(frag);
				transaction.commit();
			}
			case 3 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				h_2.a(transaction, "supportFragmentManager.beginTransaction()");
				frag = this.getSupportFragmentManager().findFragmentByTag("self");
				if (frag == null) {
					frag = SelfFragment.newInstance();
					transaction.add(R.id.container, frag, "self");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				h_2.a(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					it = iterator.next();
					if (it != null) {
						if (!h_2.a((Object)it.getTag(), (Object)"self")) {
							transaction.hide(it);
						}
					}
				}
				
				transaction.show(frag);
				transaction.commit();
			}
		}
	
	}
	
	@Override
	public void b(int position) {
		c_2.c("onTabUnselected", position);
	}
	
	@Override
	public void d(int position) {
		c_2.c("onTabReselected", position);
	}
	
	public HashMap _$_findViewCache;
	
	/**
	 * Tabs are added in the order index, get message, send message, self. That order must match
	 * the positions 0..3 handled in c.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((BottomNavigationBar)_$_findCachedViewById(ResourceIds.navigation)).a(this);
		((BottomNavigationBar)_$_findCachedViewById(ResourceIds.navigation)).b(1);
		((BottomNavigationBar)_$_findCachedViewById(ResourceIds.navigation)).a(new d_2(R.drawable.home, R.string.nav_index)).a(new d_2(R.drawable.ic_get_message, R.string.nav_get_message)).a(new d_2(R.drawable.ic_send_message, R.string.nav_send_message)).a(new d_2(R.drawable.ic_mine, R.string.nav_self)).c();
		// Called directly because selectedTab starts at 0. Through c, position 0 would return
		// early and the first tab would never be shown.
		this.showIndexTab();
		// This runs on every onCreate, including recreation. A service that is already running
		// gets no second onCreate, so only one heartbeat exists.
		this.startService(new Intent(this, HeartService.class));
	}
	
	/**
	 * A view that is not found is stored as null. The lookup is then retried on each call, because
	 * a null from the cache counts as a miss.
	 */
	public View _$_findCachedViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		
		View view = (View)this._$_findViewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(id, view);
		}
		
		return view;
	}
	
	/**
	 * Starts at 0 to match the index tab shown in onCreate.
	 */
	public int selectedTab;
}
