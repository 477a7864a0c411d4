/*
 * Asks how many of one ordered dish to refund and why. The count field starts at the dish's full
 * quantity, and tapping the reason row opens RefundCausePopWindow below it with this dialog as its
 * callback. Confirming validates the count before the StringPairCallback set through
 * setRefundListener receives the count and reason text. onCauseSelected and onDismissed update the
 * reason label and the expand icon when that popup reports back. Messages are shown through the
 * context cast to OrderMealActivity, so the dialog must be built with that activity.
 */
package com.lorrarex.order.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.ui.activity.OrderMealActivity;

public class RefundDishDialog extends Dialog implements View.OnClickListener, RefundCauseCallback {
    @BindView(R.id.dialog_refund_text_dishName)
    TextView mTextDishName;
    @BindView(R.id.dialog_refund_text_refundNum)
    TextView mTextRefundNum;
    @BindView(R.id.dialog_refund_edt_num)
    EditText mEdtNum;
    @BindView(R.id.dialog_refund_text_cause)
    TextView mTextCause;
    @BindView(R.id.dialog_refund_image_unExpand)
    ImageView mImageUnExpand;
    @BindView(R.id.dialog_refund_ll_expand)
    LinearLayout mLlExpand;
    @BindView(R.id.dialog_refund_btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.dialog_refund_btn_confirm)
    TextView mBtnConfirm;
    private Context context;
    private DetailListBean detailBean;
    private StringPairCallback refundListener;

    public RefundDishDialog(Context context, DetailListBean detailBean) {
        super(context, R.style.myDialog);
        this.detailBean = detailBean;
        this.context = context;
    }

    private void initView() {
        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mLlExpand.setOnClickListener(this);
        mTextDishName.setText(detailBean.getDishName());
        // The available quantity appears both as a label and as the field's hint, and the field is
        // pre-filled with it, so the default is a full refund.
        mTextRefundNum.setText(String.format("可退数量: %d", detailBean.getDishNumber()));
        mEdtNum.setText(String.valueOf(detailBean.getDishNumber()));
        mEdtNum.setHint(String.format("可退数量: %d", detailBean.getDishNumber()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_refund_btn_cancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.dialog_refund_btn_confirm:
                submitRefund();
                break;
            case R.id.dialog_refund_ll_expand:
                RefundCausePopWindow popWindow = new RefundCausePopWindow(context);
                popWindow.showAsDropDown(mLlExpand);
                popWindow.setCallback(this);
                // The icon is shown while the popup is open; onDismissed hides it again.
                mImageUnExpand.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 确定退菜
     */
    private void submitRefund() {
        // Empty text and a count of zero both reach the else branch and ask for a count. For
        // example, with 3 available, entering 5 is rejected, while entering 2 passes "2" and the
        // reason label's current text to the listener.
        if (!TextUtils.isEmpty(mEdtNum.getText().toString()) && Integer.valueOf(mEdtNum.getText().toString()) != 0) {
            if (Integer.valueOf(mEdtNum.getText().toString()) > detailBean.getDishNumber()) {
                ((OrderMealActivity) context).showToast("退菜个数有误");
            } else {
                // The listener must be set before confirming; it receives the raw field text, not
                // a parsed number.
                refundListener.onValuesChosen(mEdtNum.getText().toString(), mTextCause.getText().toString());
                dismiss();
            }
        } else {
            ((OrderMealActivity) context).showToast("请填写退菜个数");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDismissed() {
        mImageUnExpand.setVisibility(View.INVISIBLE);
    }

    public void setRefundListener(StringPairCallback listener) {
        this.refundListener = listener;
    }

    @Override
    public void onCauseSelected(String cause) {
        // An empty cause restores the placeholder label in grey; any other cause is shown in
        // black, and that text is what submitRefund passes on.
        if (TextUtils.isEmpty(cause)) {
            mTextCause.setText("退菜原因");
            mTextCause.setTextColor(context.getResources().getColor(R.color.bg_grey));
        } else {
            mTextCause.setText(cause);
            mTextCause.setTextColor(context.getResources().getColor(R.color.bg_black));
        }
    }
}
