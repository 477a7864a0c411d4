/*
 * Connects TakeMealFragment's serial-number field, digit images, delete image and submit button to
 * the inflated layout, and later releases them. The constructor sets each field by resource ID and
 * expected type, throwing when a view is missing or of another type, so all thirteen fields are
 * non-null once it returns. unbind nulls the same thirteen fields and the stored target, so only
 * one unbind is allowed.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class TakeMealFragment_ViewBinding<T extends TakeMealFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    protected T target;

    public TakeMealFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fields are looked up in a different order from their declarations, with ivNum0 after
        // ivNum09. Each is set exactly once, so the order has no effect.
        target.edtShopSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_shopSerialNumber, "field 'edtShopSerialNumber'", EditText.class);
        target.ivNum01 = Utils.findRequiredViewAsType(source, R.id.iv_num01, "field 'ivNum01'", ImageView.class);
        target.ivNum02 = Utils.findRequiredViewAsType(source, R.id.iv_num02, "field 'ivNum02'", ImageView.class);
        target.ivNum03 = Utils.findRequiredViewAsType(source, R.id.iv_num03, "field 'ivNum03'", ImageView.class);
        target.ivNum04 = Utils.findRequiredViewAsType(source, R.id.iv_num04, "field 'ivNum04'", ImageView.class);
        target.ivNum05 = Utils.findRequiredViewAsType(source, R.id.iv_num05, "field 'ivNum05'", ImageView.class);
        target.ivNum06 = Utils.findRequiredViewAsType(source, R.id.iv_num06, "field 'ivNum06'", ImageView.class);
        target.ivNum07 = Utils.findRequiredViewAsType(source, R.id.iv_num07, "field 'ivNum07'", ImageView.class);
        target.ivNum08 = Utils.findRequiredViewAsType(source, R.id.iv_num08, "field 'ivNum08'", ImageView.class);
        target.ivNum09 = Utils.findRequiredViewAsType(source, R.id.iv_num09, "field 'ivNum09'", ImageView.class);
        target.ivNum0 = Utils.findRequiredViewAsType(source, R.id.iv_num0, "field 'ivNum0'", ImageView.class);
        target.ivNumX = Utils.findRequiredViewAsType(source, R.id.iv_numX, "field 'ivNumX'", ImageView.class);
        target.btnTakeMeal = Utils.findRequiredViewAsType(source, R.id.btn_takeMeal, "field 'btnTakeMeal'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment's view fields are null, so onClick and onInitFragment must not
        // run again until the next bind.
        target.edtShopSerialNumber = null;
        target.ivNum01 = null;
        target.ivNum02 = null;
        target.ivNum03 = null;
        target.ivNum04 = null;
        target.ivNum05 = null;
        target.ivNum06 = null;
        target.ivNum07 = null;
        target.ivNum08 = null;
        target.ivNum09 = null;
        target.ivNum0 = null;
        target.ivNumX = null;
        target.btnTakeMeal = null;

        this.target = null;
    }
}
