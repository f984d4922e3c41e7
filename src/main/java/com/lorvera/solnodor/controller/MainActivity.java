/*
 * Hosts the main screen: a bottom navigation bar with five tabs over a pager of fragments, plus an
 * add button laid over the centre of the bar. onCreate binds the views with ButterKnife, then
 * initBottomNavigation wires the tabs to the pager through MainPagerAdapter, and currentFragment
 * tracks which page plays exit and enter animations. The middle tab and the add button both open
 * PanelActivity instead of switching pages. The activity is registered on the default EventBus
 * from onCreate to onDestroy and reacts to sign-in, sign-out, browser and baby-add events by
 * changing tabs, hiding or restoring the bar, or starting activities.
 */
package com.lorvera.solnodor.controller;

import event.BabyAddEvent;
import event.BackPressedEvent;
import event.BrowserDestroyEvent;
import event.BrowserResumeEvent;
import event.SignSuccessEvent;
import event.SignedOutEvent;

import adapter.MainPagerAdapter;

import app.data.DataSyncManager;
import app.data.RecordManager;
import data.SessionManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.lorvera.solnodor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import u1.d_2;

public class MainActivity extends AppCompatActivity {

  private MainPagerAdapter pagerAdapter;
  /**
   * Fragment whose exit animation runs when another tab is chosen; it is read again from
   * pagerAdapter after each page switch.
   */
  private BaseFragment currentFragment;

  @BindView(R.id.viewPager)
  AHBottomNavigationViewPager viewPager;
  @BindView(R.id.bottom_navigation_view)
  AHBottomNavigation bottomNavigation;

  /**
   * Created by addAddButton from the layout-change listener, and created again whenever it is null
   * or has lost its parent.
   */
  private ImageButton addButton;

  static {
    // Loads the native library named apps once, when the class is first initialized; if it cannot
    // be found, an UnsatisfiedLinkError is thrown at that point.
    System.loadLibrary("apps");
  }

