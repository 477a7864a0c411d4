/*
 * Take-meal screen: digit images build a serial number in an edit field, a delete image trims it,
 * and a button submits it. onInitFragment wires every control to the single onClick and suppresses
 * the system keyboard, so only the on-screen digits edit the field. requestTakeMeal sends the
 * number with the shop ID to pushMessage through ApiClient, and TakeMealCallback shows the
 * server's message. The bound views exist only from binding in onCreateView until the unbinder
 * clears them in onDestroyView.
 */
package com.lorrarex.order.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 取餐：通过数字键盘输入流水号并提交
 */
public class TakeMealFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";

    /**
     * Holds the serial number; with the soft keyboard hidden, the digit pad is its only input
     * path.
     */
    @BindView(R.id.edt_shopSerialNumber)
    EditText edtShopSerialNumber;

    @BindView(R.id.iv_num0)
    ImageView ivNum0;

    @BindView(R.id.iv_num01)
    ImageView ivNum01;

    @BindView(R.id.iv_num02)
    ImageView ivNum02;

    @BindView(R.id.iv_num03)
    ImageView ivNum03;

    @BindView(R.id.iv_num04)
    ImageView ivNum04;

    @BindView(R.id.iv_num05)
    ImageView ivNum05;

    @BindView(R.id.iv_num06)
    ImageView ivNum06;

    @BindView(R.id.iv_num07)
    ImageView ivNum07;

    @BindView(R.id.iv_num08)
    ImageView ivNum08;

    @BindView(R.id.iv_num09)
    ImageView ivNum09;

    @BindView(R.id.iv_numX)
    ImageView ivNumX;

    @BindView(R.id.btn_takeMeal)
    Button btnTakeMeal;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view fields.
     */
    private Unbinder unbinder;

    /**
     * Reads the field at call time; onClick calls this only when the text is non-empty.
     */
    private void requestTakeMeal() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopSerialNumber", edtShopSerialNumber.getText().toString());
        // The serial number is sent as the raw field text, so "0042" keeps its leading zeros. The
        // shop ID is made into text by concatenation.
        params.put("shopID", OrderApp.getShopId() + "");

        // The reply is handled by TakeMealCallback, with the hosting activity as its context.
        ApiClient.getWeixinWithSid(ApiUrl.pushMessage, params, new TakeMealCallback(this, getActivity()));
    }

    /**
     * Keeps the system keyboard from appearing for the serial-number field, so digits come only
     * from the on-screen pad.
     */
    public void disableShowSoftInput() {
        // On API 10 and below the field's input type is set to TYPE_NULL, so it takes no keyboard
        // input at all.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edtShopSerialNumber.setInputType(InputType.TYPE_NULL);
        } else {

            // On newer versions the window asks for the keyboard to stay hidden.
            // setShowSoftInputOnFocus(false) is then called through reflection, so focusing the
            // field opens no keyboard.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Method method = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(edtShopSerialNumber, false);
            } catch (Exception e) {
                edtShopSerialNumber.setInputType(InputType.TYPE_NULL);

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each digit image appends one character; tapping 1, 2 and 3 yields "123".
        switch (v.getId()) {
            case R.id.iv_num0:
                edtShopSerialNumber.append("0");
                break;
            case R.id.iv_num01:
                edtShopSerialNumber.append("1");
                break;
            case R.id.iv_num02:
                edtShopSerialNumber.append("2");
                break;
            case R.id.iv_num03:
                edtShopSerialNumber.append("3");
                break;
            case R.id.iv_num04:
                edtShopSerialNumber.append("4");
                break;
            case R.id.iv_num05:
                edtShopSerialNumber.append("5");
                break;
            case R.id.iv_num06:
                edtShopSerialNumber.append("6");
                break;
            case R.id.iv_num07:
                edtShopSerialNumber.append("7");
                break;
            case R.id.iv_num08:
                edtShopSerialNumber.append("8");
                break;
            case R.id.iv_num09:
                edtShopSerialNumber.append("9");
                break;
            // Delete removes the last character, so "123" becomes "12". An empty field is left
            // alone, which keeps substring from getting an end index of -1.
            case R.id.iv_numX:
                if (!TextUtils.isEmpty(edtShopSerialNumber.getText().toString())) {
                    String number = edtShopSerialNumber.getText().toString();
                    edtShopSerialNumber.setText(number.substring(0, number.length() - 1));
                }
                break;
            // Empty input is never submitted; nothing else is checked, so any non-empty digit
            // string is sent.
            case R.id.btn_takeMeal:
                if (!TextUtils.isEmpty(edtShopSerialNumber.getText().toString())) {
                    requestTakeMeal();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout ID must be set before the base class inflates the view.
        setLayoutId(R.layout.fragment_take_meal2);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from this view and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so no code here may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public void onInitFragment() {
        ivNum0.setOnClickListener(this);
        ivNum01.setOnClickListener(this);
        ivNum02.setOnClickListener(this);
        ivNum03.setOnClickListener(this);
        ivNum04.setOnClickListener(this);
        ivNum05.setOnClickListener(this);
        ivNum06.setOnClickListener(this);
        ivNum07.setOnClickListener(this);
        ivNum08.setOnClickListener(this);
        ivNum09.setOnClickListener(this);
        ivNumX.setOnClickListener(this);
        btnTakeMeal.setOnClickListener(this);

        disableShowSoftInput();
    }
}
