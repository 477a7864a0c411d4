package com.lorrarex.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.fragment.FragmentInteractionListener;
import com.lorrarex.order.ui.fragment.TableFragment;

/**
 * Hosts the app's fragments; a fragment's home button opens the side menu that switches them.
 */
public class MainActivity extends BaseActivity implements FragmentInteractionListener {

    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (savedInstanceState == null) showFragment(new TableFragment());
    }

    @Override
    public void onFragmentInteraction(String uri) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** The side menu's items. */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_tables:
                showFragment(new TableFragment());
                break;
        }
        drawerLayout.closeDrawers();
    }

    /** Results of screens a fragment started through this activity go to the fragments shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    void refreshNotifyStatus() {
    }
}
