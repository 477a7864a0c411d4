/*
 * Main shell that swaps fragments into one container from a side drawer. On create it registers
 * for the local NEW_NOTIFY broadcast and the update check, and tells the push service this
 * device's alias and tag. It then shows the table list on a fresh start. onResume and the receiver
 * refresh the unread badge from the app's NotifyStore. Result and permission callbacks go to every
 * attached fragment, because the fragments started those requests through this activity.
 */
package com.lorrarex.order.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.ui.fragment.FragmentInteractionListener;
import com.lorrarex.order.ui.fragment.Menu2Fragment;
import com.lorrarex.order.ui.fragment.MenuFragment;
import com.lorrarex.order.ui.fragment.OrderFragment;
import com.lorrarex.order.ui.fragment.TableFragment;
import com.lorrarex.order.ui.fragment.TakeMealFragment;
import com.pgyersdk.update.PgyUpdateManager;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.Collections;

/**
 * Hosts the app's fragments; a fragment's home button opens the side menu that switches them.
 */
public class MainActivity extends BaseActivity implements FragmentInteractionListener {

    private DrawerLayout drawerLayout;
    /**
     * Attached to the "my message" menu item, and hidden while the unread count is 0.
     */
    private BadgeView badgeView;
    /**
     * Registered in onCreate and removed in onDestroy, so it only updates this activity while it
     * exists.
     */
    private final BroadcastReceiver notifyReceiver = new NewNotifyReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        badgeView = new BadgeView(this, findViewById(R.id.tv_my_message));
        // PushMessageReceiver sends this local broadcast after each push message it counts.
        LocalBroadcastManager.getInstance(this).registerReceiver(notifyReceiver, new IntentFilter("NEW_NOTIFY"));
        PgyUpdateManager.register(this, new PgyUpdateListener(this));
        // Pushes reach this device by the employee (alias) and by the shop (tag).
        JPushInterface.setAliasAndTags(getApplicationContext(), OrderApp.getEmployeeId(), null, mAliasCallback);
        JPushInterface.setAliasAndTags(getApplicationContext(), null,
                Collections.singleton(String.valueOf(OrderApp.getShopId())), mTagsCallback);
        // After recreation, the FragmentManager restores the fragment that was shown, and adding
        // one here would replace it.
        if (savedInstanceState == null) showFragment(new TableFragment());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches pushes that arrived while another screen was in front.
        refreshNotifyStatus();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps LocalBroadcastManager from holding this
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @Override
    public void onFragmentInteraction(String uri) {
        // Any call from a fragment opens the drawer, and the uri is ignored.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** The side menu's items: a fragment is shown here, a screen is started. */
    @Override
    public void onClick(View v) {
        // The drawer closes for every item, including those that start another screen.
        drawerLayout.closeDrawers();
        switch (v.getId()) {
            case R.id.menu_tables:
                showFragment(new TableFragment());
                break;
            case R.id.menu_dishes:
                showFragment(new MenuFragment());
                break;
            case R.id.menu_dishes2:
                showFragment(new Menu2Fragment());
                break;
            case R.id.menu_main2:
                jump2Activity(Main2Activity.class, false);
                break;
            case R.id.side_menu_order:
                showFragment(new OrderFragment());
                break;
            case R.id.tv_take_meal:
                showFragment(new TakeMealFragment());
                break;
            case R.id.tv_my_message:
                jump2Activity(MyMessageActivity.class, false);
                break;
            case R.id.menu_send_email:
                jump2Activity(SendEmailActivity.class, false);
                break;
        }
    }

    /** Results of screens a fragment started through this activity go to the fragments shown; a
     * cancelled one brings no data and has nothing to hand on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Permissions a fragment asked for through this activity (the camera for scanning) go to the fragments shown. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showFragment(Fragment fragment) {
        // replace() removes the fragment shown before, so only one menu fragment is attached at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    /** The unread count on the side menu's badge. */
    void refreshNotifyStatus() {
        int count = mApp.getNotifyStore().getUnreadCount();
        // The text is set even at 0, but the badge is hidden then.
        badgeView.setText(String.valueOf(count));
        if (count > 0) {
            badgeView.show();
        } else {
            badgeView.hide();
        }
    }
}
