package com.lorrarex.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.fragment.FragmentInteractionListener;
import com.lorrarex.order.ui.fragment.Menu2Fragment;
import com.lorrarex.order.ui.fragment.MenuFragment;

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
    }

    @Override
    public void onFragmentInteraction(String uri) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** The side menu's items. */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_dishes:
                showFragment(new MenuFragment());
                break;
            case R.id.menu_dishes2:
                showFragment(new Menu2Fragment());
                break;
            case R.id.menu_main2:
                jump2Activity(Main2Activity.class, false);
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

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    void refreshNotifyStatus() {
    }
}