  /**
   * Adds a wrap-content ImageButton centred inside bottomNavigation and gives it the same action
   * as selecting tab 2: open PanelActivity with a push-up transition.
   */
  private void addAddButton() {
    addButton = new ImageButton(this);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    addButton.setLayoutParams(params);
    addButton.setImageResource(R.drawable.btn_add);
    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent editorIntent = new Intent(MainActivity.this, PanelActivity.class);
        MainActivity.this.startActivity(editorIntent);
        MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
      }
    });
    bottomNavigation.addView(addButton);
  }

  private int resolveColor(int colorResId) {
    return ContextCompat.getColor(this, colorResId);
  }

  /**
   * Must run after ButterKnife.bind, since it uses bottomNavigation and viewPager. Items are added
   * in order, so their positions are 0 tabdoguide, 1 album, 2 add record, 3 history and 4 me, and
   * the same positions are passed to viewPager.
   */
  private void initBottomNavigation() {
    // Create items
    AHBottomNavigationItem tabdoguide = new AHBottomNavigationItem(R.string.tab_doguide, R.drawable.icon_dodo, R.color.colorTabActiveText);
    AHBottomNavigationItem tabAlbum = new AHBottomNavigationItem(R.string.tab_gallery, R.drawable.icon_album, R.color.colorTabActiveText);
    AHBottomNavigationItem tabAddRecord = new AHBottomNavigationItem(R.string.tab_add_record, R.drawable.icon_add_clear, R.color.colorTabActiveText);
    AHBottomNavigationItem tabHistory = new AHBottomNavigationItem(R.string.tab_history, R.drawable.icon_list, R.color.colorTabActiveText);
    AHBottomNavigationItem tabMe = new AHBottomNavigationItem(R.string.tab_me, R.drawable.icon_me, R.color.colorTabActiveText);

    // Add items
    bottomNavigation.addItem(tabdoguide);
    bottomNavigation.addItem(tabAlbum);
    bottomNavigation.addItem(tabAddRecord);
    bottomNavigation.addItem(tabHistory);
    bottomNavigation.addItem(tabMe);

    bottomNavigation.setBehaviorTranslationEnabled(false);

    // Change colors
    bottomNavigation.setDefaultBackgroundColor(resolveColor(R.color.old_bottom_navigation_background));
    bottomNavigation.setAccentColor(resolveColor(R.color.tabBg));
    bottomNavigation.setInactiveColor(resolveColor(R.color.colorAccent));

    // Force to tint the drawable
    bottomNavigation.setForceTint(true);

    bottomNavigation.setTranslucentNavigationEnabled(true);

    // Manage titles
    bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    bottomNavigation.setItemDisableColor(Color.parseColor("#3A000000"));
    bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
      @Override
      public boolean onTabSelected(int position, boolean wasSelected) {
        // Position 2 is the add-record tab: it opens PanelActivity and returns false, so the bar
        // keeps its current selection and the pager does not move.
        if (position == 2) {
          Intent editorIntent = new Intent(MainActivity.this, PanelActivity.class);
          MainActivity.this.startActivity(editorIntent);
          MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
          return false;
        } else {

          // Clears any badge text on the tab being selected.
          bottomNavigation.setNotification("", position);

          if(currentFragment == null)
            currentFragment = pagerAdapter.getFragment();

          // If we are trying to reselect the currentFragment => notify it
          if(wasSelected) {
            currentFragment.onTransitionEnd();
            return true;
          }

          // The old fragment starts its exit animation before the pager switches, and the switch
          // is immediate because smooth scrolling is off.
          if(currentFragment != null)
            currentFragment.playExitAnimation();

          // Show the new fragment
          viewPager.setCurrentItem(position, false);

          if(currentFragment == null)
            return true;

          // Read again after setCurrentItem so the enter animation plays on the page now shown
          // rather than on the one just left.
          currentFragment = pagerAdapter.getFragment();
          currentFragment.playEnterAnimation();

          return true;
        }
      }
    });

    // Every layout pass checks the add button. The first pass creates it, and once it is attached
    // later passes do nothing, so adding it does not loop through further layouts.
    bottomNavigation.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view,
                                 int left,
                                 int top,
                                 int right,
                                 int bottom,
                                 int oldLeft,
                                 int oldTop,
                                 int oldRight,
                                 int oldBottom) {
        if (addButton == null || addButton.getParent() == null) {
          MainActivity.this.addAddButton();
        }
      }
    });

    // The adapter is built before currentFragment is first read, because the tab listener relies
    // on pagerAdapter being set.
    pagerAdapter = new MainPagerAdapter(this.getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    currentFragment = pagerAdapter.getFragment();
  }

  public AHBottomNavigation getBottomNavigation() {
    return this.bottomNavigation;
  }

  /**
   * The default back handling runs first, then a BackPressedEvent is posted, even when that
   * handling finishes this activity.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    EventBus.getDefault().post(new BackPressedEvent());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Log.d("MainActivity", "oncreated");
    super.onCreate(savedInstanceState);
    // Paired with unregister in onDestroy, so the subscribers below receive events only while the
    // activity exists.
    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_main);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(MainActivity.this, R.color.lightOrange), 0);
    // Must come before initBottomNavigation, which reads the bound fields.
    ButterKnife.bind(this);

    initBottomNavigation();
    t1.a_2 manager = new t1.a_2(this)
        .z(null)
        .B(d_2.JSON)
        .C("https://api.app.example/android_app_upgrade.json");

    manager.A("新版本更新");
    manager.D();

    SessionManager.getInstance().fetchSubEmail();
    SessionManager.getInstance().fetchNotifications(this);
  }

  @Override
  protected void onDestroy() {
    // Unregistering before super.onDestroy stops events from reaching an activity that is being
    // torn down.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SignedOutEvent event) {
    Log.d("MainActivity", "start introduce activity");
    // FLAG_ACTIVITY_SINGLE_TOP reuses IntroduceActivity if it is already on top instead of
    // stacking another copy; this activity is not finished here.
    Intent introduceIntent = new Intent(MainActivity.this, IntroduceActivity.class);
    introduceIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(introduceIntent);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every return to the foreground, not only the first: sync starts, its status is
    // refreshed and records are regrouped by date.
    DataSyncManager.getInstance().startSync();
    DataSyncManager.getInstance().refreshStatus();
    RecordManager.getInstance().regroupRecordsByDate();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SignSuccessEvent event) {
    // After sign-in the bar jumps to the first tab and data sync starts.
    bottomNavigation.setCurrentItem(0);
    DataSyncManager.getInstance().startSync();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BrowserResumeEvent event) {
    // The bar is hidden while the browser is active and restored when it is destroyed.
    bottomNavigation.hideBottomNavigation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BrowserDestroyEvent event) {
    bottomNavigation.restoreBottomNavigation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(BabyAddEvent event) {
    // Opens BabyAddActivity for any BabyAddEvent, whatever tab is showing.
    startActivity(new Intent(this, BabyAddActivity.class));
  }
}
