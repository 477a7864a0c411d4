/*
 * Provides the base class for fragments in this app. The root view is inflated once from a layout
 * ID that a subclass sets with setLayoutId before onCreateView runs. On that first inflation the
 * views are bound with ButterKnife and the onInitFragment hook runs. The host activity must
 * implement FragmentInteractionListener, which receives onButtonPressed. String checks, navigation
 * and toasts are delegated to the host, which must be a BaseActivity.
 */
package com.lorrarex.order.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.util.TaggedLogger;

public class BaseFragment extends Fragment {

    protected OrderApp mApp;
    /**
     * Uses the runtime class's simple name, so each subclass logs under its own name rather than
     * BaseFragment's.
     */
    protected String TAG = TaggedLogger.addPrefix(this.getClass().getSimpleName());
    private FragmentInteractionListener mListener;
    /**
     * Stays 0 until setLayoutId is called, so setLayoutId must come before the first onCreateView.
     */
    private int layoutId;
    /**
     * Kept after the view is destroyed, so a later onCreateView reuses the same view tree instead
     * of inflating and initialising again.
     */
    protected View rootView;

    public boolean checkString(String... param) {
        return getBaseActivity().checkString(param);
    }

    /**
     * Returns null after logging when the host is another activity type. The delegating methods
     * here use the result without a null check.
     */
    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            TaggedLogger.logException(TAG, new Exception(), "the holder activity must extends BaseActivity");
        }
        return null;
    }

    public void jump2Activity(Class<? extends Activity> targetClass, boolean isFinish, String... param) {
        getBaseActivity().jump2Activity(targetClass, isFinish, param);
    }

    public void jump2ActivityForResult(Class<? extends Activity> targetClass, int requestCode,
                                      String... values) {
        getBaseActivity().jump2ActivityForResult(targetClass, requestCode, values);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means onButtonPressed can rely on mListener being set while the
        // fragment is attached.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Does nothing once onDetach has cleared the listener.
     */
    public void onButtonPressed(String str) {
        if (mListener != null) {
            mListener.onFragmentInteraction(str);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the app's Application object to be an OrderApp; otherwise the cast throws
        // ClassCastException.
        mApp = (OrderApp) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call only, the view is inflated and bound and onInitFragment runs, so that
        // hook runs once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, null);
            ButterKnife.bind(this, rootView);
            onInitFragment();
        }
        // A cached view can still be attached to the container from a previous view cycle. Android
        // rejects a child that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Hook for subclasses; bound view fields are already set when it runs.
     */
    public void onInitFragment() {
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void showToast(int msg) {
        getBaseActivity().showToast(msg);
    }

    public void showToast(String msg) {
        getBaseActivity().showToast(msg);
    }
}
