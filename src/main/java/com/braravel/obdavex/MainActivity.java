/*
 * Switches among four tab fragments in R.id.container from a BottomNavigationBar, one
 * FragmentTransaction per switch. Each switch looks up the tab's fragment by tag, adds a new one
 * under that tag when none exists, hides every other fragment in the manager, then shows the
 * chosen one and commits. Fragments are only hidden, never removed, so a tab keeps its instance
 * once created. selectedTab records the last position acted on, views are looked up through a
 * lazily filled id cache, and onCreate also starts HeartService.
 */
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
import app.message.PhoneFragment;
import app.message.HomeFragment;
import app.message.SelfFragment;

import app.utils.LogUtils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

public final class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
	public final void showIndexTab() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
		// Looking up by tag first reuses a fragment the FragmentManager restored after recreation
		// instead of adding a duplicate.
		Fragment tabFragment = getSupportFragmentManager().findFragmentByTag("index");
		if (tabFragment == null) {
			tabFragment = HomeFragment.newInstance();
			transaction.add(R.id.container, tabFragment, "index");
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
		// getFragments lists only fragments already added, so one added in this uncommitted
		// transaction is not in the list and is never hidden here.
		Iterator<Fragment> iterator = fragmentManager.getFragments().iterator();
		
		// Hide every other fragment so only the selected tab is visible.
		while(iterator.hasNext()) {
			Fragment fragment = iterator.next();
			// Null entries in the fragment list are skipped.
			if (fragment != null) {
				if (!Intrinsics.areEqual(fragment.getTag(), "index")) {
					transaction.hide(fragment);
				}
			}
		}
		
		transaction.show(tabFragment);
		// commit schedules the transaction on the main thread, so the switch becomes visible after
		// this method returns.
		transaction.commit();
	}
	
	@Override
	public void onTabSelected(int position) {
		int current = this.selectedTab;
		// Selecting the current tab again leaves the fragments as they are. Reselection arrives
		// through onTabReselected instead.
		if (position == current) {
			return;
		}
		// The position is stored before the switch, so a position outside 0..3, such as 5, is
		// still recorded while no fragment changes.
		this.selectedTab = position;
		FragmentTransaction transaction;
		Fragment tabFragment;
		FragmentManager fragmentManager;
		Iterator<Fragment> iterator;
		Fragment fragment;
		// Cases 1 to 3 repeat the steps of showIndexTab, each with its own tag and fragment
		// factory.
		switch (position) {
			case 0 -> this.showIndexTab();
			case 1 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
				// The lookup tag must match the tag passed to add below, or each visit adds
				// another GetMessageFragment.
				tabFragment = this.getSupportFragmentManager().findFragmentByTag("get_message");
				if (tabFragment == null) {
					tabFragment = GetMessageFragment.newInstance();
					transaction.add(R.id.container, tabFragment, "get_message");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					fragment = iterator.next();
					if (fragment != null) {
						if (!Intrinsics.areEqual(fragment.getTag(), "get_message")) {
							transaction.hide(fragment);
						}
					}
				}
				
				transaction.show(tabFragment);
				transaction.commit();
			}
			case 2 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
				// The tag "send_message" belongs to PhoneFragment. Any rename must change both
				// the add and the lookup, or a second instance gets added.
				tabFragment = this.getSupportFragmentManager().findFragmentByTag("send_message");
				if (tabFragment == null) {
					tabFragment = PhoneFragment.newInstance();
					transaction.add(R.id.container, tabFragment, "send_message");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					fragment = iterator.next();
					if (fragment != null) {
						if (!Intrinsics.areEqual(fragment.getTag(), "send_message")) {
							transaction.hide(fragment);
						}
					}
				}
				
				transaction.show(tabFragment);
				transaction.commit();
			}
			case 3 -> {
				transaction = this.getSupportFragmentManager().beginTransaction();
				Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
				// "self" is used for the lookup, the add and the hide filter; all three must
				// agree.
				tabFragment = this.getSupportFragmentManager().findFragmentByTag("self");
				if (tabFragment == null) {
					tabFragment = SelfFragment.newInstance();
					transaction.add(R.id.container, tabFragment, "self");
				}
				
				fragmentManager = this.getSupportFragmentManager();
				Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
				iterator = fragmentManager.getFragments().iterator();
				
				while(iterator.hasNext()) {
					fragment = iterator.next();
					if (fragment != null) {
						if (!Intrinsics.areEqual(fragment.getTag(), "self")) {
							transaction.hide(fragment);
						}
					}
				}
				
				transaction.show(tabFragment);
				transaction.commit();
			}
		}
	
	}
	
	@Override
	public void onTabUnselected(int position) {
		// Only logs; leaving a tab changes no fragment, since the next onTabSelected hides it.
		LogUtils.debug("onTabUnselected", position);
	}
	
	@Override
	public void onTabReselected(int position) {
		// Reselecting a tab only logs and does not refresh its fragment.
		LogUtils.debug("onTabReselected", position);
	}
	
	/**
	 * Maps boxed view ids to views; it is created on the first findViewCached call.
	 */
	public HashMap viewCache;
	
	/**
	 * Tabs are added in the order index, get message, send message, self. That order must match
	 * the positions 0..3 handled in onTabSelected.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewCached call; earlier lookups would find no
		// views.
		setContentView(R.layout.activity_main);
		((BottomNavigationBar)findViewCached(ResourceIds.navigation)).setTabSelectedListener(this);
		((BottomNavigationBar)findViewCached(ResourceIds.navigation)).setMode(BottomNavigationBar.MODE_FIXED);
		((BottomNavigationBar)findViewCached(ResourceIds.navigation)).addItem(new BottomNavigationItem(R.drawable.home, R.string.nav_index)).addItem(new BottomNavigationItem(R.drawable.ic_get_message, R.string.nav_get_message)).addItem(new BottomNavigationItem(R.drawable.ic_send_message, R.string.nav_send_message)).addItem(new BottomNavigationItem(R.drawable.ic_mine, R.string.nav_self)).initialise();
		// Called directly because selectedTab starts at 0. Through onTabSelected, position 0 would return
		// early and the first tab would never be shown.
		this.showIndexTab();
		// Called on every creation of the activity; if HeartService is already running, Android
		// does not run its onCreate again, so only one heartbeat runs.
		this.startService(new Intent(this, HeartService.class));
	}
	
	/**
	 * Returns the cached view for id, calling findViewById on a miss; a null result is stored but
	 * reads back as null, so the lookup is retried on the next call.
	 */
	public View findViewCached(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		
		View view = (View)this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}
		
		return view;
	}
	
	/**
	 * Defaults to 0, matching the index tab that onCreate shows directly.
	 */
	public int selectedTab;
}
