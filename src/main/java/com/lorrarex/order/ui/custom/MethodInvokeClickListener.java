/*
 * Click handler for a TopView's right text that calls, by reflection, a no-argument method on the
 * TopView's context, named by entry 3 of the TopView's styled attributes.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MethodInvokeClickListener implements View.OnClickListener {
    final TypedArray typedArray;
    final TopView topView;

    MethodInvokeClickListener(TopView topView, TypedArray typedArray) {
        super();
        this.topView = topView;
        this.typedArray = typedArray;
    }

    @Override
    public void onClick(View v) {
        Class<? extends Context> aClass = topView.context.getClass();
        Method method = null;
        try {
            // 通过反射调用属性中指定名字的方法
            CharSequence methodName = typedArray.getText(3);
            if (!TextUtils.isEmpty(methodName)) {
                // getDeclaredMethod finds only no-parameter methods declared on the context's own
                // class, not inherited ones. A missing or inaccessible method is only printed. The
                // TypedArray is read on every click, so it must stay unrecycled.
                method = aClass.getDeclaredMethod(methodName.toString());
                method.invoke(topView.context);
            }

        } catch (NoSuchMethodException e1) {
            e1.printStackTrace();
        } catch (InvocationTargetException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }

    }
}
