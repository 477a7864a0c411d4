/*
 * Camera screen that reads one code and returns it to the caller as the qr_code extra with
 * RESULT_OK. The camera runs from onStart to onStop, spotting starts in onResume, and the scanner
 * view is released in onDestroy. On success the result is set, the activity finishes and the phone
 * vibrates for 200 ms.
 */
package com.lorrarex.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrarex.order.R;
import com.lorrarex.order.util.LogUtils;

public class ScanCodeActivity extends BaseActivity implements cn.bingoogolapple.qrcode.core.QRCodeView.Delegate {
    /**
     * Extra key PaymentActivity reads to get the scanned auth code.
     */
    public static final String EXTRA = "qr_code";
    private static final String TAG = ScanCodeActivity.class.getSimpleName();
    private cn.bingoogolapple.qrcode.core.QRCodeView mQRCodeView;


    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera errors are only logged; no result is set, so leaving the screen gives the caller
        // a cancelled result.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.logTagged(TAG, "result:" + result);
        LogUtils.logTagged(TAG, "result:" + result);
        // The result must be set before finish so the caller receives it in onActivityResult.
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA, result)
                .putExtra("requestCode", "request_scan"));
        finish();
        vibrate();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }
}
